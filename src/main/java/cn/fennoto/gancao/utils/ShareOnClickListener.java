/*
 * Click handler for the share panel items built by ShareHelper: it maps the clicked view's id to a
 * platform, starts the share, then closes the panel.
 */
package cn.fennoto.gancao.utils;

import android.view.View;

import cn.fennoto.gancao.R;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareOnClickListener implements View.OnClickListener {

    final ShareHelper owner;

    ShareOnClickListener(ShareHelper helper) {
        owner = helper;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llWeiXin:
                owner.shareTo(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.llCircle:
                owner.shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.llQQ:
                owner.shareTo(SHARE_MEDIA.QQ);
                break;
            case R.id.llQZone:
                owner.shareTo(SHARE_MEDIA.QZONE);
                break;
            case R.id.llSina:
                // Sina gets the link appended to the text and no withTargetUrl, unlike the other
                // four platforms, which go through shareTo.
                new ShareAction(owner.activity).setPlatform(SHARE_MEDIA.SINA)
                        .withText(owner.text + owner.targetUrl)
                        .withTitle(owner.title)
                        .withMedia(owner.image)
                        .setCallback(owner.shareListener).share();
                break;
        }
        // Runs for every click, including an id that matched no case, so any item click closes the
        // panel.
        if (owner.dialog.isShowing()) {
            owner.dialog.dismiss();
        }
    }
}
