/*
 * Holds static helpers only; it is not an activity itself and is called with the current screen,
 * as SwipeBackActivity does.
 */
package cn.fennoto.gancao.ui.activites.base;

import android.app.Activity;
import android.content.Intent;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.activites.LoginActivity;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.UserPrefs;

/**
 * Token 失效时的公共处理：清除本地用户，提示并打开登录页
 */
public class BaseActivity {

    public static void tokenError(Activity activity) {
        tokenError(activity, null);
    }

    public static void tokenError(Activity activity, Status status) {
        UserPrefs.clearUser(activity);
        // The server's message is shown when the status carries one. With a null status, which the
        // one-argument overload passes, or a null message, the fixed re-login text is used.
        ToastUtils.show3(activity, status != null && status.getMsg() != null ? status.getMsg() : "登录过期，请重新登录");
        Intent intent = new Intent(activity, LoginActivity.class);
        // The login intent gets FLAG_ACTIVITY_NEW_TASK, and the calling activity is not finished
        // here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
    }
}
