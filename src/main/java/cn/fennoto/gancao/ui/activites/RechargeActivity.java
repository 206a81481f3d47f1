/*
 * Tops up the account balance through Alipay or WeChat Pay. onResume fetches the user so showUser
 * can display the balance. Submitting checks the amount and the payment method, then requests a
 * Trade. setData receives that Trade and stores it, and then requests the provider's payment
 * config. That config comes back through setData as AliPay or WxPay and starts the matching payer
 * with the stored trade's order id. The trade field is the state shared across these callbacks, so
 * a config that arrives before any Trade would fail on trade.getData().
 */
package cn.fennoto.gancao.ui.activites;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.AliPay;
import cn.fennoto.gancao.models.entity.Trade;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.models.entity.WxPay;
import cn.fennoto.gancao.payutils.alipay.AlipayOrderPayer;
import cn.fennoto.gancao.payutils.config.WxPayHelper;
import cn.fennoto.gancao.presenter.LoginPresenter;
import cn.fennoto.gancao.presenter.PayPresenter;
import cn.fennoto.gancao.presenter.impl.PaymentPresenter;
import cn.fennoto.gancao.presenter.impl.UserPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.ui.view.UserView;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;

import java.util.regex.Pattern;

public class RechargeActivity extends SwipeBackActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, DataView<Object>, UserView {
    private RadioButton alipayRadio;
    private RadioButton wechatRadio;
    private EditText priceInput;
    private Button submitBtn;

    private PayPresenter payPresenter;
    private LoginPresenter balancePresenter;
    private TextView balanceView;
    /**
     * Set only when a Trade reaches setData. payWithAlipay and payWithWechat read its order id.
     */
    private Trade trade;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        App.getInstance().addActivity(this);

        ToolbarHelper.getInstance().setupToolbar(this, "账户余额", R.mipmap.back,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        initViews();
        bindClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // balancePresenter is created in bindClickListeners during onCreate, which always runs
        // before onResume.
        balancePresenter.loadUserInfo(UserPrefs.getId2(this));
    }

    @Override
    protected void initViews() {
        alipayRadio = (RadioButton) findViewById(R.id.alipay);
        wechatRadio = (RadioButton) findViewById(R.id.wechat);
        priceInput = (EditText) findViewById(R.id.price);
        submitBtn = (Button) findViewById(R.id.submit);
        balanceView = (TextView) findViewById(R.id.tvBalance);
        // The payment presenter is created here, while the balance presenter is created in
        // bindClickListeners.
        payPresenter = new PaymentPresenter(this);
    }

    @Override
    protected void bindClickListeners() {
        alipayRadio.setOnCheckedChangeListener(this);
        wechatRadio.setOnCheckedChangeListener(this);
        submitBtn.setOnClickListener(this);
        balancePresenter = new UserPresenter(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Keeps exactly one method selected. Unchecking the other button fires this callback again
        // with checked false, which is ignored.
        if (checked) {
            switch (button.getId()) {
                case R.id.alipay:
                    alipayRadio.setChecked(true);
                    wechatRadio.setChecked(false);
                    break;
                case R.id.wechat:
                    wechatRadio.setChecked(true);
                    alipayRadio.setChecked(false);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                if (!TextUtils.isEmpty(priceInput.getText())){
                    String price = priceInput.getText().toString();
                    // Accepts 0 or up to ten digits without a leading zero, with an optional one
                    // or two decimals. For example, "12.5" and "0.05" pass, while "012", "1." and
                    // "1.234" fail.
                    Pattern pattern = Pattern.compile("^(([1-9]\\d{0,9})|0)(\\.\\d{1,2})?$");
                    if (pattern.matcher(price).matches()){
                        if (!alipayRadio.isChecked()&&!wechatRadio.isChecked()){
                            ToastUtils.show3(this,"请选择支付方式");
                            return ;
                    }
                        // Only starts the request chain. Payment begins later, when setData
                        // receives the Trade.
                        payPresenter.loadTrade(UserPrefs.getId2(this), priceInput.getText().toString());
                     }else {
                        ToastUtils.show3(this,"最多只能输入小数点后两位的金额");
                    }
                }else {
                    ToastUtils.show3(this,"请输入充值金额");
                }
               break;
        }
    }

    @Override
    public void setData(Object data) {
        if (data instanceof AliPay) {
            AliPay aliPay = (AliPay) data;
            payWithAlipay(aliPay);
        } else if (data instanceof WxPay) {
            WxPay wxPay = (WxPay) data;
            payWithWechat(wxPay);
        } else if (data instanceof Trade) {
            trade = (Trade) data;
            // The method is read again here because the user may change the choice while the trade
            // request is in flight.
            if (alipayRadio.isChecked()) {
                payPresenter.loadAliPay();
            } else if (wechatRadio.isChecked()) {
                payPresenter.loadWxPay();
            } else {
                ToastUtils.show3(this, "请选择支付方式");
            }
        }
    }

    private void payWithWechat(WxPay wxPay) {
        // The amount is re-read when the config arrives, so a field cleared in the meantime aborts
        // the payment.
        if (!TextUtils.isEmpty(priceInput.getText())){
        WxPay.Data data = wxPay.getData();
        showPayLoading();

        WxPayHelper wxPayHelper = WxPayHelper.create(this, data.getAPPID(),
                data.getMCHID(), data.getKEY());
        // Converts yuan to fen. Math.round absorbs floating error: "12.34" gives
        // 1233.9999999999998, which rounds to 1234.
        String totalFee = String.valueOf(Math.round(Double.parseDouble(priceInput
                .getText().toString())*100));
        // Records this activity's simple name under "wxpay_skap" in the private "wxinfo"
        // preferences. commit writes it synchronously before the order is submitted.
        SharedPreferences wxInfo = getSharedPreferences("wxinfo", MODE_PRIVATE);
        SharedPreferences.Editor edit = wxInfo.edit();
        try {
            edit.putString("wxpay_skap",RechargeActivity.class.getSimpleName());
            edit.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        wxPayHelper.submitOrder("余额充值", trade.getData().getOrderid(), totalFee,
                data.getNotify_url());
        }else {
            ToastUtils.show3(this, "请输入充值金额");
        }

    }

    private void payWithAlipay(AliPay aliPay) {
        if (!TextUtils.isEmpty(priceInput.getText())){
        AliPay.Data data = aliPay.getData();
        showPayLoading();
        AlipayOrderPayer alipayOrderPayer = new AlipayOrderPayer(this, data.getPartner(), data
                .getSeller_id(), data.getPartnerprivkey(), 7);
        // Alipay receives the amount exactly as typed, not converted to fen.
        String orderInfo = alipayOrderPayer.buildOrderInfo("余额充值", "充值余额", priceInput.getText().toString(),
                trade.getData().getOrderid(), data.getNotify_url());
        alipayOrderPayer.pay(orderInfo);
        } else {
            ToastUtils.show3(this, "请输入充值金额");
        }
    }

    private void showPayLoading() {
        super.showLoading();
         // The loading indicator is hidden after 2000 ms, whatever the payment outcome. The
         // base-class calls are used on purpose to skip any override in this class.
         new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RechargeActivity.super.hideLoading();
            }
        }, 2000);
    }

    @Override
    public void showUser(User user) {
        // The money value is shown as returned, with no formatting.
        balanceView.setText(user.getData().getMoney());
    }
}
