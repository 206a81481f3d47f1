/*
 * Finishes Weixin authorization for login: the returned user info map is stored on the activity
 * before loginWithWeixin runs, and LoginCallback later reads its unionid.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.utils.UMengLoginUtil;

import java.util.Map;

class LoginShareCallback implements UMengLoginUtil.AuthCallback {
    final LoginActivity activity;

    LoginShareCallback(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthComplete(com.umeng.socialize.bean.SHARE_MEDIA share_media, int i, Map<String, String> map) {
        activity.wxUserInfo = map;
        activity.loginWithWeixin();
    }
}
