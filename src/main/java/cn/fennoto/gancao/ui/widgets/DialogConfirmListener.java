/*
 * Dialog button handler that dismisses the dialog, then finishes the PhotoPagerActivity with
 * RESULT_OK, so a caller that started it for a result sees a confirmed outcome.
 */
package cn.fennoto.gancao.ui.widgets;

import android.app.Activity;
import android.content.DialogInterface;

class DialogConfirmListener implements DialogInterface.OnClickListener {
    final PhotoPagerActivity activity;

    DialogConfirmListener(PhotoPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
