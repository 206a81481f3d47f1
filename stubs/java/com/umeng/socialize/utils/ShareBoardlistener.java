/*
 * Stand-in for the Umeng social SDK share-board listener
 * (com.umeng.socialize.utils.ShareBoardlistener). Not served by any registry; the stand-in never
 * shows a board, so it is never called.
 */
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {

    void onclick(SnsPlatform platform, SHARE_MEDIA media);
}
