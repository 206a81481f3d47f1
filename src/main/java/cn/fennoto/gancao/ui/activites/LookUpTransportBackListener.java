package cn.fennoto.gancao.ui.activites;

import android.view.View;

class LookUpTransportBackListener implements View.OnClickListener {
    final LookUpTransportActivity activity;

    LookUpTransportBackListener(LookUpTransportActivity lookuptransportactivity) {
        activity = lookuptransportactivity;
    }

    @Override
    public void onClick(View paramView) {
        // Goes through onBackPressed, so the toolbar arrow behaves like the system back key.
        activity.onBackPressed();
    }

}
