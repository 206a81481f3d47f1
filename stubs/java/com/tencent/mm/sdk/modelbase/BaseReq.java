/*
 * Stand-in for the WeChat SDK request base class (com.tencent.mm.sdk.modelbase). Not served by
 * any registry; here it only carries the request fields, nothing is sent to WeChat.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {

    public String transaction;
    public String openId;

    public abstract int getType();
}
