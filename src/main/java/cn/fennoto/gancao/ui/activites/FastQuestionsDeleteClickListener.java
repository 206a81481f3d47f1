/*
 * Confirms the deletion of one attached photo: the slot index fixed at construction is passed to
 * deletePhoto, then the confirmation dialog closes.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class FastQuestionsDeleteClickListener implements View.OnClickListener {
    final FastQuestionsActivity activity;
    /**
     * The index is captured for each dialog, so each dialog deletes the slot it was opened for.
     */
    final int position;
    final CustomAlertDialog dialog;

    FastQuestionsDeleteClickListener(final FastQuestionsActivity activity, final int position,
                                     final CustomAlertDialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.deletePhoto(position);
        dialog.dismiss();
    }
}
