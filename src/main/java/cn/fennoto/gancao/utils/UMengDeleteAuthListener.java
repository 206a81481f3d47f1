/*
 * Callback for UMengLoginUtil.deleteAuthorize that only logs whether removing a platform's
 * authorization succeeded, failed or was cancelled; nothing is reported back to the caller.
 */
package cn.fennoto.gancao.utils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class UMengDeleteAuthListener implements UMAuthListener {
    final UMengLoginUtil owner;

    UMengDeleteAuthListener(UMengLoginUtil util) {
        owner = util;
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action,
                           Map<String, String> data) {
        // The data map is not read, so callers have no way to observe completion.
        LogUtil.log("UMengLoginUtil", "delete Authorize succeed");
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        LogUtil.log("UMengLoginUtil", "delete Authorize fail");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        LogUtil.log("UMengLoginUtil", "delete Authorize cancel");
    }
}
