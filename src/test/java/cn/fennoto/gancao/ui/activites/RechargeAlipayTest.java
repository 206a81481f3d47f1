/*
 * Tests the Alipay path of RechargeActivity. The screen fetches the pay config, builds an order
 * string and hands it to the Alipay SDK. With no shadow, the order stays unpaid and the screen
 * stays open. PaidPayTaskShadow captures the order string, and the test checks its fields and RSA
 * signature against the last stored order. An empty partner in the config brings up a warning
 * dialog, and confirming it closes the screen.
 */
package cn.fennoto.gancao.ui.activites;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.Api;
import standin.ApiStandIn;
import standin.PayEndpoints;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Recharge the balance with Alipay, from the Me tab's balance row. */
@RunWith(RobolectricTestRunner.class)
public class RechargeAlipayTest {

    /**
     * The Api of this test's ApiStandIn, read for its calls and stored orders.
     */
    private Api api;

    @Before
    public void start() throws Exception {
        api = ApiStandIn.start().api;
        Wait.forAppStart();
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
    }

    /**
     * Fills the amount, checks Alipay and submits on a freshly built RechargeActivity.
     */
    private RechargeActivity rechargeWithAlipay(String money) {
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        ((EditText) recharge.findViewById(R.id.price)).setText(money);
        ((RadioButton) recharge.findViewById(R.id.alipay)).setChecked(true);
        recharge.findViewById(R.id.submit).performClick();
        return recharge;
    }

    @Test
    public void theAlipayStandInLeavesTheOrderUnpaid() throws Exception {
        RechargeActivity recharge = rechargeWithAlipay("50");
        Wait.until(() -> "该订单尚未支付成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Reaching the unpaid toast requires the pay config to have been fetched first.
        assertTrue(api.calls.contains("/cashier/pay_config"));
        assertFalse(recharge.isFinishing());
    }

    @Test
    @Config(shadows = PaidPayTaskShadow.class, instrumentedPackages = "com.alipay.sdk.app")
    public void aPaidRechargeClosesTheScreenAfterSendingASignedOrder() throws Exception {
        // The shadow keeps payInfo in a static field, so it is cleared first and a value from
        // another test cannot satisfy the checks.
        PaidPayTaskShadow.payInfo = null;
        RechargeActivity recharge = rechargeWithAlipay("50");
        Wait.until(recharge::isFinishing);
        String payInfo = PaidPayTaskShadow.payInfo;
        // Fields appear as &key="value" pairs; the subject and total fee must match the recharge.
        assertTrue(payInfo.contains("&subject=\"余额充值\"") && payInfo.contains("&total_fee=\"50\""));
        JsonArray orders = api.state.getAsJsonArray("orders");
        String orderid = orders.get(orders.size() - 1).getAsJsonObject().get("orderid").getAsString();
        // out_trade_no must be the orderid of the order the recharge just created, the last in the
        // array.
        assertTrue(payInfo.contains("&out_trade_no=\"" + orderid + "\""));
        // the order is signed with the partner key the pay config handed out
        int at = payInfo.indexOf("&sign=\"");
        // at + 7 skips the seven characters of &sign=" and the value runs to the next quote; it is
        // URL-decoded before the Base64 decode.
        String sign = URLDecoder.decode(payInfo.substring(at + 7, payInfo.indexOf('"', at + 7)), "UTF-8");
        KeyFactory rsa = KeyFactory.getInstance("RSA");
        // The private key is read as PKCS#8 from PayEndpoints.ALIPAY_TEST_KEY. Its CRT form gives
        // the modulus and public exponent that the public key is built from.
        RSAPrivateCrtKey key = (RSAPrivateCrtKey) rsa.generatePrivate(
                new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PayEndpoints.ALIPAY_TEST_KEY)));
        Signature verify = Signature.getInstance("SHA1WithRSA");
        verify.initVerify(rsa.generatePublic(new RSAPublicKeySpec(key.getModulus(), key.getPublicExponent())));
        // The signed content is the whole string before &sign, checked with SHA1withRSA.
        verify.update(payInfo.substring(0, at).getBytes("UTF-8"));
        assertTrue(verify.verify(Base64.getDecoder().decode(sign)));
    }

    @Test
    public void aPayConfigWithoutPartnerWarnsAndClosesTheScreen() throws Exception {
        // Blanking the partner in the stored pay config is the only change from the unpaid case.
        api.state.getAsJsonObject("pay_config").getAsJsonObject("alipay").addProperty("partner", "");
        RechargeActivity recharge = rechargeWithAlipay("50");
        // Waits for a support AlertDialog in particular, since getButton is called on that type
        // below.
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        ((AlertDialog) warning).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the warning closes the recharge screen.
        Wait.until(recharge::isFinishing);
    }
}
