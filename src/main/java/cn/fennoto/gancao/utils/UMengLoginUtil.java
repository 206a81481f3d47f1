/*
 * Wraps UMShareAPI for third-party login, revoking authorization and install checks, all tied to
 * one activity. authorize stores the caller's AuthCallback and starts OAuth; UMengAuthListener
 * then requests platform info, and UMengAuthCallbackListener hands that info to the stored
 * callback. The host activity passes its onActivityResult arguments to the SDK through
 * forwardActivityResult.
 */
package cn.fennoto.gancao.utils;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMengLoginUtil {

    private static final String TAG = "UMengLoginUtil";

    /**
     * activity and shareApi are package-visible so the listener classes can call the SDK with
     * them.
     */
    Activity activity;

    UMShareAPI shareApi;

    public UMengLoginUtil(Activity activity) {
        this.activity = activity;

        shareApi = UMShareAPI.get(activity);
    }

    private UMAuthListener authListener = new UMengAuthListener(this);


    public interface AuthCallback {
        void onAuthComplete(SHARE_MEDIA platform, int action,
                            Map<String, String> data);
    }

    /**
     * 第三方认证
     */
    public void authorize(SHARE_MEDIA platform, AuthCallback callback) {
        // Only one callback is held; a second authorize before the first completes replaces it,
        // and both results then reach the newer callback.
        this.authCallback = callback;
        shareApi.doOauthVerify(activity, platform, authListener);
    }

    AuthCallback authCallback;

    /**
     * Passed to getPlatformInfo by UMengAuthListener after a successful OAuth.
     */
    UMAuthListener platformInfoListener = new UMengAuthCallbackListener(this);


    private UMAuthListener deleteListener = new UMengDeleteAuthListener(this);

    /**
     * 取消第三方认证
     */
    public void deleteAuthorize(SHARE_MEDIA platform) {

        shareApi.deleteOauth(activity, platform, deleteListener);
    }

    /**
     * 是否安装
     */
    public boolean isInstalled(SHARE_MEDIA platform) {
        // Returns what the SDK reports about the platform's app being present on the device.
        return shareApi.isInstall(activity, platform);
    }


    /**
     * 转发回调
     */
    public void forwardActivityResult(int requestCode, int resultCode, Intent data) {
        shareApi.onActivityResult(requestCode, resultCode, data);
    }
}
