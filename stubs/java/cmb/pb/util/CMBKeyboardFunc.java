/*
 * Stand-in for the China Merchants Bank secure-keyboard SDK (cmb.pb.util.CMBKeyboardFunc). Not
 * served by any registry; here there is no bank keyboard, so no URL is handled and the web view
 * goes on with its own handling.
 */
package cmb.pb.util;

import android.app.Activity;
import android.webkit.WebView;

public class CMBKeyboardFunc {

    public CMBKeyboardFunc(Activity activity) {
    }

    public boolean HandleUrlCall(WebView webView, String url) {
        return false;
    }
}
