/*
 * Stand-in for the Umeng social SDK platform list (com.umeng.socialize.bean.SHARE_MEDIA). Not
 * served by any registry; only the platforms the app names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA
}
