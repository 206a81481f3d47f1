/*
 * Click handler that forwards each click to SignActivity's onBackPressed, the same path as the
 * back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class BackClickListener2 implements View.OnClickListener {
    final SignActivity activity;

    BackClickListener2(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
