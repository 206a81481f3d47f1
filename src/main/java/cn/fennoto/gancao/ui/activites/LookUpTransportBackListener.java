/*
 * Back-button click handler for LookUpTransportActivity: a click on the attached view runs the
 * activity's onBackPressed.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class LookUpTransportBackListener implements View.OnClickListener {
    final LookUpTransportActivity activity;

    LookUpTransportBackListener(LookUpTransportActivity lookUpTransportActivity) {
        activity = lookUpTransportActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
