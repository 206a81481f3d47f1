/*
 * Base for most models here: builds a Retrofit RestAdapter with the header interceptor and
 * GsonConverter, then exposes the generated ApiService proxy to subclasses, which call it from
 * their methods.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.converter.ApiService;
import cn.fennoto.gancao.converter.GsonConverter;

import retrofit.RestAdapter;

public class BaseModel {
    protected RestAdapter restAdapter;
    protected ApiService api;

    /**
     * Both fields are still null when this runs, so each model instance builds its own adapter and
     * proxy; subclass methods rely on api being set here.
     */
    public BaseModel() {
        if (restAdapter == null) {
            restAdapter = new RestAdapter.Builder()
                    .setRequestInterceptor(new BaseInterceptor(this))
                    .setConverter(new GsonConverter())
                    .setEndpoint("http://api.service.example/index.php")
                    .setLogLevel(RestAdapter.LogLevel.NONE)
                    .build();
        }

        if (api == null) {
            api = restAdapter.create(ApiService.class);
        }
    }
}
