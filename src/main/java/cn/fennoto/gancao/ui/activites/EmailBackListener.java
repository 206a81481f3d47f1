/*
 * Click handler that forwards each click to AlterBindEmailActivity's onBackPressed, so it behaves
 * like the back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class EmailBackListener implements View.OnClickListener {
    final AlterBindEmailActivity activity;

    EmailBackListener(AlterBindEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
