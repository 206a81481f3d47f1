/*
 * Loads a user's balance and shows it on a BalanceView, acting as its own Retrofit callback. It
 * keeps its own view field and error mapping instead of extending BasePresenter. loadBalance shows
 * no loading indicator.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.BalanceService;
import cn.fennoto.gancao.models.entity.Balance;
import cn.fennoto.gancao.models.impl.BalanceModel;
import cn.fennoto.gancao.presenter.BalanceContract;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.BalanceView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BalancePresenter implements BalanceContract, Callback {

    private BalanceService model;
    private BalanceView view;

    public BalancePresenter(BalanceView view) {
        this.view = view;
        model = new BalanceModel();
    }

    @Override
    public void loadBalance(String userId) {
        model.getBalance(userId, this);
    }

    /**
     * showBalance is called only when StatusChecker.checkStatus accepts the reply.
     */
    public void handleBalance(Balance balance, Response response) {
        if (StatusChecker.checkStatus(balance, view)) {
            view.showBalance(balance);
        }
    }

    @Override
    public void success(Object o, Response response) {
        handleBalance((Balance) o, response);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // Each of the four Retrofit error kinds maps to one message. NETWORK shows a fixed timeout
        // text, HTTP shows the error message behind a fixed prefix, and CONVERSION and UNEXPECTED
        // show the raw error message.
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
