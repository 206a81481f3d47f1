/*
 * Click handler that forwards each click to AlterBindPhoneActivity's onBackPressed, so it behaves
 * like the back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class PhoneBackListener implements View.OnClickListener {
    final AlterBindPhoneActivity activity;

    PhoneBackListener(AlterBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
