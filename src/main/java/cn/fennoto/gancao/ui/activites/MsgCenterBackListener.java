/*
 * Click handler that passes any click on its view to the message center activity's onBackPressed.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class MsgCenterBackListener implements View.OnClickListener {
    final MsgCenterActivity activity;

    MsgCenterBackListener(MsgCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
