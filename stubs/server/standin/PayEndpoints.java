/*
 * Part of the API stand-in (not the vendor's code): the server side of Alipay and WeChat payments.
 * The pay configs hand the app what it needs to start the pay SDK: placeholder test values from
 * state "pay_config" and signing keys the stand-in generates when it starts (an RSA key made here
 * for the Alipay order signature, a random WeChat merchant key), never real ones. The QR calls
 * answer an order's QR link, or 10001 once the order stands in state "paid_orders" (where the pay
 * services' notification would put it; the billing stand-ins never pay). The payment gift
 * ("envelope") config comes from state "envelopes".
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

import static standin.Api.ok;
import static standin.Api.status;

public class PayEndpoints {

    /** PKCS#8 RSA private key, base64, as the Alipay config's partnerprivkey carries it. */
    public static final String ALIPAY_TEST_KEY = rsaKey();
    /** 32 hex digits, as a WeChat merchant key. */
    static final String WXPAY_TEST_KEY = String.format("%032x", new java.math.BigInteger(128, new SecureRandom()));

    static void register(Api api) {
        api.signedIn.put("/cashier/pay_config", call -> {
            JsonObject config = config(api, call.param("payname"));
            if (config == null) {
                return status(-2, "不支持的支付方式");
            }
            config.addProperty("partnerprivkey", ALIPAY_TEST_KEY);
            return ok(config);
        });
        api.signedIn.put("/cashier/wxpay_config", call -> {
            JsonObject config = config(api, call.param("payname"));
            if (config == null) {
                return status(-2, "不支持的支付方式");
            }
            config.addProperty("KEY", WXPAY_TEST_KEY);
            return ok(config);
        });
        api.signedIn.put("/alipay/create_pay_qr", call -> payQr(api, call, "alipay"));
        api.signedIn.put("/wxpay/create_pay_qr", call -> payQr(api, call, "wxpay"));
        api.open.put("/service/envelope_cfg", call -> {
            JsonElement envelope = api.state.getAsJsonObject("envelopes").get(call.param("activity_type"));
            if (envelope == null) {
                return status(-2, "活动不存在");
            }
            JsonObject answer = ok(envelope.getAsJsonObject().get("money"));
            answer.addProperty("title", envelope.getAsJsonObject().get("title").getAsString());
            return answer;
        });
    }

    private static JsonObject config(Api api, String payname) {
        JsonElement config = api.state.getAsJsonObject("pay_config").get(payname);
        return config == null ? null : new JsonParser().parse(config.toString()).getAsJsonObject();
    }

    private static JsonObject payQr(Api api, Api.Call call, String payname) {
        String orderid = call.param("orderid");
        if (orderid.isEmpty()) {
            return status(-2, "订单不存在");
        }
        if (api.state.getAsJsonArray("paid_orders").contains(new JsonPrimitive(orderid))) {
            JsonObject answer = status(10001, "该订单已支付");
            answer.addProperty("data", orderid);
            return answer;
        }
        return ok(new JsonPrimitive(api.state.getAsJsonObject("pay_config").getAsJsonObject(payname)
                .get("qr_url").getAsString() + orderid));
    }

    private static String rsaKey() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            return Base64.getEncoder().encodeToString(generator.generateKeyPair().getPrivate().getEncoded());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
