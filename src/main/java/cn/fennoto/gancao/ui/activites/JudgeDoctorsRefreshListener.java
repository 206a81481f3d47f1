/*
 * Connects refresh and load-more on a doctor's reviews. Refresh clears judges and reloads the
 * given page for doctorId, and load-more defers to loadJudges.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;

class JudgeDoctorsRefreshListener implements RefreshLoadMoreHelper.LoadRefreshListener {
    final JudgeDoctorsActivity activity;

    JudgeDoctorsRefreshListener(final JudgeDoctorsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int page) {
        if (activity.judges != null) {
            activity.judges.clear();
            activity.adapter.notifyDataSetChanged();
        }
        // An empty string fills the second argument, and the page number comes before the size of
        // 10.
        activity.judgePresenter.loadJudge(activity.doctorId, "", String.valueOf(page), "10", "hideloading");
    }

    @Override
    public void onLoad(int page) {
        activity.loadJudges(page);
    }
}
