/*
 * Refresh and load-more handler for DiseaseSearchActivity. A refresh empties searchResults and
 * runs the current keyword again for the requested page, delivering results to the activity's
 * searchCallback; load-more is passed to loadPage.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;

class DiseaseSearchRefreshListener implements RefreshLoadMoreHelper.LoadRefreshListener {
    final DiseaseSearchActivity activity;

    DiseaseSearchRefreshListener(DiseaseSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int curpage) {
        if (activity.searchResults != null) activity.searchResults.clear();
        // Notifying right after clearing keeps the list view from reading removed results while
        // the new search is pending.
        activity.resultAdapter.notifyDataSetChanged();
        activity.searchPresenter.searchDiseases(activity.keyword, "10", String.valueOf(curpage),
                activity.searchCallback, "hideloading");
    }

    @Override
    public void onLoad(int curpage) { activity.loadPage(curpage); }
}
