/*
 * Connects RefreshLoadMoreHelper to the thank list: a refresh clears the shown rows and requests
 * the given page for doctorId through thankCallback, while a load is handed to loadPage.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;

/** Refresh + nextPage strategy for the thank list. */
class DoctorThankRefreshListener implements RefreshLoadMoreHelper.LoadRefreshListener {
    final DoctorThankActivity activity;

    DoctorThankRefreshListener(DoctorThankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int page) {
        // Cleared before the request so that stale rows are not shown next to the new page.
        if (activity.thanks != null) {
            activity.thanks.clear();
            activity.adapter.notifyDataSetChanged();
        }
        activity.presenter.loadTradeWithListener(activity.doctorId, "10", String.valueOf(page), activity.thankCallback, "hideloading");
    }

    @Override
    public void onLoad(int page) {
        activity.loadPage(page);
    }
}
