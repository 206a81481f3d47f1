/*
 * Bottom-anchored payment sheet for a mall order, offering balance, Alipay (through
 * AlipayOrderPayer), WxPay and YWT payment. init must be called first: it stores the host
 * activity, the external pay button and the order parameters, and builds the presenters, each
 * handed this dialog or payCallback as its view. showOrder records the order amount and the user's
 * balance, adds the fragment so the dialog appears, and enables the pay button again. Tapping the
 * pay button picks a type from the checked boxes and either asks for balance confirmation or asks
 * payRepository for channel data. The package-private startAliPay, startWxPay and openOneNet take
 * that data and hand off to a payment SDK or another screen.
 */
package cn.fennoto.gancao.ui.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.presenter.AddressPresenter;
import cn.fennoto.gancao.presenter.BalancePayPresenter;
import cn.fennoto.gancao.presenter.CartContract;
import cn.fennoto.gancao.presenter.PayPresenter;
import cn.fennoto.gancao.presenter.impl.CartPresenter;
import cn.fennoto.gancao.presenter.impl.OrderPresenter;
import cn.fennoto.gancao.presenter.impl.PaymentPresenter;
import cn.fennoto.gancao.models.entity.AliPay;
import cn.fennoto.gancao.models.entity.AliPayQr;
import cn.fennoto.gancao.models.entity.CartList;
import cn.fennoto.gancao.models.entity.Msg;
import cn.fennoto.gancao.models.entity.Order;
import cn.fennoto.gancao.models.entity.Pay;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.entity.UserContact;
import cn.fennoto.gancao.models.entity.WxPay;
import cn.fennoto.gancao.models.entity.WxPayQr;
import cn.fennoto.gancao.payutils.alipay.AlipayOrderPayer;
import cn.fennoto.gancao.payutils.config.WxPayHelper;
import cn.fennoto.gancao.ui.activites.BuyMallActivity;
import cn.fennoto.gancao.ui.activites.MallListActivity;
import cn.fennoto.gancao.ui.activites.OneNetActivity;
import cn.fennoto.gancao.ui.activites.base.BaseActivity;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.ui.view.OrderView;
import cn.fennoto.gancao.ui.view.PayView;
import cn.fennoto.gancao.utils.CustomAlertDialog;
import cn.fennoto.gancao.utils.LoginPresenter;
import cn.fennoto.gancao.utils.TextFormatUtils;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.UserPrefs;

public class MallPayDialog extends DialogFragment implements View.OnClickListener,
        DataView, PayView, OrderView {

    /**
     * Written to the "wxinfo" preferences before a WxPay order and passed as the "flag" extra to
     * OneNetActivity.
     */
    public static final String SOURCE_TAG = "BuyMallActivity";

    @Bind(R.id.rlClose)        RelativeLayout rlClose;
    @Bind(R.id.tvOrderPrice)   TextView       tvOrderPrice;
    @Bind(R.id.tvBalancePay)   TextView       tvBalancePay;
    @Bind(R.id.cbBalancePay)   CheckBox       cbBalancePay;
    @Bind(R.id.rlBalancePay)   RelativeLayout rlBalancePay;
    @Bind(R.id.cbAliPay)       CheckBox       cbAliPay;
    @Bind(R.id.rlAliPay)       RelativeLayout rlAliPay;
    @Bind(R.id.cbWXPay)        CheckBox       cbWXPay;
    @Bind(R.id.rlWXPay)        RelativeLayout rlWXPay;
    @Bind(R.id.cbYWTPay)       CheckBox       cbYWTPay;
    @Bind(R.id.rlYWTPay)       RelativeLayout rlYWTPay;
    @Bind(R.id.btnPay)         Button         btnPay;

    /**
     * payType holds one of these codes after the pay button is tapped, and requestPayment sends
     * its decimal string; for example, balance 3 goes out as "3".
     */
    private static final int PAY_TYPE_BALANCE = 3;
    private static final int PAY_TYPE_ALIPAY = 0;
    private static final int PAY_TYPE_WXPAY = 1;
    private static final int PAY_TYPE_YWT = 2;

    LoadingProgressDialog loadingDialog;

    /**
     * Set only by showOrder when the response has data. startAliPay, startWxPay and payByType read
     * order.getData() without a null check, so they rely on showOrder having run.
     */
    private Order order;
    private CartContract orderRepository;
    private AddressPresenter balancePayRepository;
    AppCompatActivity activity;
    private View payButton;
    String orderId;
    private String userId;
    private String addressId;

    public void setPaymentListener(PaymentListener listener) {
        this.paymentListener = listener;
    }

    private PaymentListener paymentListener;

    /**
     * -1 means no type has been chosen yet; payByType's default branch does nothing for it.
     */
    private int payType = -1;// 支付方式

    private PayPresenter payRepository;

    BalancePayPresenter walletRepository;

    /**
     * Parsed from the order's money and user_money strings in showOrder; both stay 0.0 until a
     * numeric response arrives.
     */
    private double orderMoney;
    private double userBalance;

    DataView<Object> payCallback = new MallPayCallback(this);

    CompoundButton.OnCheckedChangeListener checkedChangeListener = new PayTypeCheckListener(this);
    private String couponId;

    /**
     * Must run before showOrder or any view callback, since those use activity, payButton and
     * loadingDialog. The impl PayPresenter is written fully qualified because the simple name
     * PayPresenter is imported from the presenter package.
     */
    public void init(AppCompatActivity activity, View payButton, String orderId, String userId,
                     String addressId, String couponId) {
        loadingDialog = new LoadingProgressDialog(activity);
        this.activity = activity;
        this.payButton = payButton;
        this.orderId = orderId;
        this.userId = userId;
        this.addressId = addressId;
        this.couponId = couponId;
        orderRepository = new CartPresenter(this);
        balancePayRepository = new OrderPresenter(this);
        walletRepository = new cn.fennoto.gancao.presenter.impl.PayPresenter(this);
        payRepository = new PaymentPresenter(payCallback);
    }

    /**
     * A response without data only shows a toast and leaves payButton as it was. Otherwise order
     * is stored before the fragment is added, because onCreateDialog runs after that commit and
     * reads order to fill the labels. The isAdded check keeps a repeated call from adding the same
     * fragment twice, which FragmentTransaction would reject.
     */
    @Override public void showOrder(Order order) {
        if (order.getData() == null) {
            ToastUtils.show3(activity, "获取订单信息失败");
        } else {
            this.order = order;
            try {
                orderMoney = Double.parseDouble(this.order.getData().getMoney());
                userBalance = Double.parseDouble(this.order.getData().getUser_money());
            } catch (Exception e) {
                // amounts keep their previous values when not numeric
            }
            if (!isAdded()) {
                FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                ft.add(this, "payFragment");
                ft.commit();
            }
            payButton.setEnabled(true);
        }
    }

    /**
     * Closing the sheet while hosted by BuyMallActivity.instance also leaves for the mall list;
     * from any other host it only dismisses.
     */
    @Override public void dismiss() {
        super.dismiss();
        if (activity == BuyMallActivity.instance) {
            goToMallList();
        }
    }

    @Override public void showUserContact(UserContact contact) {
    }

    /**
     * Any status other than -2 is reported as a successful balance payment and moves to the mall
     * list; for -2 nothing is shown here.
     */
    @Override public void showPay(Pay pay) {
        if (pay.getStatus() != -2) {
            ToastUtils.show3(activity, "余额支付成功");
            goToMallList();
        }
    }

    @Override public void showAliPayQr(AliPayQr qr) {

    }

    @Override public void showWxPayQr(WxPayQr qr) {

    }

    /**
     * Expects a CartList; any other object fails the cast with a ClassCastException.
     */
    @Override public void setData(Object o) {
        setCart((CartList) o);
    }

    public void setCart(CartList cart) {
    }



    /**
     * The isShowing checks keep repeated calls from showing or dismissing the loading dialog
     * twice.
     */
    @Override public void showLoading() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override public void showError(String error) {
        ToastUtils.show3(activity, error);
    }

    @Override public void tokenError(Status status) {
        BaseActivity.tokenError(activity, status);
    }

    /**
     * Builds an untitled dialog docked at the bottom and stretched to the full screen width, and
     * closes it on an outside touch.
     */
    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.MallPayDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_mall_pay);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // Binding has to come before the listener setup below, since the bound fields are null
        // until then.
        ButterKnife.bind(this, dialog);
        rlClose.setOnClickListener(this);
        btnPay.setOnClickListener(this);
        rlBalancePay.setOnClickListener(this);
        rlAliPay.setOnClickListener(this);
        rlWXPay.setOnClickListener(this);
        rlYWTPay.setOnClickListener(this);
        cbBalancePay.setOnCheckedChangeListener(checkedChangeListener);
        cbAliPay.setOnCheckedChangeListener(checkedChangeListener);
        cbWXPay.setOnCheckedChangeListener(checkedChangeListener);
        cbYWTPay.setOnCheckedChangeListener(checkedChangeListener);
        // Labels are filled only when order has already arrived; for example, money "12.50" shows
        // as "￥ 12.50".
        if (order != null) {
            tvOrderPrice.setText("￥ " + order.getData().getMoney());
            tvBalancePay.setText(String.format("余额支付: %s元", order.getData().getUser_money()));
        }
        return dialog;
    }

    /**
     * Navigates only when LoginPresenter.checkLogin passes, and finishes the host activity after
     * starting the mall list.
     */
    private void goToMallList() {
        if (LoginPresenter.checkLogin(activity)) {
            activity.startActivity(new Intent(activity, MallListActivity.class));
            activity.finish();
        }
    }

    /**
     * The local orderId comes from the order's orderid_alipay and hides the field of the same
     * name. The amount is the string form of orderMoney passed through keepTwoDecimals, so 12.5
     * enters that call as "12.5".
     */
    void startAliPay(AliPay pay) {
        AliPay.Data aliData = pay.getData();
        showPayWaiting();
        String orderId = order.getData().getOrderid_alipay();
        String productName = "商城支付";
        String productDetail = "支付购物";
        String price = TextFormatUtils.keepTwoDecimals("" + orderMoney);
        AlipayOrderPayer alipayOrderPayer = new AlipayOrderPayer(activity, aliData.getPartner(),
                aliData.getSeller_id(), aliData.getPartnerprivkey(), 11);
        alipayOrderPayer.pay(alipayOrderPayer.buildOrderInfo(productName, productDetail, price,
                orderId, aliData.getNotify_url()));
    }

    /**
     * The amount is sent in hundredths as a rounded integer string: orderMoney 12.5 gives
     * Math.round(1250.0) = 1250, so "1250". SOURCE_TAG is stored under wxpay_skap and committed
     * synchronously before submitOrder runs. An exception there is only printed, and the order is
     * still submitted.
     */
    void startWxPay(WxPay pay) {
        WxPay.Data wxData = pay.getData();
        showPayWaiting();
        WxPayHelper wxPayHelper = WxPayHelper.create(activity, wxData.getAPPID(),
                wxData.getMCHID(), wxData.getKEY());
        String orderId = order.getData().getOrderid_alipay();
        String productName = "商城支付";
        String price = String.valueOf(Math.round(orderMoney * 100));
        SharedPreferences sp = activity.getSharedPreferences("wxinfo", Activity.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        try {
            ed.putString("wxpay_skap", SOURCE_TAG);
            ed.commit();
        } catch (Exception pe) {
            pe.printStackTrace();
        }
        wxPayHelper.submitOrder(productName, orderId, price, wxData.getNotify_url());
    }

    /**
     * Uses the orderId field from init rather than the order's own ids, and takes the URL from
     * msg.getData(). The host activity is finished right after OneNetActivity is launched.
     */
    void openOneNet(Msg msg) {
        startActivity(new Intent(activity, OneNetActivity.class).
                putExtra("pay_url", msg.getData()).putExtra("orderid", orderId)
                .putExtra("flag", SOURCE_TAG));
        activity.finish();
    }

    /**
     * The loading dialog shows at once, and DismissDialogTask is posted to run 2000 ms later. new
     * Handler() binds to the calling thread's Looper, so this must run on a thread that has one,
     * such as the main thread.
     */
    private void showPayWaiting() {
        loadingDialog.show();
        new Handler().postDelayed(new DismissDialogTask(this), 2000L);
    }

    /**
     * Disables the external pay button before the status request so it takes no further taps.
     * showOrder is where it is enabled again.
     */
    public void beginPayment() {
        payButton.setEnabled(false);
        requestPayment();
    }

    /**
     * YWT needs the server orderid, not orderid_alipay. Balance skips the repository and goes
     * through the confirmation dialog.
     */
    private void payByType() {
        switch (payType) {
            case PAY_TYPE_ALIPAY:
                payRepository.loadAliPay();
                break;
            case PAY_TYPE_WXPAY:
                payRepository.loadWxPay();
                break;
            case PAY_TYPE_YWT:
                payRepository.loadMsg(order.getData().getOrderid());
                break;
            case PAY_TYPE_BALANCE:
                confirmBalancePay();
                break;
            default:
                break;
        }
    }

    /**
     * A balance of 50.0 against 30.0 opens the confirm dialog showing both amounts, while 20.0
     * against 30.0 only shows the insufficient-balance toast; an equal balance is enough.
     */
    private void confirmBalancePay() {
        if (userBalance >= orderMoney) {
            CustomAlertDialog dialog = new CustomAlertDialog(activity);
            dialog.setMessage("您当前余额:" + userBalance + "元\n需要支付:" + orderMoney + "元");
            dialog.setNegativeButton("取消", new PayCancelListener(this, dialog));
            dialog.setPositiveButton("确定", new PayConfirmListener(this, dialog));
            dialog.show();
        } else {
            ToastUtils.show3(activity, "余额不足,请选择其他支付方式");
        }
    }

    /**
     * Takes the member id from UserPrefs.getId2 rather than the userId passed to init, and sends
     * it with the entered password to balancePayRepository.
     */
    void verifyBalancePassword(String balancePassword) {
        String mid = UserPrefs.getId2(activity);
        balancePayRepository.queryOrder(mid, balancePassword);
    }

    /**
     * Passes the current payType as a string along with the ids from init; the result goes to a
     * PayStatusCallback that holds this dialog.
     */
    private void requestPayment() {
        orderRepository.loadMyStatus(orderId, userId, addressId, couponId, payType + "",
                new PayStatusCallback(this));
    }

    /**
     * Tapping a row flips its checkbox, and setChecked then fires checkedChangeListener because
     * the state really changed.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlClose:
                dismiss();
                break;
            case R.id.rlBalancePay:
                if (cbBalancePay.isChecked()) {
                    cbBalancePay.setChecked(false);
                } else {
                    cbBalancePay.setChecked(true);
                }
                break;
            case R.id.rlAliPay:
                if (cbAliPay.isChecked()) {
                    cbAliPay.setChecked(false);
                } else {
                    cbAliPay.setChecked(true);
                }
                break;
            case R.id.rlWXPay:
                if (cbWXPay.isChecked()) {
                    cbWXPay.setChecked(false);
                } else {
                    cbWXPay.setChecked(true);
                }
                break;
            case R.id.rlYWTPay:
                if (cbYWTPay.isChecked()) {
                    cbYWTPay.setChecked(false);
                } else {
                    cbYWTPay.setChecked(true);
                }
                break;
            // Balance wins whenever its box is checked, even on a zero-cost order; the other types
            // are refused when orderMoney is 0 or less. Among the others, the first checked in the
            // order Ali, WX, YWT is used, so with WX and YWT both checked payType becomes
            // PAY_TYPE_WXPAY.
            case R.id.btnPay:
                if (cbBalancePay.isChecked() || cbAliPay.isChecked() || cbWXPay.isChecked() ||
                        cbYWTPay.isChecked()) {
                    if (cbBalancePay.isChecked()) {
                        payType = PAY_TYPE_BALANCE;
                        payByType();
                    } else {
                        if (orderMoney <= 0) {
                            ToastUtils.show3(activity, "当前订单费用为零，请选择余额支付");
                            break;
                        }
                        if (cbAliPay.isChecked()) {
                            payType = PAY_TYPE_ALIPAY;
                        } else if (cbWXPay.isChecked()) {
                            payType = PAY_TYPE_WXPAY;
                        } else if (cbYWTPay.isChecked()) {
                            payType = PAY_TYPE_YWT;
                        }
                        payByType();
                    }
                } else {
                    ToastUtils.show3(activity, "请选择支付方式");
                }
                break;
        }
    }

    /**
     * Receives a payment result string; an instance is stored through setPaymentListener.
     */
    public interface PaymentListener {
        void onPaymentResult(String payResult);
    }
}
