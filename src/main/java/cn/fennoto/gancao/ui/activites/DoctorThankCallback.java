/*
 * Receives thank-list pages from TradePresenter and passes each one to the activity's
 * refreshHelper, together with adapter and thanks.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.Thank;
import cn.fennoto.gancao.presenter.impl.TradePresenter;
import cn.fennoto.gancao.utils.ToastUtils;

/** Thank list callback. onFailure shows msg as a toast. */
class DoctorThankCallback implements TradePresenter.ThankListener {
    final DoctorThankActivity activity;

    DoctorThankCallback(DoctorThankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Thank mThank) {
        // getData() is passed unchanged, so a null list reaches onDataLoaded.
        activity.refreshHelper.onDataLoaded(activity.adapter, activity.thanks, mThank.getData());
    }

    @Override
    public void onFailure(Thank t) {
        ToastUtils.show3(activity, t.getMsg());
    }
}
