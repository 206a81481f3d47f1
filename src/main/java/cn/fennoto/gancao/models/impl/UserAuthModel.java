/*
 * Profile update with its own RestAdapter built around a UserAuthInterceptor, so its requests
 * carry the token supplied by the caller instead of the one BaseModel reads from UserPrefs; the
 * update itself is a single ApiService call.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.converter.ApiService;
import cn.fennoto.gancao.converter.GsonConverter;
import cn.fennoto.gancao.models.UserProfileService;
import cn.fennoto.gancao.models.entity.User;

import retrofit.Callback;
import retrofit.RestAdapter;

public class UserAuthModel implements UserProfileService{
    protected RestAdapter  restAdapter;
    protected ApiService api;


    /**
     * The token is captured once here; to send a different token, construct a new model.
     */
    public UserAuthModel(String token) {
        if (restAdapter == null) {
            restAdapter = new RestAdapter.Builder()
                    .setRequestInterceptor(new UserAuthInterceptor(this, token))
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
    public void updateUserProfile(String userId, String name, String headimg, String birthday, String sex, Callback<User> cb) {
        api.editUser(userId, name, headimg, birthday, sex, cb);
    }
}
