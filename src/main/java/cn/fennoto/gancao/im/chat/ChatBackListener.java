package cn.fennoto.gancao.im.chat;

import android.view.View;

/**
 * Toolbar back button, the same as pressing system back.
 */
class ChatBackListener implements View.OnClickListener {
    final ChatActivity activity;

    ChatBackListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
