/*
 * Dismisses the rating dialog stored on the owner's HistoryAdapter when the clicked view is
 * tapped.
 */
package cn.fennoto.gancao.ui.adapters;

import android.view.View;

class JudgeCancelListener implements View.OnClickListener {
    final JudgeDialogListener owner;

    JudgeCancelListener(JudgeDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.adapter.rateDialog.dismiss();
    }
}
