package cn.fennoto.gancao.ui.activites;

import com.alipay.sdk.app.PayTask;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Test-only: the Alipay stand-in answering "paid" (resultStatus 9000), keeping the order it was handed. */
@Implements(PayTask.class)
public class PaidPayTaskShadow {

    static String payInfo;

    @Implementation
    protected String pay(String orderInfo) {
        payInfo = orderInfo;
        return "resultStatus={9000};memo={};result={success=\"true\"}";
    }
}
