/*
 * Adds the stored token as a header to each request sent through HelperApiModel's adapter.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.utils.UserPrefs;

import retrofit.RequestInterceptor;

class HelperRequestInterceptor implements RequestInterceptor {

  final HelperApiModel model;

  HelperRequestInterceptor(HelperApiModel model) {
    this.model = model;
  }

  @Override
  public void intercept(RequestFacade requestFacade) {
    // The token is read on every request, so a token saved after the adapter was built is still
    // used.
    requestFacade.addHeader("token", UserPrefs.getToken2(App.getAppContext()));
  }
}
