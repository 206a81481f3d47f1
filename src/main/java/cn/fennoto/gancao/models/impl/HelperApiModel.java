/*
 * Builds a Retrofit RestAdapter for the helper endpoint and an ApiService proxy from it, and keeps
 * both in protected fields for subclasses such as PrescriptModelImpl. Every request sent through
 * it carries a token header added by HelperRequestInterceptor, and replies are converted by
 * GsonConverter.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.converter.ApiService;
import cn.fennoto.gancao.converter.GsonConverter;

import retrofit.RestAdapter;

public class HelperApiModel {

  protected RestAdapter restAdapter;
  protected ApiService api;

  public HelperApiModel() {
    // These are instance fields and are still null here, so every new object builds its own
    // adapter and proxy.
    if (restAdapter == null) {
      restAdapter = new RestAdapter.Builder()
          .setRequestInterceptor(new HelperRequestInterceptor(this))
          .setEndpoint("https://helper.service.example/appapi")
          // BASIC keeps the token header out of the log
          .setLogLevel(RestAdapter.LogLevel.BASIC)
          .setConverter(new GsonConverter())
          .build();
    }

    if (api == null) {
      api = restAdapter.create(ApiService.class);
    }
  }
}
