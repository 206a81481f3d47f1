/*
 * Adds the stored token as a header to every request on TestingApiModel's adapter, the same way
 * HelperRequestInterceptor does for the helper adapter.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.utils.UserPrefs;

import retrofit.RequestInterceptor;

class TestingRequestInterceptor implements RequestInterceptor {

  final TestingApiModel model;

  TestingRequestInterceptor(TestingApiModel model) {
    this.model = model;
  }

  @Override
  public void intercept(RequestFacade requestFacade) {
    // The token is read on each request, so a later change takes effect without rebuilding the
    // adapter.
    requestFacade.addHeader("token", UserPrefs.getToken2(App.getAppContext()));
  }
}
