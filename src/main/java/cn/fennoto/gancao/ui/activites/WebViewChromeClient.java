/*
 * Ties the web page's load progress to the activity's progress dialog. Any value below 100 posts a
 * show, and reaching 100 posts a dismiss if the dialog is showing.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewChromeClient extends WebChromeClient {
    private final WebViewActivity activity;

    WebViewChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            if (activity.progressDialog.isShowing())
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        activity.progressDialog.dismiss();
                    }
                });
        } else {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.show();
                }
            });
        }
    }
}
