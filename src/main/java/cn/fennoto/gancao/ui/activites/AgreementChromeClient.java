/*
 * Shows the activity's loading dialog while a page loads and dismisses it when WebView reports
 * that loading is complete.
 */
package cn.fennoto.gancao.ui.activites;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AgreementChromeClient extends WebChromeClient {
    final AgreementActivity2 activity;

    AgreementChromeClient(AgreementActivity2 agreementActivity2) {
        this.activity = agreementActivity2;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // WebView reports progress from 0 to 100. Any value below 100 calls show again, so the
        // dialog stays up until the final report.
        if (newProgress == 100) {
            this.activity.loadingDialog.dismiss();
        } else {
            this.activity.loadingDialog.show();
        }
    }
}
