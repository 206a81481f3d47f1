/*
 * Robolectric tests of the Alipay and WeChat QR pay screens: each opens with a url and orderId, a
 * check button asks the API whether the order is paid, and the answer leads to a toast, to the
 * gift page PasteActivity2, or to TreatmentHistoryActivity. Before each test, the API is started
 * through ApiStandIn and a signed-in user is saved. A test may edit api.state beforehand to mark
 * the order paid or zero the gift amount, and api.calls records which paths were requested.
 */
package cn.fennoto.gancao.payutils.alipayQr;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonPrimitive;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.payutils.wxpayQr.WxPayQrActivity;
import cn.fennoto.gancao.ui.activites.TreatmentHistoryActivity;
import cn.fennoto.gancao.ui.activites.gaofangjie.PasteActivity2;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.Api;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pay a prescription order by scanning a QR code, on the screens the prescription purchase
 * opens with the order's QR link ("url") and "orderId"; the paid result leads to the gift page.
 */
@RunWith(RobolectricTestRunner.class)
public class PayQrActivityTest {

    /**
     * Order id used in both screens' extras and in paid_orders.
     */
    private static final String ORDER = "R2001";
    private Api api;

    @Before
    public void start() throws Exception {
        api = ApiStandIn.start().api;
        // Start-up must end before saveUser, for the reason given at Wait.forAppStart.
        Wait.forAppStart();
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
    }

    /**
     * Both screens take the same two extras; only the screen class and the url differ.
     */
    private static Intent qr(Class<?> screen, String url) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("url", url).putExtra("orderId", ORDER);
    }

    @Test
    public void theAlipayQrShowsTheOrdersCodeAndAnUnpaidCheckSaysSo() throws Exception {
        String url = "https://qr.pay.example/alipay/" + ORDER;
        PayQrActivity screen = Robolectric.buildActivity(PayQrActivity.class, qr(PayQrActivity.class, url)).setup().get();
        // The WebView loads a fixed address with the QR link passed through Uri.encode as its url
        // parameter, so characters such as ":" and "/" are percent-encoded.
        assertEquals("http://shop.example/appapi/index.php/alipay/get_qr_png?url=" + Uri.encode(url),
                shadowOf((WebView) screen.findViewById(R.id.myWebview)).getLastLoadedUrl());
        screen.findViewById(R.id.btn_payQr).performClick();
        // The toast only appears once the API answers on another thread, so the test waits for it.
        Wait.until(() -> "该订单尚未支付成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The check requests create_pay_qr on the screen's own channel path.
        assertTrue(api.calls.contains("/alipay/create_pay_qr"));
    }

    @Test
    public void anUnpaidWechatQrCheckSaysSo() throws Exception {
        WxPayQrActivity screen = Robolectric.buildActivity(WxPayQrActivity.class,
                qr(WxPayQrActivity.class, "weixin://wxpay.example/bizpayurl?pr=" + ORDER)).setup().get();
        screen.findViewById(R.id.btn_payQr).performClick();
        Wait.until(() -> "该订单尚未支付成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(api.calls.contains("/wxpay/create_pay_qr"));
    }

    @Test
    public void aPaidOrderOpensThePaymentGiftPage() throws Exception {
        // Listing ORDER in paid_orders makes the check report the order as paid.
        api.state.getAsJsonArray("paid_orders").add(new JsonPrimitive(ORDER));
        PayQrActivity screen = Robolectric.buildActivity(PayQrActivity.class,
                qr(PayQrActivity.class, "https://qr.pay.example/alipay/" + ORDER)).setup().get();
        screen.findViewById(R.id.btn_payQr).performClick();
        Wait.until(screen::isFinishing);
        assertTrue(ShadowToast.showedToast("您的订单支付成功"));
        Intent gift = shadowOf(screen).getNextStartedActivity();
        assertEquals(PasteActivity2.class.getName(), gift.getComponent().getClassName());
        // The gift page gets PayQrActivity.indexSendUrl and must load exactly that address; going
        // back from it starts TreatmentHistoryActivity.
        assertEquals(PayQrActivity.indexSendUrl, gift.getStringExtra("url"));

        PasteActivity2 page = Robolectric.buildActivity(PasteActivity2.class, gift).setup().get();
        assertEquals("支付送红包", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(PayQrActivity.indexSendUrl, shadowOf((WebView) page.findViewById(R.id.pasteWebview)).getLastLoadedUrl());
        page.onBackPressed();
        assertEquals(TreatmentHistoryActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPaidOrderWithoutAGiftGoesToThePrescriptionList() throws Exception {
        api.state.getAsJsonArray("paid_orders").add(new JsonPrimitive(ORDER));
        // With the ACTIVITY envelope's money at "0", the paid flow must skip the gift page and
        // open TreatmentHistoryActivity.
        api.state.getAsJsonObject("envelopes").getAsJsonObject("ACTIVITY").addProperty("money", "0");
        WxPayQrActivity screen = Robolectric.buildActivity(WxPayQrActivity.class,
                qr(WxPayQrActivity.class, "weixin://wxpay.example/bizpayurl?pr=" + ORDER)).setup().get();
        screen.findViewById(R.id.btn_payQr).performClick();
        Wait.until(screen::isFinishing);
        assertEquals(TreatmentHistoryActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // A WeChat check must never request the Alipay path.
        assertFalse(api.calls.contains("/alipay/create_pay_qr"));
    }
}
