/*
 * First stage of UMengLoginUtil's login: when OAuth succeeds it asks the SDK for the user's
 * platform info, whose answer goes to platformInfoListener.
 */
package cn.fennoto.gancao.utils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class UMengAuthListener implements UMAuthListener {
    final UMengLoginUtil owner;

    UMengAuthListener(UMengLoginUtil util) {
        owner = util;
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action,
                           Map<String, String> data) {
        // The OAuth data map is dropped here; the caller receives only what getPlatformInfo
        // returns.
        owner.shareApi.getPlatformInfo(owner.activity, platform, owner.platformInfoListener);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        // Failure or cancel ends the flow with a log line, and no callback reaches the caller.
        LogUtil.log("UMengLoginUtil", "Authorize fail");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        LogUtil.log("UMengLoginUtil", "Authorize cancel");
    }
}
