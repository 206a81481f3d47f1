package cn.fennoto.gancao.im.applib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.fennoto.gancao.App;

/**
 * 聊天界面显示的当前用户昵称和头像
 */
public class HXPreferenceUtils {

    private static HXPreferenceUtils instance;
    private final SharedPreferences preferences;

    private HXPreferenceUtils(Context context) {
        preferences = context.getSharedPreferences("hx_profile", Context.MODE_PRIVATE);
    }

    public static synchronized HXPreferenceUtils getInstance() {
        if (instance == null) {
            instance = new HXPreferenceUtils(App.getAppContext());
        }
        return instance;
    }

    public void setCurrentUserAvatar(String avatar) {
        preferences.edit().putString("avatar", avatar).apply();
    }

    public void setCurrentUserNick(String nick) {
        preferences.edit().putString("nick", nick).apply();
    }
}
