/*
 * Sets a fixed version header and the token captured at construction on every request made through
 * UserAuthModel's adapter.
 */
package cn.fennoto.gancao.models.impl;

import retrofit.RequestInterceptor;

class UserAuthInterceptor implements RequestInterceptor {
    final UserAuthModel owner;
    final String token;

    UserAuthInterceptor(UserAuthModel owner, String token) {
        this.owner = owner;
        this.token = token;
    }

    @Override
    public void intercept(RequestFacade request) {
        request.addHeader("Version", "android,doctor,2.1.0");
        request.addHeader("token", token);
    }
}
