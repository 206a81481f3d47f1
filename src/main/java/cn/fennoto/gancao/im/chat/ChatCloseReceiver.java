package cn.fennoto.gancao.im.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 本地广播 CHATACTIVITY_CLOSE（extra 为结束服务的订单号）：本订单结束时关闭聊天页
 */
class ChatCloseReceiver extends BroadcastReceiver {
    final ChatActivity activity;

    ChatCloseReceiver(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (TextUtils.isEmpty(activity.orderId) || activity.orderId.equals(intent.getStringExtra("extra"))) {
            activity.finish();
        }
    }
}
