/*
 * Share result callback for ShareHelper's shares: success and error each show a short toast on the
 * owner's activity, and cancellation is ignored.
 */
package cn.fennoto.gancao.utils;

import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener {

    final ShareHelper ownerUtil;

    ShareResultListener(ShareHelper util) {
        ownerUtil = util;
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        Toast.makeText(ownerUtil.activity, "分享成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // The error is neither logged nor passed on; only the toast reports it.
        Toast.makeText(ownerUtil.activity, "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
    }
}
