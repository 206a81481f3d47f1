/*
 * Shows a web page whose address arrives in the intent, adding the stored login token as a
 * loginInfo query parameter, or "noLogin" when no token is stored. onCreate cuts any existing
 * query off the address. onResume reloads the page on first show, and again whenever the stored
 * token differs from the one last sent, clearing cookies before each load. A JavaScript bridge
 * registered under the name "webView" lets the page push three values into fields of the activity.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.utils.DensityUtils;
import cn.fennoto.gancao.utils.UserPrefs;

/**
 * 帮助页面！
 */
public class HelpViewActivity extends SwipeBackActivity {

    public static final String URL_KEY = "url";
    public static final String TAG = "HelpView";
    WebView webView;
    WebViewClient webViewClient;
    private String baseUrl;
    private String loadedUrl;
    private String lastLoginInfo;

    private static final String NEED_USER_URL = "igancao://needUser";

    String jsFirst;
    String jsSecond;
    String jsThird;

    public HelpViewActivity() {
        // Built in the constructor so the client already exists when initView attaches it to the
        // WebView.
        webViewClient = new HelpViewWebViewClient(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_news);
        initView();
        baseUrl = getIntent().getStringExtra(URL_KEY);
        // Keeps only the text before the first '?' so reloadPage can append its own query, e.g.
        // "a/b?x=1" becomes "a/b".
        if (baseUrl.contains("?")) {
            baseUrl = baseUrl.substring(0, baseUrl.indexOf("?"));
        }
    }

    @Override
    protected void initView() {
        webView = (WebView) findViewById(R.id.webView);
        DensityUtils.setupWebView(webView);
        webView.addJavascriptInterface(new LoginInfoBridge(), "webView");
        webView.setWebViewClient(webViewClient);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Short-circuit order matters: lastLoginInfo is compared only once loadedUrl is set, and
        // reloadPage sets both together.
        if (TextUtils.isEmpty(loadedUrl) || !lastLoginInfo.equals(
                TextUtils.isEmpty(UserPrefs.getToken2(this)) ? "noLogin" : UserPrefs.getToken2(this))) {
            reloadPage();
        }
    }

    private void reloadPage() {

        clearCookies(this);
        // Uses the same token-or-"noLogin" rule as onResume, so the stored lastLoginInfo matches
        // what onResume compares against.
        String cur =
                TextUtils.isEmpty(UserPrefs.getToken2(this)) ? "noLogin" : UserPrefs.getToken2(this);
        webView.loadUrl(baseUrl + "?loginInfo=" + cur, App.commonHeaders);
        lastLoginInfo = cur;
        loadedUrl = webView.getUrl();
    }

    private void clearCookies(Context context) {
        // Removes every cookie and syncs through the legacy CookieSyncManager, so the reloaded
        // page starts without cookies from an earlier login.
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1: {
                // Only request code 1 with result code 1 triggers a reload; any other result
                // leaves the page as it is.
                if (resultCode == 1) {
                    reloadPage();
                }
            }
            break;

            default:
                break;
        }

    }

    private class LoginInfoBridge {

        /**
         * The page calls this from script on a WebView background thread, not the main thread;
         * each value is trimmed before it is stored.
         */
        @JavascriptInterface
        public void receiveValues(String pId, String skuId, String orderType) {
            jsFirst = pId.trim();
            jsSecond = skuId.trim();
            jsThird = orderType.trim();
        }

    }

}
