/*
 * Stand-in for the Alipay payment SDK (com.alipay.sdk.app.PayTask). Not served by any registry;
 * here no payment is ever made: pay answers "cancelled by the user" (resultStatus 6001) in the
 * SDK's result format, and no Alipay account is found on the device.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static final String RESULT_CANCELLED = "resultStatus={6001};memo={操作已经取消。};result={}";

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo) {
        return RESULT_CANCELLED;
    }

    public boolean checkAccountIfExist() {
        return false;
    }

    public String getVersion() {
        return "stand-in";
    }
}
