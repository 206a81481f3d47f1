/*
 * Pull-to-refresh listener for the cart. Load-more does nothing; refresh empties the list and asks
 * the presenter to load the given page again.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;

class CartRefreshListener implements RefreshLoadMoreHelper.LoadRefreshListener {
    final MallCartActivity activity;

    CartRefreshListener(MallCartActivity mallCartActivity) {
        activity = mallCartActivity;
    }

    @Override
    public void onLoad(int page) {
    }

    @Override
    public void onRefresh(int page) {
        if (activity.items != null)
            activity.items.clear();
            // Runs whether or not items was null, and redraws the now empty list before the reload
            // request goes out.
            activity.adapter.notifyDataSetChanged();
        activity.presenter.loadCart("0", String.valueOf(page), "hideloading");
    }

}
