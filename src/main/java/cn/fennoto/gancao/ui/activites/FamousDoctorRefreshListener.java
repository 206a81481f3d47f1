/*
 * Connects pull-to-refresh and load-more on the famous-doctor list to the activity: refresh
 * empties the list and reloads the given page, and load-more defers to the activity.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;
import cn.fennoto.gancao.utils.UserPrefs;

class FamousDoctorRefreshListener implements RefreshLoadMoreHelper.LoadRefreshListener {
    final FamousDoctorActivity activity;

    FamousDoctorRefreshListener(final FamousDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int page) {
        if (activity.dataList != null) {
            activity.dataList.clear();
            activity.adapter.notifyDataSetChanged();
        }
        // Requests the given page with a size of 20 for the user's id. The list was cleared first,
        // so the results replace it.
        activity.presenter.loadDoctor(UserPrefs.getId2(activity), String.valueOf(page), "20", "hideloading");
    }

    @Override
    public void onLoad(int page) {
        activity.loadMoreData(page);
    }
}
