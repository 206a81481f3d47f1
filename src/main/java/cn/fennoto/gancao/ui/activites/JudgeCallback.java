/*
 * Fills the doctor screen's comment list from a Judge response. It stores the list on the activity
 * and builds a new JudgeAdapter over it to show the section, or hides the header and the list when
 * there is nothing. Loading and error callbacks are no-ops.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.entity.push.Judge;
import cn.fennoto.gancao.ui.adapters.JudgeAdapter;
import cn.fennoto.gancao.ui.view.DataView;

class JudgeCallback implements DataView {
    final DoctorsInfoActivity activity;

    JudgeCallback(DoctorsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setData(Object mData) {
        bindJudges((Judge) mData);
    }

    public void bindJudges(Judge judge) {
        // Stored even when null or empty, so activity.judgeList holds whatever the latest response
        // carried.
        activity.judgeList = judge.getData();
        if (activity.judgeList != null && activity.judgeList.size() > 0) {
            activity.rl_judge.setVisibility(View.VISIBLE);
            activity.commentListView.setVisibility(View.VISIBLE);
            activity.judgeAdapter = new JudgeAdapter(activity, activity.judgeList);
            activity.commentListView.setAdapter(activity.judgeAdapter);
            activity.judgeAdapter.notifyDataSetChanged();
        } else {
            activity.rl_judge.setVisibility(View.GONE);
            activity.commentListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void tokenError(Status status) {
    }
}
