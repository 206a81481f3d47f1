/*
 * Receives a Msg result for the message center. The loading and error hooks are empty. setData
 * refreshes the list from page 1 and then loads messages from page 0.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.Msg;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.DataView;

class MsgCenterMsgCallback implements DataView<Msg> {
    final MsgCenterActivity activity;

    MsgCenterMsgCallback(MsgCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void tokenError(Status status) {

    }

    @Override
    public void setData(Msg msg) {
        activity.mRefreshHelper.refresh(1);
        activity.loadMessages(0);
    }
}
