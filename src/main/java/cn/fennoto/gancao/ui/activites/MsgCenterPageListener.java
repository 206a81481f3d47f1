/*
 * Handles refresh and load-more on the message list. Refresh clears dataList, redraws the list and
 * fetches the given page of 10 messages for the user id from UserPrefs.getId2; load-more goes to
 * loadMessages.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;
import cn.fennoto.gancao.utils.UserPrefs;

class MsgCenterPageListener implements RefreshLoadMoreHelper.LoadRefreshListener {
    final MsgCenterActivity activity;

    MsgCenterPageListener(MsgCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int page) {
        if (activity.dataList != null) activity.dataList.clear();
        activity.adapter.notifyDataSetChanged();
        activity.mMessagePresenter.fetchMessages(UserPrefs.getId2(activity), "10", String.valueOf(page), "hideloading");
    }

    @Override
    public void onLoad(int page) {
        activity.loadMessages(page);
    }
}
