/*
 * Stand-in for the WeChat SDK response base class (com.tencent.mm.sdk.modelbase). Not served by
 * any registry; the stand-in IWXAPI never produces one, so no payment is ever reported as made.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    public abstract int getType();
}
