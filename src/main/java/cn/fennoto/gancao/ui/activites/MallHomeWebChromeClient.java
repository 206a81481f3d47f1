/*
 * Shows the activity's loading dialog while the web page's progress is below 100 and dismisses it
 * when progress reaches 100.
 */
package cn.fennoto.gancao.ui.activites;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class MallHomeWebChromeClient extends WebChromeClient {
    final MallHomeActivity activity;

    MallHomeWebChromeClient(MallHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            // The isShowing checks stop repeated progress events from showing or dismissing the
            // dialog more than once.
            if (activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
        } else {
            if (!activity.loadingDialog.isShowing()) {
                activity.loadingDialog.show();
            }
        }
    }
}
