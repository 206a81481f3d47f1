/*
 * Paging listener for the patient list. A refresh empties the shown patients, notifies the adapter
 * and fetches the requested page of ten contacts for the stored user id; load-more goes to
 * loadPage.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;
import cn.fennoto.gancao.utils.UserPrefs;

class PatientInfoRefreshListener implements RefreshLoadMoreHelper.LoadRefreshListener {

    final PatientInfoActivity activity;

    PatientInfoRefreshListener(PatientInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int curPage) {
        if (activity.patients != null) {
            activity.patients.clear();
            activity.adapter.notifyDataSetChanged();
        }
        // The page number is sent as text, followed by a fixed "1" and "hideloading".
        activity.presenter.fetchContactList(UserPrefs.getId2(activity),
                "10", String.valueOf(curPage), "1", "hideloading");
    }

    @Override
    public void onLoad(int curPage) {
        activity.loadPage(curPage);
    }
}
