package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

/**
 * Cancel action for a fast-questions dialog: a tap only closes the dialog and leaves the
 * activity's photos and data as they were.
 */
class FastQuestionsDismissClickListener implements View.OnClickListener {
    final FastQuestionsActivity activity;
    final CustomAlertDialog dialog;

    FastQuestionsDismissClickListener(final FastQuestionsActivity activity,
                                      final CustomAlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissing is the whole action, so no photo is removed on this path.
        dialog.dismiss();
    }
}
