/*
 * Connects refresh and load-more on the followed-doctor list: refresh clears the list and reloads
 * the given page, and load-more asks the activity for pages of 10.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;
import cn.fennoto.gancao.utils.UserPrefs;

class FollowRefreshListener implements RefreshLoadMoreHelper.LoadRefreshListener {
    final FollowActivity2 activity;

    FollowRefreshListener(final FollowActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int page) {
        if (activity.doctorList != null) {
            activity.doctorList.clear();
            activity.adapter.notifyDataSetChanged();
        }
        // Here "10" comes before the page number and matches the size of 10 that load-more uses.
        activity.presenter.loadDoctor(UserPrefs.getId2(activity), "10", String.valueOf(page), "hideloading");
    }

    @Override
    public void onLoad(int page) {
        activity.loadMoreDoctors(10, page);
    }
}
