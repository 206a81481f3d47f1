/*
 * Connects listHelper's pull-to-refresh and load-more events to ConsultHistoryFragment.
 */
package cn.fennoto.gancao.ui.fragments;

import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;

class ListRefreshCallback implements RefreshLoadMoreHelper.LoadRefreshListener {
    final ConsultHistoryFragment host;

    ListRefreshCallback(ConsultHistoryFragment fragment) {
        host = fragment;
    }

    public void onRefresh(int i) {
        // Only the clear depends on the null check; notifyDataSetChanged runs either way.
        if (host.dataList != null)
            host.dataList.clear();
            host.adapter.notifyDataSetChanged();
        // Resets the helper to page one, then requests page i, which also resets the type's page
        // counter.
        host.listHelper.refresh(new int[] {
                1
        });
        host.requestList(i, new String[] {
                "hideLoading"
        });
    }

    public void onLoad(int i) {
        host.loadNextPage();
    }
}
