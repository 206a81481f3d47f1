/*
 * Refresh and load-more handler for ChooseReceiveActivity. A refresh empties addrList and
 * refetches the requested page with the fixed arguments shown; load-more is passed to the
 * activity's loadPage.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;

class ChooseReceiveRefreshListener implements RefreshLoadMoreHelper.LoadRefreshListener {
    final ChooseReceiveActivity activity;

    ChooseReceiveRefreshListener(ChooseReceiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int curpage) {
        if (activity.addrList != null) activity.addrList.clear();
        // Notifying right after clearing keeps the list view from reading removed rows while the
        // fetch is pending.
        activity.adapter.notifyDataSetChanged();
        activity.presenter.fetchAddrList("10", String.valueOf(curpage),
                "timeline", "desc", "hideloading");
    }

    @Override
    public void onLoad(int curpage) {
        activity.loadPage(curpage);
    }
}
