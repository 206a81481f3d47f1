/*
 * Hosts a WebView that shows the helper web page for the current user and reloads it when the
 * login token changes. onCreateView builds the view once and reuses it afterwards, loadData
 * decides whether a reload is needed, and loadPage clears cookies and loads the page with the
 * token as a query parameter. HelperWebViewClient routes link taps and ProgressChromeClient drives
 * the loading dialog. The page script reports share text, image and link through the "webView"
 * JavaScript interface, and the share link later reads those values.
 */
package cn.fennoto.gancao.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.fragments.util.BaseFragment;
import cn.fennoto.gancao.utils.UserPrefs;

public class HelperWebFragment extends BaseFragment {

    /**
     * The field is static so HelperWebViewClient can reach it, and it holds the view of the most
     * recently built instance.
     */
    public static WebView webView;

    private View rootView;

    private static final String NEED_USER_URL = "igancao://needUser";

    public static final String HELPER_TAG = "helper";

    /**
     * This flag is set once the view is built, so loadData does nothing before the WebView exists.
     */
    private boolean initialized;

    /**
     * Holds the token used for the last load; comparing it with the stored token detects a change
     * of user.
     */
    private String lastLoginInfo;

    /**
     * The URL of the last load; loadData reloads while it is empty, and onDestroyView clears it.
     */
    public static String currentUrl;

    String shareContent;

    String shareImage;

    String shareUrl;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached root view is detached from its old parent before it is returned, because a view
        // can have only one parent; setup runs only when the view is first created.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_news, container, false);
            webView = (WebView) rootView.findViewById(R.id.webView);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            // LOAD_NO_CACHE fetches the page from the network on every load.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // Exposed to the page script as window.webView, whose info method receives the share
            // data.
            webView.addJavascriptInterface(new HelperJsInterface(), "webView");
            webView.setWebViewClient(webViewClient);
            webView.setWebChromeClient(new ProgressChromeClient(this));
            // Seeds the token before the first loadData so its comparison has a value; the first
            // load itself is then triggered by the empty currentUrl.
            lastLoginInfo = UserPrefs.getToken2(getActivity());
            initialized = true;
            loadData();
        }
        return rootView;
    }

    WebViewClient webViewClient = new HelperWebViewClient(this);

    private void loadPage() {
        // Cookies are wiped before each load so no earlier session carries over into the new page.
        clearCookies(getActivity());
        // An empty token is sent as "noLogin".
        String loginInfo = TextUtils.isEmpty(UserPrefs.getToken2(getActivity())) ?
                "noLogin" : UserPrefs.getToken2(getActivity());
        webView.loadUrl("http://helper.clinic.example/user?loginInfo=" +
                loginInfo, App.commonHeaders);
        lastLoginInfo = UserPrefs.getToken2(getActivity());
        currentUrl = webView.getUrl();
    }

    public static void clearCookies(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1 is the login screen that HelperWebViewClient opens; a result code of
            // 1 reloads the page with the new token.
            case 1:
                if (resultCode == 1) {
                    loadPage();
                }
                break;
        }
    }

    // Reloads when first shown or when the logged-in user has changed.
    @Override
    protected void loadData() {
        // The view must be built and visible; if either is false, nothing is loaded.
        if (initialized && visible) {
            if (TextUtils.isEmpty(currentUrl) ||
                    !lastLoginInfo.equals(UserPrefs.getToken2(getActivity()))) {
                loadPage();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Clearing the static URL makes the next view created reload its page.
        currentUrl = null;
    }

    // Called by the page script to hand over the data used for sharing.
    private class HelperJsInterface {

        @JavascriptInterface
        public void info(String shareInfo, String image, String uri) {
            // The values are trimmed and kept until the page reports again; HelperWebViewClient
            // reads them when the page asks to share.
            shareContent = shareInfo.trim();
            shareImage = image.trim();
            shareUrl = uri.trim();
        }
    }
}
