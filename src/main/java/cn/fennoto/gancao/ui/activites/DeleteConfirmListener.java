/*
 * Handles the confirm button of the patient delete dialog, which PatientInfoLongClickListener
 * builds with the pressed row's position, uid and record id.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class DeleteConfirmListener implements View.OnClickListener {

    final PatientInfoLongClickListener outer;
    final int position;
    final String name;
    final String id;
    final CustomAlertDialog dialog;

    DeleteConfirmListener(PatientInfoLongClickListener outer, int position, String name,
                          String id, CustomAlertDialog dialog) {
        this.outer = outer;
        this.position = position;
        this.name = name;
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The row leaves the local list and needReload is set before the presenter call, which
        // receives the uid as name and the record id; the dialog closes last.
        outer.activity.patients.remove(position);
        outer.activity.needReload = true;
        outer.activity.presenter.fetchUserContact(name, id);
        dialog.dismiss();
    }
}
