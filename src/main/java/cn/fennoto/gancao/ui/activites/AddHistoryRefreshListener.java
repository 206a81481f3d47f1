/*
 * Pull-to-refresh and load-more callbacks for AddHistoryActivity: refresh empties the shown list
 * and asks the presenter for page i, while load-more hands the page number to loadHistory.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;

class AddHistoryRefreshListener implements RefreshLoadMoreHelper.LoadRefreshListener {
    final AddHistoryActivity activity;

    AddHistoryRefreshListener(AddHistoryActivity activity) {
        this.activity = activity;
    }

    public void onRefresh(int i) {
        // A null dataList skips the clear, but the fetch below still runs.
        if (activity.dataList != null) {
            activity.dataList.clear();
            activity.adapter.notifyDataSetChanged();
        }
        activity.presenter.fetchMyAdd("10", String.valueOf(i), "2", "hideloading");
    }

    public void onLoad(int i) {
        activity.loadHistory(i);
    }
}
