/*
 * Sends an action on a target for a user through StatusModel.submitComment and passes the
 * presenter as callback, so the reply reaches success and handleStatus.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.ActionStatusService;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.impl.StatusModel;
import cn.fennoto.gancao.presenter.BindEmailPresenter;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.client.Response;

public class StatusPresenter extends BasePresenter<Status> implements BindEmailPresenter {

    private ActionStatusService statusModel;

    public StatusPresenter(DataView<Status> statusView) {
        super(statusView);
        statusModel = new StatusModel();
    }

    @Override
    public void bindEmail(String userId,String action,String targetId) {
        view.showLoading();
        statusModel.submitComment(userId,action,targetId,this);
    }

    @Override
    public void success(Status status, Response response) {
        handleStatus(status,response);
    }

    /**
     * The view gets the status only when StatusChecker.checkStatus accepts it.
     */
    public void handleStatus(Status status,Response response) {
        if (StatusChecker.checkStatus(status,view)) {
            view.setData(status);
        }
    }
}
