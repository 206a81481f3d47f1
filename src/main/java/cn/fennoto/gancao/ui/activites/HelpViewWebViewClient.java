/*
 * Routes links tapped inside the help web page. Special igancao links close the screen, send the
 * user to login, or open a share dialog, and turn2doctor links open a doctor profile. Any other
 * url loads in the same WebView.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.utils.ShareHelper;
import cn.fennoto.gancao.utils.ToastUtils;

class HelpViewWebViewClient extends WebViewClient {
    final HelpViewActivity activity;

    HelpViewWebViewClient(final HelpViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The checks run in order, and the first substring that matches wins.
        if (url.contains("igancao://close")) {
            activity.onBackPressed();
        } else if (url.contains("igancao://needUser")) {
            ToastUtils.show3(activity, "登录过期,请重新登录");
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("from", "result");
            activity.startActivityForResult(intent, 1);
        } else if (url.contains("turn2doctor/")) {
            // 12 is the length of turn2doctor/, so the rest of the url becomes the id. For
            // example, a url ending in turn2doctor/35 gives did 35.
            String id = url.substring(url.indexOf("turn2doctor/") + 12, url.length());

            Intent intent = new Intent(activity, DoctorsInfoActivity.class);
            intent.putExtra("did", id);
            activity.startActivity(intent);
        } else if (url.contains("igancao://share")) {
            // If jsSecond is empty, the share uses the app icon resource instead of jsSecond.
            if (TextUtils.isEmpty(activity.jsSecond)) {
                new ShareHelper(activity, "健康助手", activity.jsFirst, activity.jsThird, R.mipmap.icon).showDialog();

            } else {
                new ShareHelper(activity, "健康助手", activity.jsFirst, activity.jsThird, activity.jsSecond).showDialog();

            }
        } else {
            view.loadUrl(url);
        }
        // Returning true means the WebView never loads a url by itself, only through the else
        // branch.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Calls the page's share_info4android script after each page load.
        activity.webView.loadUrl("javascript:share_info4android()");
    }
}
