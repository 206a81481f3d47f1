/*
 * Places a WeChat app payment in two signed stages. A background thread builds the unified-order
 * fields, signs them with the merchant key and posts them as XML, then pulls prepay_id from the
 * reply. A second set of fields carrying that prepay_id is signed into a PayReq and handed to the
 * WeChat client through the IWXAPI registered in the constructor. The two stages share the appId,
 * mchId and key set at creation, and a failure to get prepay_id ends in a toast posted back to the
 * UI thread.
 */
package cn.fennoto.gancao.payutils.config;

import android.app.Activity;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.fennoto.gancao.utils.LogUtil;
import cn.fennoto.gancao.utils.ToastUtils;

/**
 * 微信支付: 用商户密钥(MD5签名)向微信统一下单, 再用返回的 prepay_id 组装签名后的 PayReq 交给微信客户端,
 * 支付结果回到 WXPayEntryActivity
 */
public class WxPayHelper {
    /**
     * Every order request from post goes to this single endpoint.
     */
    private static final String UNIFIED_ORDER_URL = "https://api.mch.weixin.qq.com/pay/unifiedorder";
    private final Activity activity;
    private final IWXAPI api;
    private final String appId;
    private final String mchId;
    private final String key;

    /**
     * One IWXAPI is created and registered per helper, and both the install check in submitOrder
     * and the final sendReq use it.
     */
    private WxPayHelper(Activity activity, String appId, String mchId, String key) {
        this.activity = activity;
        this.appId = appId;
        this.mchId = mchId;
        this.key = key;
        api = WXAPIFactory.createWXAPI(activity, null);
        api.registerApp(appId);
    }

    /**
     * This is the only way to build a helper, and it writes the static cacheKeyA first, so when
     * several helpers are made the last appId wins.
     */
    public static WxPayHelper create(Activity activity, String appId, String mchId, String key) {
        // WXPayEntryActivity 用同一个 appId 接收支付结果
        PayConfig.cacheKeyA = appId;
        return new WxPayHelper(activity, appId, mchId, key);
    }

    /**
     * @param totalFee 金额, 单位为分
     */
    public void submitOrder(final String body, final String outTradeNo, final String totalFee, final String notifyUrl) {
        // The install check and its toast run on the caller's thread before any network work
        // starts.
        if (!api.isWXAppInstalled()) {
            ToastUtils.show3(activity, "请先安装微信客户端");
            return;
        }
        // The HTTP post blocks, so the whole order flow runs off the main thread, where Android
        // forbids network calls.
        new Thread(new Runnable() {
            @Override
            public void run() {
                sendPayReq(body, outTradeNo, totalFee, notifyUrl);
            }
        }).start();
    }

    /**
     * The method builds and signs the order, posts it, extracts prepay_id, then signs and sends
     * the PayReq, stopping with a toast if no prepay_id came back.
     */
    private void sendPayReq(String body, String outTradeNo, String totalFee, String notifyUrl) {
        // The TreeMap keeps keys in ascending order, which both sign and the XML loop depend on.
        Map<String, String> params = new TreeMap<>();
        params.put("appid", appId);
        params.put("body", body);
        params.put("mch_id", mchId);
        params.put("nonce_str", nonceStr());
        params.put("notify_url", notifyUrl);
        params.put("out_trade_no", outTradeNo);
        params.put("spbill_create_ip", "127.0.0.1");
        params.put("total_fee", totalFee);
        params.put("trade_type", "APP");
        // The signature is computed before "sign" is put into the map, so it covers every other
        // field but not itself.
        params.put("sign", sign(params));
        // The XML is built from the same sorted map and includes sign. Values are escaped but the
        // fixed key names are not.
        StringBuilder xml = new StringBuilder("<xml>");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            xml.append("<").append(entry.getKey()).append(">").append(escapeXml(entry.getValue()))
                    .append("</").append(entry.getKey()).append(">");
        }
        xml.append("</xml>");
        String prepayId = null;
        // An I/O or HTTP error is caught here, and a reply without a prepay_id element also gives
        // null, so both cases reach the failure branch below.
        try {
            prepayId = xmlValue(post(xml.toString()), "prepay_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (prepayId == null) {
            // This code runs on the worker thread, so the toast has to be posted to the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show3(activity, "微信下单失败");
                }
            });
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = mchId;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        // This is a fresh nonce, separate from the one used in the order request.
        req.nonceStr = nonceStr();
        // Milliseconds are divided by 1000 and truncated to whole seconds, e.g. 12345 ms gives
        // "12".
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The client-side signature uses lowercase key names without underscores, which sort as
        // appid, noncestr, package, partnerid, prepayid, timestamp.
        Map<String, String> signParams = new TreeMap<>();
        signParams.put("appid", req.appId);
        signParams.put("noncestr", req.nonceStr);
        signParams.put("package", req.packageValue);
        signParams.put("partnerid", req.partnerId);
        signParams.put("prepayid", req.prepayId);
        signParams.put("timestamp", req.timeStamp);
        req.sign = sign(signParams);
        // sendReq only reports whether the request was handed over. Its result is logged, and the
        // payment outcome arrives through a separate callback.
        LogUtil.log("wxpay sendReq: " + api.sendReq(req));
    }

    // 参数按名称排序, 拼上商户密钥后做MD5, 转大写
    private String sign(Map<String, String> params) {
        // The sorting comes from the caller's TreeMap, because this loop only walks the map in
        // order. For example, {a=1, b=2} with key K gives "a=1&b=2&key=K".
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        sb.append("key=").append(key);
        try {
            // The charset lookup throws a checked exception, and any exception here makes the
            // method return null.
            return DigestUtil.md5Hex(sb.toString().getBytes("UTF-8")).toUpperCase();
        } catch (Exception e) {
            return null;
        }
    }

    private static String escapeXml(String s) {
        // "&" is replaced first so entities made by the later replacements are not escaped twice,
        // e.g. "<" becomes "&lt;" and not "&amp;lt;". A null value passes through as null.
        return s == null ? null : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String nonceStr() {
        // The nonce is a digest of a random integer from 0 to 9999.
        return DigestUtil.md5Hex(String.valueOf(new Random().nextInt(10000)).getBytes());
    }

    /**
     * The method blocks for the whole request, with 15-second connect and read timeouts. The body
     * is written and its stream closed before the reply is read, and disconnect always runs.
     */
    private static String post(String content) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(UNIFIED_ORDER_URL).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            OutputStream out = conn.getOutputStream();
            try {
                out.write(content.getBytes("UTF-8"));
            } finally {
                out.close();
            }
            // For an HTTP error status, getInputStream throws instead of returning the error body.
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                byte[] buffer = new byte[1024];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, len);
                }
            } finally {
                in.close();
            }
            return bytes.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }

    private static String xmlValue(String xml, String name) {
        // The regex allows an optional CDATA wrapper and matches lazily up to the first closing
        // tag, so "<prepay_id><![CDATA[wx1]]></prepay_id>" gives "wx1". Only the first match is
        // used, and "." does not cross line breaks.
        Matcher m = Pattern.compile("<" + name + ">(?:<!\\[CDATA\\[)?(.*?)(?:]]>)?</" + name + ">").matcher(xml);
        return m.find() ? m.group(1) : null;
    }
}
