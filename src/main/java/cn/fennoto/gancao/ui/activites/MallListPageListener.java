/*
 * Handles pull-to-refresh and load-more on the order list. Refresh clears orders, redraws the list
 * and requests the page with size "10" through the activity's listCallback; load-more goes to
 * requestPage.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;

class MallListPageListener implements RefreshLoadMoreHelper.LoadRefreshListener {
    final MallListActivity activity;

    MallListPageListener(MallListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int page) {
        if (activity.orders != null) activity.orders.clear();
        activity.adapter.notifyDataSetChanged();
        activity.presenter.loadMallOrder("10", String.valueOf(page), activity.listCallback, "hideloading");
    }

    @Override
    public void onLoad(int page) {
        activity.requestPage(page);
    }
}
