/*
 * Refresh and load-more callbacks for the address list: refresh empties addresses, redraws, and
 * fetches page i with fixed arguments, while load-more defers to loadPage.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;

class ReceiveInfoRefreshListener implements RefreshLoadMoreHelper.LoadRefreshListener {
    final ReceiveInfoActivity activity;

    ReceiveInfoRefreshListener(ReceiveInfoActivity activity) {
        this.activity = activity;
    }

    public void onRefresh(int i) {
        // With a null list the fetch still runs.
        if (activity.addresses != null) {
            activity.addresses.clear();
            activity.adapter.notifyDataSetChanged();
        }
        activity.presenter.fetchAddrList("10", String.valueOf(i), "id", "desc", "hideloading");
    }


    @Override
    public void onLoad(int i) {
        activity.loadPage(i);
    }
}
