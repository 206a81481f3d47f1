package cn.fennoto.gancao.im.applib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录有未读聊天消息的订单（订单号 -> 类型："0" 提问，"1" 图文，"2" 随访），并通知正在显示的页面
 */
public class GCHXPreference {

    private static final String PREF_NAME = "order_message";
    private static final List<OnMessageIn> views = new ArrayList<>();

    public interface OnMessageIn {
        void onMsgIn();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 订单收到新消息
     */
    public static void addOrderMessage(Context context, String orderId, String type) {
        preferences(context).edit().putString(orderId, type).apply();
        for (OnMessageIn view : new ArrayList<>(views)) {
            view.onMsgIn();
        }
    }

    /**
     * 订单消息已读
     */
    public static void removeOrderMessage(Context context, String orderId) {
        preferences(context).edit().remove(orderId).apply();
    }

    public static boolean checkOrderMessage(Context context, String orderId) {
        return preferences(context).contains(orderId);
    }

    public static boolean checkOrderMessageType(Context context, String type) {
        return preferences(context).getAll().containsValue(type);
    }

    public static void addView(OnMessageIn view) {
        views.add(view);
    }

    public static void removeView(OnMessageIn view) {
        views.remove(view);
    }
}
