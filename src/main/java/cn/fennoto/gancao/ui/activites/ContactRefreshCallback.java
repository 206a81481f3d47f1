package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.utils.LoadMoreHelper;

/**
 * Pull-to-refresh reloads the first page; reaching the end asks for the given page.
 */
class ContactRefreshCallback implements LoadMoreHelper.LoadMoreCallback {
    final CommonInfoEditActivity activity;

    ContactRefreshCallback(CommonInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshPage(int page) {
        activity.refreshData();
    }

    @Override
    public void onLoadMorePage(int page) {
        activity.loadMore(page);
    }
}
