/*
 * Stand-in for the Umeng social SDK share listener (com.umeng.socialize.UMShareListener). Not
 * served by any registry; the stand-in ShareAction only ever reports error or cancel to it.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
