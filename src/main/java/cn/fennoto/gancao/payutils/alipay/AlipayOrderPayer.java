/*
 * Drives one payment through the payment SDK. buildOrderInfo assembles the quoted key=value order
 * string. pay then signs that string with the RSA private key, URL-encodes the signature, and
 * appends it with the sign type. It hands the finished string to a background PayRunnable. Results
 * come back as messages on resultHandler, and PayResultHandler turns them into toasts and screen
 * changes chosen by payType; checkAccount follows the same thread-then-handler path. The activity,
 * resultHandler, payType and orderService have package access, so the helper classes in this
 * package can share them.
 */
package cn.fennoto.gancao.payutils.alipay;

import android.app.Activity;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Toast;

import cn.fennoto.gancao.presenter.OrderService;
import cn.fennoto.gancao.presenter.impl.PaperPresenter;
import cn.fennoto.gancao.utils.LogUtil;

import com.alipay.sdk.app.PayTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

// 支付宝支付
public class AlipayOrderPayer {
    private static final int FLAG_FIRST = 1,FLAG_SECOND=2;
    private String partnerId = "";

    public static final int TYPE_ACTIVITY = 3;
    public static final int TYPE_TREATMENT = 1 ;
    public static final int TYPE_BUY = 2 ;
    /**
     * Starts at -1, which matches no branch in PayResultHandler. The constructor always overwrites
     * it with the caller's value.
     */
    int payType = -1 ;

    OrderService orderService;
    // 活动页地址
    public static final String ACTIVITY_URL = "http://203.0.113.10/activity_apps/index_send/user";

    private String sellerId = "";

    private String rsaPrivateKey = "";

    /**
     * Shared with the helper classes, which use it to show dialogs, construct PayTask and finish
     * or leave the screen.
     */
    Activity activity;
    private String pendingData = "";

    public AlipayOrderPayer(Activity activity,String partnerId, String sellerId, String rsaPrivateKey,int payType) {
        this.activity = activity;
        this.partnerId = partnerId;
        this.sellerId = sellerId;
        this.rsaPrivateKey = rsaPrivateKey;
        this.payType = payType ;
        // The presenter reports back through PaperPayCallback, which holds this payer so it can
        // reach the activity.
        orderService = new PaperPresenter(new PaperPayCallback(this)) ;
    }

    public void pay(String orderName) {
        LogUtil.log(orderName);

        // All three credentials must be non-empty. Otherwise a warning dialog appears, its button
        // finishes the activity, and no payment thread starts.
        if (TextUtils.isEmpty(partnerId) || TextUtils.isEmpty(rsaPrivateKey) || TextUtils.isEmpty(sellerId)) {
            new AlertDialog.Builder(activity).setTitle("警告").setMessage("需要配置PARTNER | RSA_PRIVATE| SELLER")
                    .setPositiveButton("确定", new FinishOnClickListener(this)).show();
            return;
        }

        // 对订单做RSA 签名
        String sign = signContent(orderName);
        LogUtil.log(sign);
        // 仅需对sign做URL编码
        try {
            // If encoding throws, sign keeps its raw Base64 value and the payment string is still
            // built from it.
            sign = URLEncoder.encode(sign, "UTF-8");
            LogUtil.log("UTF-8 : "  + sign);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // 完整的订单信息
        final String payInfo = orderName + "&sign=\"" + sign + "\"&" + getSignType();

        Runnable payRunnable = new PayRunnable(this,payInfo);

        // PayTask.pay blocks, so it runs on a new thread. The result returns through resultHandler
        // to the thread that created this payer.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * check whether the device has authentication alipay account.
     * 查询终端设备是否存在支付宝认证账户
     *
     */
    public void checkAccount() {
        Runnable checkRunnable = new AccountCheckRunnable(this);
        Thread checkThread = new Thread(checkRunnable);
        checkThread.start();
    }

    public void showSdkVersion(Activity activity) {
        PayTask payTask = new PayTask(activity);
        String version = payTask.getVersion();
        Toast.makeText(activity, version, Toast.LENGTH_SHORT).show();
    }

    /**
     * Created during construction with the constructing thread's Looper. So this payer must be
     * built on a thread that has a Looper, normally the main thread.
     */
    Handler resultHandler = new Handler(new PayResultHandler(this));


    /**
     * create the order info. 创建订单信息
     *
     */
    public String buildOrderInfo(String tradeName,String description,String tradeMoney,String orderNum,String notifyUrl) {
        // Each value is placed inside double quotes as given, with no escaping. Callers must
        // therefore pass values that contain no quote or ampersand characters.
        String orderInfo = "partner=" + "\"" + partnerId + "\"";

        // 签约卖家支付宝账号
        orderInfo += "&seller_id=" + "\"" + sellerId + "\"";

        // 商户网站唯一订单号
        orderInfo += "&out_trade_no=" + "\"" + orderNum + "\"";

        // 商品名称
        orderInfo += "&subject=" + "\"" + tradeName + "\"";

        // 商品详情
        orderInfo += "&body=" + "\"" + description + "\"";

        // 商品金额
        orderInfo += "&total_fee=" + "\"" + tradeMoney + "\"";

        // 服务器异步通知页面路径
        orderInfo += "&notify_url=" + "\"" + notifyUrl + "\"";

        // 服务接口名称， 固定值
        orderInfo += "&service=\"mobile.securitypay.pay\"";

        // 支付类型， 固定值
        orderInfo += "&payment_type=\"1\"";

        // 参数编码， 固定值
        orderInfo += "&_input_charset=\"utf-8\"";

        // 设置未付款交易的超时时间：30分钟
        orderInfo += "&it_b_pay=\"30m\"";
        return orderInfo;
    }

    /**
     * get the out_trade_no for an order.
     *
     */
    public String generateOutTradeNo() {
        // 当前时间（MMddHHmmss）拼接随机数后截取前15位
        String pattern = "MMddHHmmss";
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        String date = format.format(new Date());
        Random rand = new Random();
        int random = rand.nextInt();
        String str = date + random;
        // The first 10 characters are the timestamp. The rest come from the start of the random
        // int's decimal text, which begins with a minus sign whenever the int is negative.
        return str.substring(0, 15);
    }

    /**
     * sign the order info. 对订单信息进行签名
     *
     * @param content      待签名订单信息
     */
    public String signContent(String content) {
        // Returns RsaSigner's Base64 signature, or null if signing fails.
        return RsaSigner.sign(content, rsaPrivateKey);
    }

    /**
     * get the sign type we use. 获取签名方式
     *
     */
    public String getSignType() {
        // pay appends this after the signature, so it must name the algorithm that RsaSigner
        // actually uses.
        return "sign_type=\"RSA\"";
    }


}
