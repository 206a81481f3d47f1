/*
 * Drives paging for the add-doctors list. A refresh empties the shown doctors and fetches the
 * requested page of ten from the presenter for the stored user id, while load-more goes to the
 * activity's own loadPage.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;
import cn.fennoto.gancao.utils.UserPrefs;

class AddDoctorsRefreshListener implements RefreshLoadMoreHelper.LoadRefreshListener {

    final AddDoctorsActivity activity;

    AddDoctorsRefreshListener(AddDoctorsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int curPage) {
        // Clearing and notifying the adapter before the fetch stops the old rows from showing
        // during the reload; a null list skips the clear but still fetches.
        if (activity.doctors != null) {
            activity.doctors.clear();
            activity.adapter.notifyDataSetChanged();
        }
        activity.doctorPresenter.fetchDoctorList(UserPrefs.getId2(activity), "10",
                String.valueOf(curPage), "hideloading");
    }

    @Override
    public void onLoad(int curPage) {
        activity.loadPage(curPage);
    }
}
