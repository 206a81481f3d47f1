/*
 * Tests the WeChat Pay path of RechargeActivity and the WXPayEntryActivity result screen.
 * Submitting marks the payment's origin under "wxpay_skap" in the "wxinfo" preferences. The result
 * screen reads that value to decide where to go, so the cancelled-mall test writes it by hand.
 * WxPaidShadow sets the result code the screen sees; 0 is success and -2 is a user cancel in the
 * WeChat SDK.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.payutils.config.PayConfig;
import cn.fennoto.gancao.utils.UserPrefs;
import cn.fennoto.gancao.wxapi.WXPayEntryActivity;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recharge the balance with WeChat Pay, and the pay-result screen WeChat returns to. */
@RunWith(RobolectricTestRunner.class)
public class RechargeWxPayTest {

    @Before
    public void start() throws Exception {
        ApiStandIn.start();
        Wait.forAppStart();
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
    }

    /**
     * Waits until the screen has written its own name as the origin, which shows the submit got
     * past validation.
     */
    private RechargeActivity rechargeWithWechat() throws Exception {
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        ((EditText) recharge.findViewById(R.id.price)).setText("20");
        ((RadioButton) recharge.findViewById(R.id.wechat)).setChecked(true);
        recharge.findViewById(R.id.submit).performClick();
        Wait.until(() -> "RechargeActivity".equals(recharge.getSharedPreferences("wxinfo", Context.MODE_PRIVATE)
                .getString("wxpay_skap", "")));
        return recharge;
    }

    @Test
    public void withoutWechatInstalledTheOrderIsNotSent() throws Exception {
        RechargeActivity recharge = rechargeWithWechat();
        // Without the WeChat client, a toast asks the user to install it first.
        Wait.until(() -> "请先安装微信客户端".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // By this point the static PayConfig.cacheKeyA holds the configured app id.
        assertEquals("wx-test-appid", PayConfig.cacheKeyA);
        assertFalse(recharge.isFinishing());
    }

    @Test
    @Config(shadows = WxPaidShadow.class, instrumentedPackages = "com.tencent.mm.sdk.openapi")
    public void aPaidRechargeClosesThePayResultScreen() throws Exception {
        // The shadow's static errCode is set before each test, since its value would otherwise
        // carry over.
        WxPaidShadow.errCode = 0;
        rechargeWithWechat();
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        // On success after a recharge, the result screen finishes without starting another screen.
        assertTrue(result.isFinishing());
        assertNull(shadowOf(result).getNextStartedActivity());
    }

    @Test
    @Config(shadows = WxPaidShadow.class, instrumentedPackages = "com.tencent.mm.sdk.openapi")
    public void aCancelledMallPaymentReturnsToTheMallOrders() throws Exception {
        WxPaidShadow.errCode = -2;
        // commit writes synchronously, so the origin is stored before the result screen is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("wxinfo", Context.MODE_PRIVATE).edit()
                .putString("wxpay_skap", "BuyMallActivity").commit();
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        assertTrue(result.isFinishing());
        // A cancel whose origin is the mall purchase screen opens MallListActivity.
        assertEquals(MallListActivity.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }
}
