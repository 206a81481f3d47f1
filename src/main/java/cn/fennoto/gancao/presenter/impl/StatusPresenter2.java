/*
 * Submits, updates and loads order status through a StatusService, showing the loading indicator
 * first. All three calls use this presenter as the callback, so each reply is cast to Status in
 * success and reaches the view only if StatusChecker accepts it.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.StatusService;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.impl.StatusModelImpl;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.presenter.StatusContract;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.client.Response;

public class StatusPresenter2 extends BasePresenter implements StatusContract {
    private StatusService model;

    public StatusPresenter2(DataView view) {
        super(view);

        model = new StatusModelImpl();
    }

    @Override
    public void success(Object status, Response response) {
        // The cast holds because every request here is registered with a Status reply.
        handleStatus((Status) status, response);
    }

    @Override
    public void requestStatus(String orderno, String receiveno, String recipienter, String sending) {
        view.showLoading();
        model.submitStatus(orderno, receiveno, recipienter, sending, this);
    }

    @Override
    public void submitStatus(String operate, String chief_seq, String chief_value, String status) {
        view.showLoading();
        // The arguments are sent as given, without the AesUtil encryption that
        // EncodedStatusPresenter applies.
        model.updateStatus(operate, chief_seq, chief_value, status, this);
    }

    @Override
    public void loadStatus(String orderno) {
        view.showLoading();
        model.getStatus(orderno, this);
    }

    public void handleStatus(Status status, Response response) {
        if (StatusChecker.checkStatus(status, view)) {
            view.setData(status);
        }
    }
}
