/*
 * Submits a doctor's seven status values with a token through the ActionStatusService and reports
 * the outcome to a StatusView. Unlike the other presenters it does not extend BasePresenter; it
 * implements the Retrofit callback itself, so success goes through onStatusLoaded and failure maps
 * each error kind to a message on the view.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.ActionStatusService;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.impl.StatusModel;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.StatusView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StatusPresenter4 implements Callback<Status> {

    private ActionStatusService model;
    private StatusView view;

    public StatusPresenter4(StatusView view) {
        this.view = view;
        model = new StatusModel();
    }


    /**
     * The seven values are forwarded in order, without checks.
     */
    public void submitStatus(String token, String doctorId, String value1, String value2, String value3, String value4, String value5, String value6, String value7) {
        view.showLoading();
        model.submitStatus(token, doctorId, value1, value2, value3, value4, value5, value6, value7, this);
    }


    public void onStatusLoaded(Status status, Response response) {
        if (StatusChecker.checkStatus(status, view)) {
            view.showStatus(status);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // Loading is hidden first so the indicator clears for every kind; network errors get a
        // fixed timeout message, HTTP errors a fixed prefix plus Retrofit's message, and
        // conversion and unexpected errors the bare message.
        view.hideLoading();
        switch (error.getKind()) {
            case NETWORK:
                view.showError("服务器超时");
                break;
            case CONVERSION:
                view.showError(error.getMessage());
                break;
            case HTTP:
                view.showError("服务器异常:" + error.getMessage());
                break;
            case UNEXPECTED:
                view.showError(error.getMessage());
                break;
        }
    }


    @Override
    public void success(Status status, Response response) {
        onStatusLoaded(status, response);
    }
}
