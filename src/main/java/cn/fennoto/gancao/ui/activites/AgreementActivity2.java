/*
 * Loads the agreement page into a WebView with JavaScript on and caching off, attaching chrome and
 * page clients that both receive this activity.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.utils.ToolbarHelper;

/**
 * 用户协议 (read only), opened from sign-up, WeChat phone binding and the settings.
 */
public class AgreementActivity2 extends SwipeBackActivity {
    /**
     * The constant is built from App.serverUrl when the class is first initialised, and
     * AgreementActivity reads it as well.
     */
    public static final String AGREEMENT_URL = App.serverUrl + "agreement";

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ToolbarHelper.getInstance().setupToolbar(this, R.string.user_agreement, R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        webView = (WebView) findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // With caching off, every opening fetches the agreement text again.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The chrome client uses loadingDialog, which the base class has created by now.
        webView.setWebChromeClient(new AgreementChromeClient(this));
        // Both clients are attached before loadUrl, so they receive the callbacks of the first
        // load.
        webView.setWebViewClient(new AgreementWebViewClient(this));
        webView.loadUrl(AGREEMENT_URL, App.commonHeaders);
    }
}
