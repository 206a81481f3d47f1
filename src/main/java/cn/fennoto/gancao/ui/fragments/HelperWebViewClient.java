package cn.fennoto.gancao.ui.fragments;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.activites.DoctorsInfoActivity;
import cn.fennoto.gancao.ui.activites.LoginActivity;
import cn.fennoto.gancao.utils.ShareHelper;
import cn.fennoto.gancao.utils.ToastUtils;

class HelperWebViewClient extends WebViewClient {
  final HelperWebFragment fragment;

  HelperWebViewClient(HelperWebFragment fragment) {
    this.fragment = fragment;
  }

  @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // This check comes first, so a URL matching several patterns takes this branch; request code 1
    // is handled in the fragment's onActivityResult.
    if (url.contains("igancao://needUser")) {
      ToastUtils.show3(fragment.getActivity(), "登录过期,请重新登录");
      Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
      intent.putExtra("from", "result");
      fragment.startActivityForResult(intent, 1);
    } else if (url.contains("turn2doctor/")) {
      // 12 is the length of "turn2doctor/", so the rest of the URL is the doctor id; for
      // ".../turn2doctor/42" this gives "42".
      String doctorId = url.substring(url.indexOf("turn2doctor/") + 12, url.length());
      Intent intent = new Intent(fragment.getActivity(), DoctorsInfoActivity.class);
      intent.putExtra("did", doctorId);
      fragment.startActivity(intent);
    } else if (url.contains("igancao://share")) {
      // Without an image supplied by the page, the app icon resource is shared instead.
      if (TextUtils.isEmpty(fragment.shareImage)) {
        new ShareHelper(fragment.getActivity(), "示例医生", fragment.shareContent, fragment.shareUrl,
            R.mipmap.icon).showDialog();
      } else {
        new ShareHelper(fragment.getActivity(), "示例医生", fragment.shareContent, fragment.shareUrl,
            fragment.shareImage).showDialog();
      }
    } else {
      view.loadUrl(url);
    }
    // Returning true stops the WebView's own navigation, which is why the last branch loads the
    // URL explicitly.
    return true;
  }

  // Asks the page to report its share info through the JavaScript interface.
  @Override public void onPageFinished(WebView view, String url) {
    HelperWebFragment.webView.loadUrl("javascript:share_info4android()");
  }
}
