/*
 * Pull-to-refresh and load-more for the treatment history list. A refresh empties the list and
 * redraws it at once, then asks the presenter for the given page. The request is filtered by
 * patientKey when one is set, and unfiltered otherwise. Loading more defers to the activity's
 * loadPage.
 */
package cn.fennoto.gancao.ui.activites;

import android.text.TextUtils;

import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;
import cn.fennoto.gancao.utils.UserPrefs;

class HistoryRefreshListener implements RefreshLoadMoreHelper.LoadRefreshListener {
    private final TreatmentHistoryActivity activity;

    HistoryRefreshListener(TreatmentHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int currentPage) {
        if (activity.dataList != null) activity.dataList.clear();
        // Notifying before the request keeps the adapter from drawing rows that are no longer in
        // dataList.
        activity.adapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(activity.patientKey)) {
            //根据患者搜索
            activity.historyPresenter.loadTreatmentOneDetail(UserPrefs.getId2(activity), activity.patientKey, "", String.valueOf(currentPage));
        } else {
            //加载全部
            activity.historyPresenter.loadTreatmentOne(UserPrefs.getId2(activity), "", String.valueOf(currentPage));
        }
    }

    @Override
    public void onLoad(int currentPage) {
        activity.loadPage(currentPage);
    }
}
