/*
 * Stamps every request sent through BaseModel's adapter with version, token and device-id headers,
 * read from App and UserPrefs at the moment each request goes out.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.utils.UserPrefs;

import retrofit.RequestInterceptor;

class BaseInterceptor implements RequestInterceptor {
    final BaseModel owner;

    BaseInterceptor(BaseModel owner) {
        this.owner = owner;
    }

    @Override
    public void intercept(RequestFacade request) {
        request.addHeader("Version", "android,user," + App.appVersion);
        // The token is looked up on every request, so a token saved after the model was built is
        // still sent.
        request.addHeader("token", UserPrefs.getToken2(App.getAppContext()));
        request.addHeader("uuid", App.getInstance().deviceId);
    }
}
