/*
 * Forwards the swipe-to-refresh gesture to LoadMoreHelper.reset(), which returns to page 0 and
 * asks its callback for fresh data.
 */
package cn.fennoto.gancao.utils;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener{

    final LoadMoreHelper owner;

    RefreshListener(LoadMoreHelper owner){
        this.owner=owner;
    }

    @Override
    public void onRefresh() {
        owner.reset();
    }
}
