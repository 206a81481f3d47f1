/*
 * Fills DiseaseDetailActivity from a DiseaseInfo response. A present doctor list is copied into
 * doctorList and its section shown; a present salon list is copied into salonList and passed to
 * showNews. Each absent list hides its section. Loading and error events are ignored.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.models.entity.DiseaseInfo;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.DataView;

class DiseaseDetailDataCallback implements DataView {
    final DiseaseDetailActivity activity;

    DiseaseDetailDataCallback(DiseaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setData(Object arg) { bindDiseaseInfo((DiseaseInfo) arg); }
    @Override public void showLoading() {}
    @Override public void hideLoading() {}
    @Override public void showError(String error) {}
    @Override public void tokenError(Status status) {}

    public void bindDiseaseInfo(DiseaseInfo arg) {
        // 推荐医生
        if (arg.getData().getDoctor_list() != null) {
            activity.llDoctor.setVisibility(View.VISIBLE);
            activity.doctorList.clear();
            activity.doctorList.addAll(arg.getData().getDoctor_list());
        } else {
            activity.llDoctor.setVisibility(View.GONE);
        }
        // 推荐活动
        if (arg.getData().getSalon_list() != null) {
            activity.salonList.clear();
            activity.salonList.addAll(arg.getData().getSalon_list());
            activity.llActive.setVisibility(View.VISIBLE);
            activity.showNews(activity.salonList);
        } else {
            activity.llActive.setVisibility(View.GONE);
        }
        // The adapter is notified in every case, after both sections are updated; when the doctor
        // list is null, doctorList keeps its previous contents.
        activity.doctorAdapter.notifyDataSetChanged();
    }
}
