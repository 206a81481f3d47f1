/*
 * Status lookup with its own RestAdapter in place of BaseModel's. Its requests carry the caller's
 * token and a fixed version header, and no device-id header. getMyStatus forwards the user id to
 * the resulting ApiService proxy.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.converter.ApiService;
import cn.fennoto.gancao.converter.GsonConverter;
import cn.fennoto.gancao.models.MyStatusService;
import cn.fennoto.gancao.models.entity.MyStatus;

import retrofit.Callback;
import retrofit.RestAdapter;

public class MyStatusModel implements MyStatusService{
    protected RestAdapter restAdapter;
    protected ApiService api;

    /**
     * The token is captured by the interceptor here and stays fixed for this instance; to send a
     * different token, build a new model.
     */
    public MyStatusModel(String token) {
        if (restAdapter == null) {
            restAdapter = new RestAdapter.Builder()
                    .setRequestInterceptor(new MyStatusInterceptor(this, token))
                    .setConverter(new GsonConverter())
                    .setEndpoint("http://api.service.example/index.php")
                    .setLogLevel(RestAdapter.LogLevel.NONE)
                    .build();
        }

        if (api == null) {
            api = restAdapter.create(ApiService.class);
        }
    }
    @Override
    public void getMyStatus(String userId,Callback<MyStatus> cb) {
        api.setPrivacyPolicyAgreed(userId,cb);
    }
}
