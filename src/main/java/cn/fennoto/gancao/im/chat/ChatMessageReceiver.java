package cn.fennoto.gancao.im.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;

/**
 * 新消息广播：本会话的消息在聊天页显示并截断广播，不再记为未读
 */
class ChatMessageReceiver extends BroadcastReceiver {
    final ChatActivity activity;

    ChatMessageReceiver(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        EMMessage message = EMChatManager.getInstance().getMessage(intent.getStringExtra("msgid"));
        if (message != null && (activity.toChatUsername.equals(message.getFrom())
                || activity.toChatUsername.equals(message.getTo()))) {
            activity.refreshMessages();
            abortBroadcast();
        }
    }
}
