package cn.fennoto.gancao.ui.activites;

import android.view.View;

class AddReceiveInfoBackListener implements View.OnClickListener {
    private final AddReceiveInfoActivity activity;

    AddReceiveInfoBackListener(AddReceiveInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
