/*
 * Header back button of the contact edit screen. It calls onBackPressed, so it matches the system
 * back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

/** Back navigation. */
class EditBackListener implements View.OnClickListener {
    final CommonInfoEditActivity activity;

    EditBackListener(CommonInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
