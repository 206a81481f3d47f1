/*
 * Tap handler forwarding to SetUpActivity's onBackPressed so the button acts as the back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class SetUpBackListener implements View.OnClickListener {
    final SetUpActivity activity;

    SetUpBackListener(SetUpActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.onBackPressed();
    }
}
