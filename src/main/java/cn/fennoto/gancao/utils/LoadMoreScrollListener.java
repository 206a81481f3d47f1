/*
 * Scroll listener that asks for the next page when scrolling stops with the last row visible,
 * serving either a LoadMoreHelper or a RefreshLoadMoreHelper. The constructor used decides which
 * of the two fields is set; a null owner selects the RefreshLoadMoreHelper path.
 */
package cn.fennoto.gancao.utils;

import android.widget.AbsListView;

class LoadMoreScrollListener implements AbsListView.OnScrollListener{

    final LoadMoreHelper owner;
    final RefreshLoadMoreHelper helper;

    LoadMoreScrollListener(LoadMoreHelper owner){
        this.owner=owner;
        this.helper = null;
    }

    LoadMoreScrollListener(RefreshLoadMoreHelper helper) {
        this.owner = null;
        this.helper = helper;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (owner == null) {
            onRefreshHelperIdle(view, scrollState);
            return;
        }
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // ListView counts footer views in getCount(), so this fires when the footer row,
                // or the last data row if there is none, is on screen.
                if (owner.state != LoadMoreHelper.STATE_END && view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    owner.loadNextPage();
                }
                break;
        }
    }

    private void onRefreshHelperIdle(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                if ((helper.mode == RefreshLoadMoreHelper.MODE_NO_MORE)) return;
                if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    // Loads more only when the data holds at least pageSize items, so a first page
                    // shorter than a full page never asks for another.
                    if ((helper.data != null) && (helper.data.size() >= helper.pageSize)) {
                        if (helper.listView.getFooterViewsCount() > 0) {
                            helper.footerText.setText("正在加载...");
                        }
                        helper.loadMore();
                    }
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
