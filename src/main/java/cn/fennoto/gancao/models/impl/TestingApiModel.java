/*
 * Builds a Retrofit RestAdapter for the testing endpoint and an ApiService proxy from it, exposed
 * as protected fields for subclasses such as TiceModelImpl. Each request carries a token header
 * from TestingRequestInterceptor. Replies go through PlainTextConverter rather than the
 * GsonConverter used by HelperApiModel.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.converter.ApiService;
import cn.fennoto.gancao.converter.PlainTextConverter;

import retrofit.RestAdapter;

public class TestingApiModel {

  protected RestAdapter restAdapter;
  protected ApiService api;

  public TestingApiModel() {
    // The fields are null on entry, so each instance builds its own adapter and proxy.
    if (restAdapter == null) {
      restAdapter = new RestAdapter.Builder()
          .setRequestInterceptor(new TestingRequestInterceptor(this))
          .setEndpoint("https://testing.service.example")
          // BASIC keeps the token header out of the log
          .setLogLevel(RestAdapter.LogLevel.BASIC)
          .setConverter(new PlainTextConverter())
          .build();
    }

    if (api == null) {
      api = restAdapter.create(ApiService.class);
    }
  }
}
