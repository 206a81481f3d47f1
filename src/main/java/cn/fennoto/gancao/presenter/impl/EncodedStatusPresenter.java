/*
 * Sends status requests through a PwdService model and delivers accepted Status replies to a
 * DataView. requestStatus passes its arguments unchanged and lets a PasswordStatusCallback handle
 * the reply. submitEncodedStatus encrypts each argument with AesUtil and uses this presenter
 * itself as the callback, so that reply comes back through success and handleStatus.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.PwdService;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.impl.EncodedStatusModelImpl;
import cn.fennoto.gancao.presenter.EncodedStatusContract;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.AesUtil;

import retrofit.client.Response;

public class EncodedStatusPresenter extends BasePresenter implements EncodedStatusContract {
    private PwdService model;

    public EncodedStatusPresenter(DataView view) {
        super(view);

        model = new EncodedStatusModelImpl();
    }

    @Override
    public void success(Object status, Response response) {
        // The reply is cast to Status, so this presenter must only be registered as callback for
        // calls whose reply is a Status.
        handleStatus((Status) status, response);
    }

    @Override
    public void requestStatus(String chief_seq, String chief_value, String status, String recipienter) {
        view.showLoading();
        model.getPwdStatus(chief_seq, chief_value, status, recipienter, new PasswordStatusCallback(this));
    }

    /**
     * Every argument is encoded before it is sent.
     */
    @Override
    public void submitEncodedStatus(String operate, String chief_value, String status, String sending) {
        view.showLoading();
        // Arguments are encrypted one by one and passed in the same order the parameters are
        // declared.
        model.updatePwdStatus(AesUtil.encrypt(operate), AesUtil.encrypt(chief_value),
                AesUtil.encrypt(status), AesUtil.encrypt(sending), this);
    }

    public void handleStatus(Status status, Response response) {
        // Only a reply accepted by StatusChecker is passed to setData.
        if (StatusChecker.checkStatus(status, view)) {
            view.setData(status);
        }
    }
}
