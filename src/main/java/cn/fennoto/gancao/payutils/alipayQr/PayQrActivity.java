/*
 * Shows an Alipay payment QR code for one order and lets the user confirm payment. onCreate reads
 * the order from the intent extras, loads the QR image into a WebView and wires two presenters. A
 * button tap makes PayPresenter check the order, and the answer arrives in showAliPayQr. On
 * success it requests an ACTIVITY paper, which PaperResultHandler then uses to navigate away.
 */
package cn.fennoto.gancao.payutils.alipayQr;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.presenter.BalancePayPresenter;
import cn.fennoto.gancao.presenter.OrderService;
import cn.fennoto.gancao.presenter.impl.PaperPresenter;
import cn.fennoto.gancao.presenter.impl.PayPresenter;
import cn.fennoto.gancao.models.entity.AliPayQr;
import cn.fennoto.gancao.models.entity.Pay;
import cn.fennoto.gancao.models.entity.UserContact;
import cn.fennoto.gancao.models.entity.WxPayQr;
import cn.fennoto.gancao.ui.activites.TreatmentHistoryActivity;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.PayView;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;

/**
 *支付宝扫码支付, 展现支付宝的二维码
 */
public class PayQrActivity extends SwipeBackActivity implements View.OnClickListener, PayView {
    /**
     * The activity page that PaperResultHandler opens when the paper data is positive.
     */
    public static final String indexSendUrl = "http://203.0.113.10/activity_apps/index_send/user";
    private BalancePayPresenter presenter;
    private WebView webView;
    private OrderService paperPresenter;
    private String orderId;
    private Button payQrButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_qr);
        App.getInstance().addActivity(this);
        ToolbarHelper.getInstance().setupToolbar(this, 
                "支付宝扫码支付", R.mipmap.back, new BackClickListener(this));
        initViews2();
        loadPayUrl();
        // This presenter is built last in onCreate. It is used only on the success path of
        // showAliPayQr.
        paperPresenter = new PaperPresenter(new PaperResultHandler(this));
    }

    private void initViews2() {
        webView = (WebView) findViewById(R.id.myWebview);
        webView.getSettings().setUseWideViewPort(true); // 适应HTML页面的大小, 将图片调整到适合webview的大小
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        WebSettings webSettings = webView.getSettings();
        // Turning off the cache makes each visit fetch a fresh QR image from the server.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        payQrButton = (Button) findViewById(R.id.btn_payQr);
        payQrButton.setOnClickListener(this);

        presenter = new PayPresenter(this);
    }

    private void loadPayUrl() {
        // The extras must hold "url" and "orderId". Starting this activity without extras throws
        // NullPointerException here.
        Bundle bundle = this.getIntent().getExtras();
        String payUrl = bundle.getString("url");
        orderId = bundle.getString("orderId");
        // The pay url is percent-encoded so that its own query characters stay inside the single
        // url parameter.
        String url = "http://shop.example/appapi/index.php/alipay/get_qr_png?url=" + Uri.encode(payUrl);
        webView.loadUrl(url, App.getInstance().commonHeaders);
    }

    @Override
    public void onClick(View v) {
        // Each tap re-queries payment for the stored order, and the reply is handled in
        // showAliPayQr.
        presenter.payByQr(orderId);
    }

    @Override
    public void showUserContact(UserContact userContact) {
    }

    @Override
    public void showPay(Pay pay) {
    }

    @Override
    public void showAliPayQr(AliPayQr aliPayQr) {
        int status = aliPayQr.getStatus();
        Log.d("press", "" + status);
        // Only status 10001 takes the success path; any other value just tells the user the order
        // is not yet paid.
        if (status == 10001) {
            paperPresenter.loadPaper("ACTIVITY");
            Toast.makeText(this, "您的订单支付成功", Toast.LENGTH_SHORT).show();
            // refreshHelper is static and may be null, so the history refresh is skipped when it
            // is absent.
            if (TreatmentHistoryActivity.refreshHelper != null) {
                TreatmentHistoryActivity.refreshHelper.refresh();
            }
        } else {
            ToastUtils.show3(this, "该订单尚未支付成功");
        }
    }

    @Override
    public void showWxPayQr(WxPayQr wxPayQr) {
    }

}
