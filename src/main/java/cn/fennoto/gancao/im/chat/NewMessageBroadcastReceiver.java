package cn.fennoto.gancao.im.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;

import cn.fennoto.gancao.im.applib.utils.GCHXPreference;

/**
 * 环信新消息广播：记下消息所属订单为未读
 */
public class NewMessageBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        EMMessage message = EMChatManager.getInstance().getMessage(intent.getStringExtra("msgid"));
        if (message == null) {
            return;
        }
        String orderId = message.getStringAttribute("orderid", "");
        if (!orderId.isEmpty()) {
            GCHXPreference.addOrderMessage(context, orderId, message.getStringAttribute("type", "0"));
        }
    }
}
