/*
 * Connects refresh and load-more on the help search results to the activity. Refresh restarts the
 * current keyword search at the given page, and load-more defers to loadMoreData.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;

class HelpSearchRefreshListener implements RefreshLoadMoreHelper.LoadRefreshListener {
    final HelpSearchActivity activity;

    HelpSearchRefreshListener(final HelpSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int page) {
        // If dataList is null nothing is cleared, but the fetch still runs.
        if (activity.dataList != null) {
            activity.dataList.clear();
            activity.adapter.notifyDataSetChanged();
        }
        // Searches the keyword, 10 per page. The list is cleared first, so results replace it.
        activity.presenter.fetchPrescripts(activity.keyword, "10", String.valueOf(page), "hideloading");
    }

    @Override
    public void onLoad(int page) {
        activity.loadMoreData(page);
    }
}
