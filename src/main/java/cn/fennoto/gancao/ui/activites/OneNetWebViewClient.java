/*
 * Watches link loads in OneNetActivity's WebView and leaves the page when it signals a return to
 * orders.
 */
package cn.fennoto.gancao.ui.activites;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import cmb.pb.util.CMBKeyboardFunc;

class OneNetWebViewClient extends WebViewClient {

    final OneNetActivity activity;

    OneNetWebViewClient(OneNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // A URL that the CMBKeyboardFunc helper handles is consumed here. Otherwise a
        // "turn2orders" link triggers navigation, and the URL still goes on to the default
        // handling.
        CMBKeyboardFunc mbfunc = new CMBKeyboardFunc(activity);
        if (mbfunc.HandleUrlCall(activity.webView, url))
            return true;
        // A flag of "BuyMallActivity" goes to the mall list and "BuyActivity" finishes the
        // purchase; any other value, null included, opens treatment history.
        if (url.contains("turn2orders")) {
            if ("BuyMallActivity".equals(activity.flag)) {
                activity.gotoMallList();
            } else if ("BuyActivity".equals(activity.flag)) {
                activity.finishBuy();
            } else {
                activity.gotoTreatmentHistory();
            }
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
