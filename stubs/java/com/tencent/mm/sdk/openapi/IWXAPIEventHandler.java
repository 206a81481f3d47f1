/*
 * Stand-in for the WeChat SDK callback interface (com.tencent.mm.sdk.openapi). Not served by any
 * registry; the stand-in IWXAPI never calls it.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
