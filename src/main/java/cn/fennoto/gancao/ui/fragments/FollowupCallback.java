/*
 * Receives follow-up list results for ConsultHistoryFragment and fills the host's shared adapter
 * and dataList, or shows the follow-up empty placeholder when the first page comes back null.
 */
package cn.fennoto.gancao.ui.fragments;

import android.view.View;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.FollowupList;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.DataView;

class FollowupCallback implements DataView<FollowupList> {
    final ConsultHistoryFragment host;

    FollowupCallback(ConsultHistoryFragment fragment) {
        host = fragment;
    }

    public void setData(FollowupList followupList) {
        showFollowups(followupList);
    }

    public void showFollowups(FollowupList followup) {
        // Same rule as the other list callbacks: the empty state appears only for null data on
        // page 0; later null pages go to onDataLoaded.
        if (followup.getData() == null && host.listHelper.getPage() == 0) {
            host.refreshLayout.setVisibility(View.GONE);
            host.emptyLayout.setVisibility(View.VISIBLE);
            host.emptyImage.setImageResource(R.mipmap.empty_suifang);
            host.emptyText.setText("\u65E0\u968F\u8BBF\u5386\u53F2");
            return;
        } else {
            host.refreshLayout.setVisibility(View.VISIBLE);
            host.emptyLayout.setVisibility(View.GONE);
            host.listHelper.onDataLoaded(host.adapter, host.dataList, followup.getData());
            return;
        }
    }

    public void showLoading() {
        host.showLoading();
    }

    public void showError(String s) {
    }

    public void tokenError(Status status) {
    }

    /**
     * Completes the pull animation, then hides loading through the base class via hideBaseLoading
     * instead of the fragment's override.
     */
    public void hideLoading() {
        if (host.refreshLayout.isRefreshing())
            host.refreshLayout.refreshComplete();
        host.hideBaseLoading();
    }
}
