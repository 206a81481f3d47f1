/*
 * Paging listener for news search. A refresh clears the results and runs searchNews again for the
 * requested page of ten, using the current keyword and content type; load-more goes to the
 * activity's loadPage.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;

class NewsSearchRefreshListener implements RefreshLoadMoreHelper.LoadRefreshListener {

    final NewsSearchActivity activity;

    NewsSearchRefreshListener(NewsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int curPage) {
        if (activity.dataList != null) {
            activity.dataList.clear();
            activity.adapter.notifyDataSetChanged();
        }
        // The page number is sent as a string, and the results come back through the activity's
        // loadListener.
        activity.mSearchPresenter.searchNews(activity.searchKeyword, "10", String.valueOf(curPage), activity.contentType, activity.loadListener, "hideloading");
    }

    @Override
    public void onLoad(int curPage) {
        activity.loadPage(curPage);
    }
}
