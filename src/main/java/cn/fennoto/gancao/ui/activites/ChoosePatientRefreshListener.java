/*
 * Pull-to-refresh handler for ChoosePatientActivity. It empties the patient list, clears the
 * selection and asks the presenter to fetch the contact list for the stored user id and the
 * requested page.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;
import cn.fennoto.gancao.utils.UserPrefs;

class ChoosePatientRefreshListener implements RefreshLoadMoreHelper.LoadRefreshListener {
    final ChoosePatientActivity activity;

    ChoosePatientRefreshListener(ChoosePatientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int curpage) {
        if (activity.patients != null) activity.patients.clear();
        activity.adapter.notifyDataSetChanged();
        // Resetting to -1 keeps the adapter from highlighting a row whose patient was just
        // removed.
        activity.adapter.setSelectedPosition(-1);
        activity.presenter.fetchContactList(UserPrefs.getId2(activity), "998", String.valueOf(curpage), "1", "hideloading");
    }

    /**
     * Load-more does nothing here.
     */
    @Override public void onLoad(int curpage) {}
}
