/*
 * Click handler that routes a tap to AddHistoryActivity's onBackPressed, so it behaves like the
 * system back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class AddHistoryBackListener implements View.OnClickListener {
    final AddHistoryActivity activity;

    AddHistoryBackListener(AddHistoryActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.onBackPressed();
    }
}
