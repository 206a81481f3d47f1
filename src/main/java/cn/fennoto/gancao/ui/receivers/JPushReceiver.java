/*
 * Handles push broadcasts from the JPush SDK and turns them into app actions. When a custom
 * message arrives whose message text is the chat code, its extras string is forwarded inside the
 * app as a local close broadcast. When the user opens a push notification, the message center
 * screen starts. Any other action is only logged.
 */
package cn.fennoto.gancao.ui.receivers;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import cn.fennoto.gancao.ui.activites.MsgCenterActivity;
import cn.fennoto.gancao.utils.LogUtil;
import cn.jpush.android.api.JPushInterface;

/**
 * 接收极光推送的消息与通知点击
 */
public class JPushReceiver extends BroadcastReceiver {

    /**
     * Fetched lazily on the first onReceive and then reused for the life of this receiver
     * instance.
     */
    private NotificationManager notificationManager;

    // 聊天
    private static final String MSG_TYPE_CHAT = "1";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        LogUtil.log(intent.getAction());
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            // The message body itself is the type code, and it is matched against constants such
            // as MSG_TYPE_CHAT.
            String msgType = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
            // Both values are needed: a switch on a null String throws, and the extras are what
            // gets forwarded. Unknown codes fall through the switch and do nothing.
            if (msgType != null && extra != null) {
                switch (msgType) {
                    case MSG_TYPE_CHAT: // 聊天
                        sendChatCloseBroadcast(context, extra);
                        break;
                }
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
           // 打开消息中心
            openMsgCenter(context, bundle);
        }
    }

    /**
     * 发送关闭结束服务通知
     */
    private void sendChatCloseBroadcast(Context context, String orderId) {
        Intent intent = new Intent();
        // Receivers match on this action string, so it must stay the same as the one they register
        // for.
        intent.setAction("CHATACTIVITY_CLOSE");
        intent.putExtra("CHATACTIVITY_CLOSE", "CHATACTIVITY_CLOSE");
        // The push extras string travels on under the key "extra".
        intent.putExtra("extra", orderId);
        // A local broadcast is delivered only inside this app's process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 打开消息中心
     */
    private void openMsgCenter(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MsgCenterActivity.class);
        // A BroadcastReceiver's context is not an Activity, so starting an activity from it needs
        // NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
