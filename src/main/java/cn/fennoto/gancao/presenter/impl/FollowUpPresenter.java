/*
 * Loads a follow-up form or its history by form code. Both requests pass the presenter itself as
 * callback and use the same handler, so the view gets one FollowUp type from either.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.FollowUpService;
import cn.fennoto.gancao.models.entity.FollowUp;
import cn.fennoto.gancao.models.impl.FollowUpModel;
import cn.fennoto.gancao.presenter.FollowUpContract;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.client.Response;

public class FollowUpPresenter extends BasePresenter<FollowUp> implements FollowUpContract {

    private FollowUpService followUpModel;

    public FollowUpPresenter(DataView<FollowUp> recordView) {
        super(recordView);
        followUpModel = new FollowUpModel();
    }

    @Override
    public void loadFollowUp(String formCode) {
        view.showLoading();
        followUpModel.getFollowUp(formCode, this);
    }

    @Override
    public void loadFollowUpDetail(String formCode) {
        view.showLoading();
        // Shares the view and handler with loadFollowUp, so the result alone does not tell which
        // request answered.
        followUpModel.getFollowUpHistory(formCode, this);
    }

    @Override
    public void success(FollowUp followUp, Response response) {
        handleFollowUp(followUp, response);
    }

    /**
     * Data is set only when StatusChecker.checkStatus accepts the body.
     */
    public void handleFollowUp(FollowUp followUp, Response response) {
        if (StatusChecker.checkStatus(followUp, view)) {
            view.setData(followUp);
        }
    }
}
