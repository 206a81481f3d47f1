/*
 * Receives doctor search pages from SearchPresenter and switches DoctorSearchActivity between the
 * pull-to-refresh list and the empty view. Doctor lists go to refreshHelper together with adapter
 * and doctors, and failures do nothing.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.DoctorModel;
import cn.fennoto.gancao.presenter.impl.SearchPresenter;

/** Search result callback. Shows the empty placeholder when the first page has no data. */
class DoctorSearchCallback implements SearchPresenter.DoctorListener {
    final DoctorSearchActivity activity;

    DoctorSearchCallback(DoctorSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DoctorModel mDoctor) {
        // Only a null data object shows the empty view. A later page with null data, or data with
        // an empty doctor list, goes through the helper instead.
        if (mDoctor.getData() == null && activity.refreshHelper.getPage() == 0) {
            activity.mPtrFrame.setVisibility(View.GONE);
            activity.mEmpty.setVisibility(View.VISIBLE);
            activity.mEmptyImg.setImageResource(R.mipmap.docsearch_no);
            activity.mEmptyTxt.setText("无筛选结果");
        } else {
            activity.mPtrFrame.setVisibility(View.VISIBLE);
            activity.mEmpty.setVisibility(View.GONE);
            activity.refreshHelper.onDataLoaded(activity.adapter, activity.doctors, mDoctor.getData() != null ? mDoctor.getData().getDoctor_list() : null);
        }

    }

    @Override
    public void onFailure(DoctorModel mDoctor) {
    }
}
