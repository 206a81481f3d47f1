/*
 * Takes the single-treatment query result and stores its first record as the activity's detail,
 * then binds the views to it. An empty or null data list returns before detail is touched.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.TreatmentOne;
import cn.fennoto.gancao.presenter.impl.TreatmentHistoryPresenter;

class DetailTreatmentOneListener implements TreatmentHistoryPresenter.TreatmentOneListener {
    private final TreatmentDetailActivity activity;

    DetailTreatmentOneListener(TreatmentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TreatmentOne treatmentOne) {
        if (treatmentOne.getData() == null || treatmentOne.getData().isEmpty()) {
            return;
        }
        activity.detail = treatmentOne.getData().get(0);
        if (activity.detail == null) return;
        activity.bindData();
        // Asks the system to rebuild the options menu so it can reflect the newly loaded detail.
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onFailure(TreatmentOne treatmentOne) {
    }
}
