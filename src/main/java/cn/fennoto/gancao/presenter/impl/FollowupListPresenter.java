/*
 * Loads a user's follow-up list filtered by status, passing the presenter as callback so the reply
 * comes back through success and handleFollowupList.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.FollowupListService;
import cn.fennoto.gancao.models.entity.FollowupList;
import cn.fennoto.gancao.models.impl.FollowupListModel;
import cn.fennoto.gancao.presenter.FollowupListContract;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.client.Response;

public class FollowupListPresenter extends BasePresenter<FollowupList> implements FollowupListContract {

    private FollowupListService followupListModel;

    public FollowupListPresenter(DataView<FollowupList> followupListView) {
        super(followupListView);
        followupListModel = new FollowupListModel();
    }

    @Override
    public void loadFollowupList(String userId, String status, String... orderType) {
        if (orderType == null || orderType.length == 0)
            view.showLoading();
        followupListModel.getFollowupList(userId, status, this);
    }

    @Override
    public void success(FollowupList followupList, Response response) {
        handleFollowupList(followupList, response);
    }

    /**
     * checkStatus is called first for every reply. A list with status -1 is still set on the view
     * even when checkStatus rejects it.
     */
    public void handleFollowupList(FollowupList followupList,Response response) {
        if (StatusChecker.checkStatus(followupList,view) || followupList.getStatus() == -1)
            view.setData(followupList);
    }
}
