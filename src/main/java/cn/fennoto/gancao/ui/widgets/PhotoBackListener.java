/*
 * Click handler that makes a view act like the system back key by calling the activity's
 * onBackPressed.
 */
package cn.fennoto.gancao.ui.widgets;

import android.view.View;

class PhotoBackListener implements View.OnClickListener {
    final PhotoPagerActivity activity;

    PhotoBackListener(PhotoPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
