package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.utils.LoadMoreHelper;

/**
 * Pull-to-refresh replaces the search results and scrolling to the end appends the next page.
 */
class RefreshCallback implements LoadMoreHelper.LoadMoreCallback {
    final TreatmentHistoryActivity_Search activity;

    RefreshCallback(TreatmentHistoryActivity_Search activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshPage(int page) {
        activity.mode = TreatmentHistoryActivity_Search.MODE_REFRESH;
        activity.loadPage(page);
    }

    @Override
    public void onLoadMorePage(int page) {
        activity.mode = TreatmentHistoryActivity_Search.MODE_LOAD_MORE;
        activity.loadPage(page);
    }
}
