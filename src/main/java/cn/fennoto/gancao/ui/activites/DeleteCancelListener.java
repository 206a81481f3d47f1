/*
 * Handles the cancel button of the patient delete dialog by only dismissing that dialog; the outer
 * listener is stored but never read here.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class DeleteCancelListener implements View.OnClickListener {

    final PatientInfoLongClickListener outer;
    final CustomAlertDialog dialog;

    DeleteCancelListener(PatientInfoLongClickListener outer, CustomAlertDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
