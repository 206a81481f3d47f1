/*
 * Stand-in for the WeChat Pay request (com.tencent.mm.sdk.modelpay.PayReq). Not served by any
 * registry; here it only holds the fields of the order; the stand-in IWXAPI refuses to send it.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
    public String extData;

    @Override
    public int getType() {
        return 5;
    }
}
