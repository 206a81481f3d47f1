/*
 * Click handler that routes to ChooseReceiveActivity.onBackPressed, so the view behaves like the
 * system back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class ChooseReceiveBackListener implements View.OnClickListener {
    final ChooseReceiveActivity activity;

    ChooseReceiveBackListener(ChooseReceiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
