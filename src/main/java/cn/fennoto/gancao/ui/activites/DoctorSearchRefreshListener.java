/*
 * Connects RefreshLoadMoreHelper to doctor searches. A refresh empties the shown list and requests
 * the given page with the activity's current keyword and filters; a load is handed to the
 * activity's loadPage.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;

/** Refresh + paging strategy for doctor search: re-issues the search for the given page. */
class DoctorSearchRefreshListener implements RefreshLoadMoreHelper.LoadRefreshListener {
    final DoctorSearchActivity activity;

    DoctorSearchRefreshListener(DoctorSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int page) {
        // Cleared and notified before the request, so old rows are gone while the new page loads.
        if (activity.doctors != null) {
            activity.doctors.clear();
            activity.adapter.notifyDataSetChanged();
        }
        activity.presenter.searchDoctors(activity.keyword, "10", String.valueOf(page), activity.doctorType, activity.department, activity.feeFilter, activity.sortType, "desc", activity.searchCallback, "hideloading");
    }

    @Override
    public void onLoad(int page) {
        activity.loadPage(page);
    }
}
