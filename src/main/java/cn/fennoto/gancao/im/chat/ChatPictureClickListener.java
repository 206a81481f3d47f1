package cn.fennoto.gancao.im.chat;

import android.view.View;

/**
 * Picture button: picks a photo to send.
 */
class ChatPictureClickListener implements View.OnClickListener {
    final ChatActivity activity;

    ChatPictureClickListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.pickPicture();
    }
}
