package cn.fennoto.gancao.im.chat;

import android.view.View;

/**
 * Toolbar back button, the same as pressing system back.
 */
class ContextMenuBackListener implements View.OnClickListener {
    final ContextMenuActivity activity;

    ContextMenuBackListener(ContextMenuActivity contextMenuActivity) {
        this.activity = contextMenuActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
