/*
 * Adds a fixed version header and the token captured at construction to every request made through
 * MyStatusModel's adapter.
 */
package cn.fennoto.gancao.models.impl;

import retrofit.RequestInterceptor;

class MyStatusInterceptor implements RequestInterceptor {
    final MyStatusModel owner;
    final String token;

    MyStatusInterceptor(MyStatusModel owner, String token) {
        this.owner = owner;
        this.token = token;
    }

    @Override
    public void intercept(RequestFacade request) {
        request.addHeader("Version", "android,doctor,2.1.0");
        request.addHeader("token", token);
    }
}
