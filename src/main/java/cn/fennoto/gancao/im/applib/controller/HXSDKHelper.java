package cn.fennoto.gancao.im.applib.controller;

import android.content.Context;
import android.content.SharedPreferences;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;

/**
 * 环信 SDK 的初始化与账号保存，子类 GCHXSDKHelper 为本 app 的实现
 */
public class HXSDKHelper {

    private static final String PREF_NAME = "hx_account";
    private static HXSDKHelper instance;

    protected Context appContext;

    public HXSDKHelper() {
        instance = this;
    }

    public static HXSDKHelper getInstance() {
        return instance;
    }

    public boolean onInit(Context context) {
        appContext = context.getApplicationContext();
        EMChat.getInstance().init(appContext);
        return true;
    }

    private SharedPreferences preferences() {
        return appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getHXId() {
        return preferences().getString("hx_id", null);
    }

    public String getPassword() {
        return preferences().getString("hx_password", null);
    }

    public void setHXId(String hxId) {
        preferences().edit().putString("hx_id", hxId).apply();
    }

    public void setPassword(String password) {
        preferences().edit().putString("hx_password", password).apply();
    }

    /**
     * 退出环信，清除保存的账号
     */
    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        preferences().edit().clear().apply();
        EMChatManager.getInstance().logout(callback);
    }
}
