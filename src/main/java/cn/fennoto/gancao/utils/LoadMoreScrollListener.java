package cn.fennoto.gancao.utils;

import android.widget.AbsListView;

class LoadMoreScrollListener implements AbsListView.OnScrollListener{

    final LoadMoreHelper owner;

    LoadMoreScrollListener(LoadMoreHelper owner){
        this.owner=owner;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // Loads the next page only when scrolling has stopped with the last row visible
                // and the helper is not at STATE_END. getCount() includes footer rows.
                if (owner.state != LoadMoreHelper.STATE_END && view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    owner.loadNextPage();
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
