/*
 * Stand-in for the Umeng social SDK share image (com.umeng.socialize.media.UMImage). Not served
 * by any registry; it only remembers the drawable resource or URL it was made from.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final int resId;
    private final String url;

    public UMImage(Context context, int resId) {
        this.resId = resId;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.resId = 0;
        this.url = url;
    }
}
