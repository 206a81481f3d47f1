/*
 * Stand-in for the Umeng social SDK sign-in service (com.umeng.socialize.UMShareAPI). Not served
 * by any registry; here no third-party sign-in service exists: authorising is reported as
 * cancelled, profile and un-authorise requests as errors, no platform app counts as installed,
 * and no user data is ever made up.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onCancel(platform, UMAuthListener.ACTION_AUTHORIZE);
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, unavailable(platform));
        }
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onError(platform, UMAuthListener.ACTION_DELETE, unavailable(platform));
        }
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    static Throwable unavailable(SHARE_MEDIA platform) {
        return new IllegalStateException("no sign-in/share service for " + platform);
    }
}
