/*
 * Shows a payment page from the pay_url extra in a WebView and, when the user backs out, chooses
 * where to go from the flag extra. handleBuyResult is the single branch point: one flag opens the
 * mall list, another looks up the order through a direction presenter, and any other value loads
 * the treatment history for the order. gotoTreatmentHistory, gotoMallList and finishBuy are
 * separate package-visible navigation exits, each with its own condition.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.TreatmentHistory;
import cn.fennoto.gancao.presenter.AskContentPresenter;
import cn.fennoto.gancao.presenter.TreatmentContract;
import cn.fennoto.gancao.presenter.impl.DirectionPresenter;
import cn.fennoto.gancao.presenter.impl.TreatmentHistoryPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.DensityUtils;
import cn.fennoto.gancao.utils.LoginPresenter;
import cn.fennoto.gancao.utils.ToolbarHelper;

public class OneNetActivity extends SwipeBackActivity implements DataView {

    public static final String EXTRA_PAY_URL = "pay_url";
    public static final String EXTRA_ORDER_ID = "orderid";
    public static final String EXTRA_FLAG = "flag";
    @Bind(R.id.webView)
    WebView webView;
    private String payUrl;
    private String orderId;
    String flag;
    private TreatmentContract mPayPresenter;
    private AskContentPresenter mBuyPresenter;

    @Override
    public void setData(Object o) {
        onHistoryLoaded((TreatmentHistory) o);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_net);
        ButterKnife.bind(this);
        App.getInstance().addActivity(this);
        ToolbarHelper.getInstance().setupToolbar(this, "", R.mipmap.back, new OneNetBackListener(this));
        // Extras are read once here; flag and orderId steer handleBuyResult later.
        flag = getIntent().getStringExtra(EXTRA_FLAG);
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        payUrl = getIntent().getStringExtra(EXTRA_PAY_URL);

        // The shared setup is applied before the client is set and the page is loaded.
        DensityUtils.setupWebView(webView);
        webView.setWebViewClient(new OneNetWebViewClient(this));
        webView.loadUrl(payUrl);
    }

    public void onHistoryLoaded(TreatmentHistory model) {
    }

    final void handleBuyResult() {
        // The constant is on the left, so a null flag does not throw and ends in the last branch.
        if ("BuyMallActivity".equals(flag)) {
            gotoMallList();
        } else if ("BuyActivity".equals(flag)) {
            // Presenters are created per call, so each back press builds a new one and sends a new
            // request.
            mBuyPresenter = new DirectionPresenter(new DirectionStatusCallback(this));
            mBuyPresenter.requestDirectionById(orderId, new OrderInfoCallback(this));
        } else {
            mPayPresenter = new TreatmentHistoryPresenter(this);
            mPayPresenter.loadTreatmentHistory(orderId, new TreatmentStatusCallback(this), "");
        }
    }

    final void gotoTreatmentHistory() {
        // Asks the app to finish other activities while keeping MainActivity.instance, then starts
        // treatment history in a new task.
        App.getInstance().finishOtherActivities(MainActivity.instance);
        ToolbarHelper.getInstance().startActivityNewTask(this, TreatmentHistoryActivity.class);
    }

    final void gotoMallList() {
        // Opens the mall list and closes this screen only when the login check passes; otherwise
        // this screen stays open.
        if (LoginPresenter.checkLogin(this)) {
            startActivity(new Intent(this, MallListActivity.class));
            finish();
        }
    }

    final void finishBuy() {
        // Does nothing unless a BuyActivity instance is recorded; otherwise it tells that screen
        // to go to chat and closes this one.
        if (BuyActivity.instance != null) {
            BuyActivity.instance.navigateToChat();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it runs handleBuyResult and leaves finishing to
        // whichever branch follows.
        handleBuyResult();
    }
}
