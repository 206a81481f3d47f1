/*
 * Click handler that sends a click to the password screen's back-press handling, the same as the
 * system back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class AlterPwdBackListener implements View.OnClickListener {
    final AlterPwdActivity activity;

    AlterPwdBackListener(AlterPwdActivity alterPwdActivity) {
        this.activity = alterPwdActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
