/*
 * Click handler that passes any click on its view to the mall detail activity's onBackPressed.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class MallDetailBackListener implements View.OnClickListener {
    final MallDetailActivity activity;

    MallDetailBackListener(MallDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
