/*
 * Shared Retrofit callback for presenters that talk to a DataView. Subclasses pass themselves as
 * the callback and override success to cast and handle their entity. They inherit failure, which
 * hides loading and shows one error message per error kind.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.LogUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

public class BasePresenter<T> implements Callback<T> {

    protected DataView<T> view;

    public BasePresenter(DataView<T> view) {
        this.view = view;
    }

    /**
     * The default success only logs each response header name and value.
     */
    @Override
    public void success(T t, Response response) {
        for (Header header : response.getHeaders()) {
            LogUtil.log("name : " + header.getName() + "  value : " + header.getValue());
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        handleError(retrofitError);
    }

    /**
     * Public so that separate callback classes such as PlusCallback can call it directly and share
     * one error mapping. Loading is hidden before the message is chosen.
     */
    public void handleError(RetrofitError retrofitError) {
        view.hideLoading();
        switch (retrofitError.getKind()) {
            case NETWORK:
                view.showError("服务器超时");
                break;
            case CONVERSION:
                view.showError(retrofitError.getMessage());
                break;
            case HTTP:
                view.showError("服务器异常:" + retrofitError.getMessage());
                break;
            case UNEXPECTED:
                view.showError(retrofitError.getMessage());
                break;
        }
    }
}
