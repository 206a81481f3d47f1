/*
 * Back control for the OneNet screen; a click acts just like the system back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class OneNetBackListener implements View.OnClickListener {

    final OneNetActivity activity;

    OneNetBackListener(OneNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
