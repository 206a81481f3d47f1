/*
 * Converts dp to pixels rounded to the nearest whole pixel, e.g. 10 dp at density 2.75 gives 28.
 * Also applies the WebView settings pages share: JavaScript, DOM storage and fit-to-width
 * overview.
 */
package cn.fennoto.gancao.utils;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 尺寸换算与 WebView 公共设置
 */
public class DensityUtils {

    public static int dp2px(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static void setupWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
