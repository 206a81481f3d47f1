/*
 * Confirm listener that asks the patient presenter to query payment for the activity's current
 * order and the stored user id, then closes the dialog.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;
import cn.fennoto.gancao.utils.UserPrefs;

/**
 * 点击确认后提交并关闭对话框
 */
class BuyPlusSubmitClick implements View.OnClickListener {
    final BuyPlusActivity activity;
    final CustomAlertDialog dialog;

    BuyPlusSubmitClick(BuyPlusActivity activity, CustomAlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;


    }

    @Override
    public void onClick(View v) {
        // orderId is read at click time, so the order callback must have set it first.
        activity.patientPresenter.queryPay(UserPrefs.getId2(activity), activity.orderId);
        dialog.dismiss();
    }
}
