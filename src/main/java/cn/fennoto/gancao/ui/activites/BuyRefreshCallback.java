package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.utils.LoadMoreHelper;

/**
 * Pull-to-refresh reloads the first page; reaching the end asks for the given page.
 */
class BuyRefreshCallback implements LoadMoreHelper.LoadMoreCallback {
    final CommonInfoEditActivity_Buy activity;

    BuyRefreshCallback(CommonInfoEditActivity_Buy activity) {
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
