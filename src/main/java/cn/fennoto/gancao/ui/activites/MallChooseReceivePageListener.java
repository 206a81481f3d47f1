/*
 * Handles pull-to-refresh and load-more for the address list. Refresh empties the list, updates
 * the adapter and requests the given page again; load-more is left to the activity's loadPage.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;

class MallChooseReceivePageListener implements RefreshLoadMoreHelper.LoadRefreshListener {
    final MallChooseReceiveActivity activity;

    MallChooseReceivePageListener(MallChooseReceiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int page) {
        // addrList may still be null before the first load. Clearing it and notifying the adapter
        // removes old rows while the new request runs.
        if (activity.addrList != null) {
            activity.addrList.clear();
            activity.adapter.notifyDataSetChanged();
        }
        // All arguments are strings: a page size of 10, the page number, sort field "timeline" and
        // direction "desc".
        activity.addrContract.fetchAddrList("10", String.valueOf(page), "timeline", "desc", "hideloading");
    }

    @Override
    public void onLoad(int page) {
        activity.loadPage(page);
    }
}
