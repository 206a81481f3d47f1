/*
 * Receives the platform-info result requested by UMengAuthListener and is the step that finally
 * hands user data to the caller of UMengLoginUtil.authorize.
 */
package cn.fennoto.gancao.utils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class UMengAuthCallbackListener implements UMAuthListener {
    final UMengLoginUtil owner;

    UMengAuthCallbackListener(UMengLoginUtil util) {
        owner = util;
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

        // authCallback is set by authorize before OAuth starts; the map here is the platform-info
        // result, not the OAuth result.
        owner.authCallback.onAuthComplete(platform, action, data);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        // Failure and cancel only log, so the AuthCallback is not called in those cases.
        LogUtil.log("UMengLoginUtil", "Authorize fail");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        LogUtil.log("UMengLoginUtil", "Authorize cancel");
    }
}
