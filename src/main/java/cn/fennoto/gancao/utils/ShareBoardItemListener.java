/*
 * Share-board listener that answers a platform pick only by showing the platform's text in a toast
 * through ToastUtils on the owning ShareHelper's activity.
 */
package cn.fennoto.gancao.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

class ShareBoardItemListener implements ShareBoardlistener {

    final ShareHelper owner;

    ShareBoardItemListener(ShareHelper util) {
        owner = util;
    }

    @Override
    public void onclick(final SnsPlatform config, final SHARE_MEDIA platform) {
        // Concatenating with an empty string turns the enum value into its toString() text.
        ToastUtils.show3(owner.activity, platform+ "");
    }
}
