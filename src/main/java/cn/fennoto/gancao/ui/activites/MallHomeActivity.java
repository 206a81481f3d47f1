/*
 * Hosts the mall's home page in a WebView, with native buttons for back, cart and order list plus
 * a cart count label. onCreate binds the views, records itself in the static instance field and
 * the closable list, and reads the base URL from the intent and the stored token. It then
 * configures the WebView, creates the cart presenter in initViews, and asks for expressage data
 * before loading the page. onResume refreshes the cart count through cartListener whenever a token
 * is stored.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.CartList;
import cn.fennoto.gancao.presenter.CartContract;
import cn.fennoto.gancao.presenter.impl.CartPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.DensityUtils;
import cn.fennoto.gancao.utils.LoginPresenter;
import cn.fennoto.gancao.utils.UserPrefs;

/**
 * 商城首页
 */
public class MallHomeActivity extends SwipeBackActivity implements View.OnClickListener, DataView {

    /**
     * Set to the most recently created instance in onCreate.
     */
    public static MallHomeActivity instance;
    public static final String URL_KEY = "url";
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.rlBack)
    RelativeLayout rlBack;
    @Bind(R.id.rlMallCart)
    RelativeLayout rlMallCart;
    @Bind(R.id.rlMallList)
    RelativeLayout rlMallList;
    @Bind(R.id.tvCount)
    TextView tvCount;

    private String url;
    private String userToken;
    private CartContract presenter;

    /**
     * This callback is handed to the presenter on each resume to receive the cart count.
     */
    CartPresenter.CartCountListener cartListener = new MallHomeCartCountCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_home);
        ButterKnife.bind(this);
        App.getInstance().addClosableActivity(this);
        instance = this;

        url = getIntent().getStringExtra(URL_KEY);
        userToken = UserPrefs.getToken2(App.getAppContext());

        initWebView();
        // initViews must run before loadCart, because it creates the presenter that loadCart and
        // onResume both use.
        initViews();
        loadCart();

        String TEST_URL = url + "/index/" + userToken;
        // The page loaded is the intent's base URL with "/1" appended, so a base of "m" loads
        // "m/1".
        webView.loadUrl(url + "/1");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The token is checked again on every resume, so a login made on another screen takes
        // effect here. The cart count is requested only when that token is non-empty.
        if (!TextUtils.isEmpty(UserPrefs.getToken2(this))) {
            presenter.loadCartCount("", cartListener);
        }
    }

    private void initWebView() {
        DensityUtils.setupWebView(webView);
        webView.setWebViewClient(new MallHomeWebViewClient(this));
        webView.setWebChromeClient(new MallHomeWebChromeClient(this));
    }

    @Override
    protected void initViews() {
        presenter = new CartPresenter(this);

        rlBack.setOnClickListener(this);
        rlMallCart.setOnClickListener(this);
        rlMallList.setOnClickListener(this);
    }

    private void loadCart() {
        presenter.loadExpressage(new MallHomeExpressCallback(this));
    }

    public void onCartLoaded(CartList data) {
    }

    @Override
    public void setData(Object data) {
        CartList info = (CartList) data;
        onCartLoaded(info);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlBack:
                // Leaves this screen, then asks App to finish every activity registered as
                // closable, which includes this one and MallDetailActivity.
                onBackPressed();
                App.getInstance().finishClosableActivities();
                break;
            case R.id.rlMallCart:
                // The cart and the order list open only when LoginPresenter.checkLogin returns
                // true.
                if (LoginPresenter.checkLogin(this))
                    startActivity(new Intent(this, MallCartActivity.class));
                break;
            case R.id.rlMallList:
                if (LoginPresenter.checkLogin(this))
                    startActivity(new Intent(this, MallListActivity.class));
                break;
        }
    }
}
