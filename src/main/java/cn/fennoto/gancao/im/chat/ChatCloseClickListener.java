package cn.fennoto.gancao.im.chat;

import android.view.View;

/**
 * "结束咨询" button: closes this order's consultation.
 */
class ChatCloseClickListener implements View.OnClickListener {
    final ChatActivity activity;

    ChatCloseClickListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.closeConsult();
    }
}
