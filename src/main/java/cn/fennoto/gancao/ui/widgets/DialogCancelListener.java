/*
 * Dialog button handler that only dismisses the dialog and leaves the PhotoPagerActivity open.
 */
package cn.fennoto.gancao.ui.widgets;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final PhotoPagerActivity activity;

    DialogCancelListener(PhotoPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
