/*
 * Shows a prescription order's details and lets the user choose a delivery address, an optional
 * coupon and one of six payment methods, then runs the payment. onCreate starts loading the
 * details through detailPresenter; the submit button leads to submitPayment, which either checks
 * the balance delivered by showOrder or validates the address in createOrder and asks
 * orderPresenter to pay. The reply handled in showPay may pass through a coupon check before
 * payByType starts the flow chosen in payType, and results that arrive as plain objects are
 * dispatched in setData. The steps share state through fields such as treatment, order,
 * selectedAddress, selectedCoupon, payType and orderCreated, and the amount to pay is always read
 * back from the text of mMoney.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.AliPay;
import cn.fennoto.gancao.models.entity.AliPayQr;
import cn.fennoto.gancao.models.entity.Coupon;
import cn.fennoto.gancao.models.entity.Msg;
import cn.fennoto.gancao.models.entity.Order;
import cn.fennoto.gancao.models.entity.Pay;
import cn.fennoto.gancao.models.entity.TreatmentOne;
import cn.fennoto.gancao.models.entity.UserAddr;
import cn.fennoto.gancao.models.entity.UserContact;
import cn.fennoto.gancao.models.entity.WxPay;
import cn.fennoto.gancao.models.entity.WxPayQr;
import cn.fennoto.gancao.payutils.alipay.AlipayOrderPayer;
import cn.fennoto.gancao.payutils.alipayQr.PayQrActivity;
import cn.fennoto.gancao.payutils.config.WxPayHelper;
import cn.fennoto.gancao.payutils.wxpayQr.WxPayQrActivity;
import cn.fennoto.gancao.presenter.impl.OrderPresenter;
import cn.fennoto.gancao.presenter.impl.PaperPresenter;
import cn.fennoto.gancao.presenter.impl.PaymentPresenter;
import cn.fennoto.gancao.presenter.impl.TreatmentHistoryPresenter;
import cn.fennoto.gancao.presenter.impl.UserAddrPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.ui.view.OrderView;
import cn.fennoto.gancao.ui.view.PayView;
import cn.fennoto.gancao.ui.widgets.PhotoPagerActivity;
import cn.fennoto.gancao.utils.BigDecimalUtil;
import cn.fennoto.gancao.utils.CustomAlertDialog;
import cn.fennoto.gancao.utils.TextFormatUtils;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

/*
 * 【购买处方的订单支付】
 */
public class BuyPrescriptionActivity extends SwipeBackActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, DataView<Object>, PayView, OrderView {
    /**
     * Intent extra keys: EXTRA_DATA carries the order id and EXTRA_FROM names the calling screen,
     * which onKeyDown compares with "TreatmentHistory".
     */
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_FROM = "from";
    /**
     * REQUEST_ADDRESS and REQUEST_COUPON must stay distinct, because onActivityResult tests each
     * code in its own if, and equal values would run both branches on one result.
     */
    public static final int REQUEST_ADDRESS = 1;
    public static final String TAG = "BuyPrescriptionActivity";
    public static final String USER_URL = "http://203.0.113.10/activity_apps/index_send/user";
    /**
     * Values written to payType by submitPayment and switched on in payByType; each matches one
     * radio button.
     */
    private static final int PAY_TYPE_BALANCE = 1;
    private static final int PAY_TYPE_ALIPAY = 2;
    private static final int PAY_TYPE_WXPAY = 3;
    private static final int PAY_TYPE_ALIPAY_QR = 4;
    private static final int PAY_TYPE_WXPAY_QR = 5;
    private static final int PAY_TYPE_YWT = 6;
    /**
     * Static handle to the most recently created instance, set in onCreate and cleared in
     * onDestroy.
     */
    public static BuyPrescriptionActivity instance = null;
    public static final int REQUEST_COUPON = 2;
    @Bind(R.id.day)
    TextView mDay;
    @Bind(R.id.date)
    TextView mDate;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.describe)
    TextView mDescribe;
    @Bind(R.id.result)
    TextView mResult;
    @Bind(R.id.photo1)
    ImageView mPhoto1;
    @Bind(R.id.photo2)
    ImageView mPhoto2;
    @Bind(R.id.photo3)
    ImageView mPhoto3;
    @Bind(R.id.photo4)
    ImageView mPhoto4;
    @Bind(R.id.rb_balance)
    RadioButton rb_balance;
    @Bind(R.id.rb_alipay)
    RadioButton rb_alipay;
    @Bind(R.id.rb_wxpay)
    RadioButton rb_wxpay;
    @Bind(R.id.rb_alipay_qr)
    RadioButton rb_alipay_qr;
    @Bind(R.id.rb_wxpay_qr)
    RadioButton rb_wxpay_qr;
    @Bind(R.id.rbYWT)
    RadioButton rbYWT;
    @Bind(R.id.submit)
    Button submit;
    @Bind(R.id.imgNext)
    ImageView imgNext;
    @Bind(R.id.order)
    TextView mOrderId;
    @Bind(R.id.money)
    TextView mMoney;
    @Bind(R.id.doctor_name)
    TextView mDoctorName;
    @Bind(R.id.tv_expressage)
    TextView tv_expressage;
    @Bind(R.id.tv_pay)
    TextView tv_pay;
    @Bind(R.id.tv_advice)
    TextView tv_advice;
    @Bind(R.id.tv_others)
    TextView tv_others;
    @Bind(R.id.tv_money_recipe)
    TextView tv_money_recipe;
    @Bind(R.id.tv_money_doctor)
    TextView tv_money_doctor;
    @Bind(R.id.tv_money_deduction)
    TextView tv_money_deduction;
    @Bind(R.id.text_image)
    TextView text_image;
    @Bind(R.id.photoContainer)
    LinearLayout photoContainer;
    @Bind(R.id.tv_balance_money)
    TextView tv_balance_money;
    /**
     * Where the order ships; createOrder refuses to go on while it is null, and onClick uses it to
     * pick between the chooser and the add-address screen.
     */
    UserAddr.DataEntity selectedAddress;
    String orderId;
    /**
     * Number shown in tvCoupon when the user comes back from the coupon screen without choosing a
     * coupon.
     */
    int availableCouponCount;
    String from;
    /**
     * checkCouponThenPay asks couponPresenter about this coupon only while it is non-null,
     * orderCreated is false and couponDisabled is false.
     */
    Coupon.DataEntity selectedCoupon;
    boolean couponDisabled;
    private cn.fennoto.gancao.presenter.AddrContract historyPresenter;
    cn.fennoto.gancao.presenter.AddressPresenter addressPresenter;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.rlLocation)
    RelativeLayout rlLocation;
    @Bind(R.id.rl_deduction)
    RelativeLayout rl_deduction;
    @Bind(R.id.rlCoupon)
    RelativeLayout rlCoupon;
    @Bind(R.id.tvCoupon)
    TextView tvCoupon;
    cn.fennoto.gancao.ui.view.DataView<UserAddr> addressCallback = new BuyPrescriptionAddressCallback(this);
    private cn.fennoto.gancao.presenter.BalancePayPresenter orderPresenter;
    private cn.fennoto.gancao.presenter.PayPresenter paymentPresenter;
    cn.fennoto.gancao.presenter.CouponContract couponPresenter;
    private cn.fennoto.gancao.presenter.OrderService treatmentPresenter;
    private cn.fennoto.gancao.presenter.TreatmentContract detailPresenter;
    /**
     * -1 means no method chosen yet; no case in payByType matches it, so payByType then does
     * nothing.
     */
    private int payType = -1;
    private Order order;
    /**
     * Set by confirmOrderState right after the first balance query is issued, so the next call
     * moves on instead of querying again; showError resets it so a failed attempt can start over.
     */
    private boolean orderCreated;
    /**
     * Deduction text taken from treatment, kept so that clearing a coupon can restore it; it stays
     * null when the deduction is zero.
     */
    private String deductionNotes;
    /**
     * Total with its 元 suffix as first shown; showCouponDeduction subtracts from it and clearing
     * the coupon puts it back into mMoney.
     */
    private String totalMoneyText;
    TreatmentOne.Data treatment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which finds the views in that layout,
        // and bind must come before initViews, which puts listeners on the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_prescript);
        ButterKnife.bind(this);
        instance = this;
        App.getInstance().addActivity(this);
        from = getIntent().getStringExtra(EXTRA_FROM);
        ToolbarHelper.getInstance().setupToolbar(this, "订单支付", R.mipmap.back, new BuyPrescriptionBackClick(this));
        initViews();
        // The load below uses detailPresenter, which initViews creates, so it cannot move above
        // initViews.
        orderId = getIntent().getStringExtra(EXTRA_DATA);
        detailPresenter.loadTreatmentHistory(orderId, new BuyPrescriptionTreatmentCallback(this));
    }

    /**
     * Handles only the first back key event; repeats from a held key go to the default handling.
     * When opened from TreatmentHistory the usual back applies; otherwise the history screen is
     * started and this one finished. Returning true consumes the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if ("TreatmentHistory".equals(from)) {
                onBackPressed();
            } else {
                startActivity(new Intent(this, TreatmentHistoryActivity.class));
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Applies a chosen coupon; selected is its reduction amount. It reads totalMoneyText, so
     * showTreatmentMoney must have run first: a total of "30元" is stripped to "30" and passed with
     * the coupon's reduction to BigDecimalUtil.subtract3, and 元 is appended to the result. With
     * deduction notes present, the notes with every 元 removed go to add3 together with the coupon
     * amount.
     */
    void showCouponDeduction(String selected) {
        rl_deduction.setVisibility(View.VISIBLE);
        tvCoupon.setText(selectedCoupon.getTitle() + "元优惠券");
        tvCoupon.setTextColor(Color.parseColor("#444444"));
        mMoney.setText(BigDecimalUtil.subtract3(totalMoneyText.replace("元", ""), selectedCoupon.getMoney_reduce()) + "元");
        if (!TextUtils.isEmpty(deductionNotes)) {
            tv_money_deduction.setText(BigDecimalUtil.add3(deductionNotes.replaceAll("元", ""),selected) + "元(其中优惠券" + selected + "元)");
        } else {
            tv_money_deduction.setText("优惠券" + selected + "元");
        }
    }

    /**
     * Records the base total and, when TextFormatUtils.isNonZero accepts the deduction, keeps its
     * notes; otherwise the deduction row is hidden. showCouponDeduction and the no-coupon branch
     * of onActivityResult read the fields set here.
     */
    final void showTreatmentMoney() {
        totalMoneyText = treatment.getMoney() + "元";
        if (TextFormatUtils.isNonZero(treatment.getMoney_deduction())) {
            deductionNotes = treatment.getNotes_deduction();
            tv_money_deduction.setText(deductionNotes);
        } else {
            rl_deduction.setVisibility(View.GONE);
        }
        mMoney.setText(totalMoneyText);
    }

    /**
     * Fills the detail views from treatment, which must already be set. Gender "1" shows 男 and any
     * other value, null included, shows 女; empty text fields show 无.
     */
    final void showTreatmentDetail() {
        mOrderId.setText(orderId);
        mName.setText(treatment.getPatient_name() + "    " + ("1".equals(treatment.getPatient_gender()) ? "男" : "女") + "    " + treatment.getPatient_age());
        mDoctorName.setText(treatment.getDoctor_nickname());
        mDay.setText(treatment.getTime_re() + "天");
        if (TextUtils.isEmpty(treatment.getDescribe())) {
            mDescribe.setText("无");
        } else {
            mDescribe.setText(treatment.getDescribe());
        }
        if (TextUtils.isEmpty(treatment.getResult())) {
            mResult.setText("无");
        } else {
            mResult.setText(treatment.getResult());
        }
        // timeline holds seconds and formatDateTime takes milliseconds, so "60" becomes 60000.
        long time = Long.parseLong(treatment.getTimeline()) * 1000;
        mDate.setText(DateUtils.formatDateTime(BuyPrescriptionActivity.this, time, DateUtils.FORMAT_SHOW_YEAR));
        if (!TextUtils.isEmpty(treatment.getDoc_advice())) {
            tv_advice.setText(treatment.getDoc_advice());
        } else {
            tv_advice.setText("无");
        }
        if (TextUtils.isEmpty(treatment.getOthers())) {
            tv_others.setText("无");
        } else {
            tv_others.setText(treatment.getOthers());
        }
        showPhotos(treatment.getPhoto());
        tv_money_recipe.setText(String.format("%s元", treatment.getMoney_recipe()));
        // The money fields go through Float.parseFloat, so each must be a numeric string; null or
        // other text throws.
        if (Float.parseFloat(treatment.getMoney_doctor()) > 0) {
            tv_money_doctor.setText(String.format("%s元", treatment.getMoney_doctor()));
        } else {
            tv_money_doctor.setText("免费");
        }
        if (Float.parseFloat(treatment.getMoney_delivery()) > 0) {
            tv_expressage.setText(String.format("%s元", treatment.getMoney_delivery()));
        } else {
            tv_expressage.setText("订单满50元，包邮");
        }
        if (Float.parseFloat(treatment.getMoney_deduction()) > 0) {
            tv_money_deduction.setText(String.format("%s", treatment.getNotes_deduction()));
        } else {
            tv_money_deduction.setText("无");
        }
        mMoney.setText(String.format("%s元", treatment.getMoney()));
    }

    /**
     * Fills up to four fixed image slots in list order; entries past the fourth are not shown. A
     * null list hides the photo label and container, while an empty list leaves both as the layout
     * has them.
     */
    private void showPhotos(List<String> photos) {
        if (photos != null) {
            for (int i = 0; i < photos.size(); i++) {
                switch (i) {
                    case 0:
                        loadPhoto(photos, i, mPhoto1);
                        mPhoto1.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        loadPhoto(photos, i, mPhoto2);
                        mPhoto2.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        loadPhoto(photos, i, mPhoto3);
                        mPhoto3.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        loadPhoto(photos, i, mPhoto4);
                        mPhoto4.setVisibility(View.VISIBLE);
                        break;
                }
            }
        } else {
            text_image.setVisibility(View.GONE);
            photoContainer.setVisibility(View.GONE);
        }
    }

    /**
     * RGB_565 decodes at two bytes per pixel instead of four and drops the alpha channel.
     */
    private void loadPhoto(List<String> photos, int i, ImageView imageView) {
        com.squareup.picasso.Picasso.with(this).load("http://upload.shop.example/" + photos.get(i)).config(Bitmap.Config.RGB_565).into(imageView);
    }

    /**
     * Keeps the six payment buttons mutually exclusive by hand. Unchecking the others fires this
     * listener again with isChecked false, which the guard ignores, so the calls go no deeper;
     * setting the tapped button to true again changes nothing because it is already checked.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.rb_balance:
                    rb_balance.setChecked(true);
                    rb_alipay.setChecked(false);
                    rb_alipay_qr.setChecked(false);
                    rb_wxpay.setChecked(false);
                    rb_wxpay_qr.setChecked(false);
                    rbYWT.setChecked(false);
                    break;
                case R.id.rb_alipay:
                    rb_alipay.setChecked(true);
                    rb_alipay_qr.setChecked(false);
                    rb_wxpay.setChecked(false);
                    rb_wxpay_qr.setChecked(false);
                    rb_balance.setChecked(false);
                    rbYWT.setChecked(false);
                    break;
                case R.id.rb_wxpay:
                    rb_wxpay.setChecked(true);
                    rb_wxpay_qr.setChecked(false);
                    rb_alipay.setChecked(false);
                    rb_alipay_qr.setChecked(false);
                    rb_balance.setChecked(false);
                    rbYWT.setChecked(false);
                    break;
                case R.id.rbYWT:
                    rbYWT.setChecked(true);
                    rb_wxpay_qr.setChecked(false);
                    rb_alipay.setChecked(false);
                    rb_wxpay.setChecked(false);
                    rb_alipay_qr.setChecked(false);
                    rb_balance.setChecked(false);
                    break;
                case R.id.rb_alipay_qr:
                    rb_alipay_qr.setChecked(true);
                    rb_alipay.setChecked(false);
                    rb_wxpay.setChecked(false);
                    rb_wxpay_qr.setChecked(false);
                    rb_balance.setChecked(false);
                    rbYWT.setChecked(false);
                    break;
                case R.id.rb_wxpay_qr:
                    rb_wxpay_qr.setChecked(true);
                    rb_alipay.setChecked(false);
                    rb_wxpay.setChecked(false);
                    rb_alipay_qr.setChecked(false);
                    rb_balance.setChecked(false);
                    rbYWT.setChecked(false);
                    break;
            }
        }
    }

    /**
     * tvAddress gets the "地址: " prefix followed by addr_name and addr, or the bare prefix when
     * addr is null or empty; createOrder rejects an addr equal to that prefix.
     */
    final void showAddress() {
        tvName.setText(selectedAddress.getRealname());
        tvPhone.setText(selectedAddress.getPhone());
        if (selectedAddress.getAddr() != null && !"".equals(selectedAddress.getAddr())) {
            tvAddress.setText("地址: " + selectedAddress.getAddr_name() + selectedAddress.getAddr());
        } else {
            tvAddress.setText("地址: ");
        }
    }

    /**
     * Wires click and checked listeners and builds the presenters. OrderPresenter, PayPresenter
     * and PaymentPresenter receive the activity itself as their view; the other presenters receive
     * helper callback objects.
     */
    @Override
    protected void initViews() {
        mPhoto1.setOnClickListener(this);
        mPhoto2.setOnClickListener(this);
        mPhoto3.setOnClickListener(this);
        mPhoto4.setOnClickListener(this);
        rlLocation.setOnClickListener(this);
        rlCoupon.setOnClickListener(this);
        historyPresenter = new UserAddrPresenter(addressCallback);
        addressPresenter = new OrderPresenter(this);
        orderPresenter = new cn.fennoto.gancao.presenter.impl.PayPresenter(this);
        paymentPresenter = new PaymentPresenter(this);
        rb_alipay.setOnCheckedChangeListener(this);
        rb_wxpay.setOnCheckedChangeListener(this);
        rb_alipay_qr.setOnCheckedChangeListener(this);
        rb_wxpay_qr.setOnCheckedChangeListener(this);
        rb_balance.setOnCheckedChangeListener(this);
        rbYWT.setOnCheckedChangeListener(this);
        submit.setOnClickListener(this);
        detailPresenter = new TreatmentHistoryPresenter(new BuyPrescriptionHistoryCallback(this));
        couponPresenter = new cn.fennoto.gancao.presenter.impl.CouponPresenter(new BuyPrescriptionCouponCallback(this));
        treatmentPresenter = new PaperPresenter(new BuyPrescriptionPaperCallback(this));
    }

    /**
     * Opens the pager with a one-element list holding only the tapped photo, which is why the
     * current item is 0; current picks the nth entry of treatment's photo list.
     */
    private void openPhotoPager(int current) {
        ArrayList<String> photos = new ArrayList<>();
        photos.add("http://upload.shop.example/" + treatment.getPhoto().get(current));
        Intent intent = new Intent(BuyPrescriptionActivity.this, PhotoPagerActivity.class);
        intent.putExtra("current_item", 0);
        intent.putExtra("photos", photos);
        intent.putExtra("delete", "1");
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.photo1:
                openPhotoPager(0);
                break;
            case R.id.photo2:
                openPhotoPager(1);
                break;
            case R.id.photo3:
                openPhotoPager(2);
                break;
            case R.id.photo4:
                openPhotoPager(3);
                break;
            // With an address already chosen the chooser screen opens; without one the add-address
            // screen opens, told by the "from" extra which screen asked. Both answer under
            // REQUEST_ADDRESS.
            case R.id.rlLocation:
                if (selectedAddress != null) {
                    startActivityForResult(new Intent(BuyPrescriptionActivity.this, ChooseReceiveActivity.class), REQUEST_ADDRESS);
                } else {
                    Intent intent = new Intent(BuyPrescriptionActivity.this, MallAddReceiveInfoActivity.class);
                    intent.putExtra("from", "BuyPrescriptionActivity");
                    startActivityForResult(intent, REQUEST_ADDRESS);
                }
                break;
            case R.id.submit:
                // Submitting needs one of the six payment buttons checked; otherwise a toast asks
                // for a payment method.
                if (rb_balance.isChecked() || rb_alipay.isChecked() || rb_wxpay.isChecked() || rb_alipay_qr.isChecked() || rb_wxpay_qr.isChecked() || rbYWT.isChecked()) {
                    submitPayment();
                } else {
                    ToastUtils.show3(BuyPrescriptionActivity.this, "请选择支付方式");
                }
                break;
            case R.id.rlCoupon:
                startActivityForResult(new Intent(BuyPrescriptionActivity.this, CouponActivity.class).putExtra("orderid", orderId), REQUEST_COUPON);
                break;
        }
    }

    /**
     * Balance payment goes straight to payWithBalance. Every other method needs a positive amount:
     * "0元" parses to 0 and is refused with a toast pointing to balance payment. payType is set
     * before createOrder so that payByType, reached later through showPay, knows which flow to
     * start.
     */
    private void submitPayment() {
        if (rb_balance.isChecked()) {
            payType = PAY_TYPE_BALANCE;
            payWithBalance();
        } else {
            if (Float.parseFloat(mMoney.getText().toString().replace("元", "")) <= 0) {
                ToastUtils.show3(BuyPrescriptionActivity.this, "当前订单费用为零，请选择余额支付");
                return;
            }
            if (rb_alipay.isChecked()) {
                payType = PAY_TYPE_ALIPAY;
            } else if (rb_wxpay.isChecked()) {
                payType = PAY_TYPE_WXPAY;
            } else if (rb_alipay_qr.isChecked()) {
                payType = PAY_TYPE_ALIPAY_QR;
            } else if (rb_wxpay_qr.isChecked()) {
                payType = PAY_TYPE_WXPAY_QR;
            } else if (rbYWT.isChecked()) {
                payType = PAY_TYPE_YWT;
            }
            // 创建订单成功后启动支付接口
            createOrder();
        }
    }

    /**
     * Checks run in order: an address is chosen, its addr is neither empty nor just the "地址: "
     * prefix, it does not end in "-", and the phone is not empty; each failure shows a toast and
     * stops. The empty check comes first, so taking the last character never meets an empty
     * string; an addr such as "X-" is refused. The address sent is addr_name followed by addr.
     */
    final void createOrder() {
        if (selectedAddress != null) {
            if (TextUtils.isEmpty(selectedAddress.getAddr()) || "地址: ".equals(selectedAddress.getAddr())) {
                ToastUtils.show3(BuyPrescriptionActivity.this, "收货地址不能为空");
                return;
            }
            String substring = selectedAddress.getAddr().substring(selectedAddress.getAddr().length() - 1, selectedAddress.getAddr().length());
            if ("-".equals(substring)) {
                ToastUtils.show3(BuyPrescriptionActivity.this, "请填写详细地址");
                return;
            }
            if (TextUtils.isEmpty(selectedAddress.getPhone())) {
                ToastUtils.show3(BuyPrescriptionActivity.this, "联系人手机号不能为空");
                return;
            }
            orderPresenter.pay(cn.fennoto.gancao.utils.UserPrefs.getId2(this), treatment.getId(), selectedAddress.getRealname(), selectedAddress.getAddr_name() + selectedAddress.getAddr(), selectedAddress.getPhone(), "", "");
        } else {
            ToastUtils.show3(BuyPrescriptionActivity.this, "请选择收货信息");
        }
    }

    /**
     * Does nothing while order is null, that is until showOrder has delivered the balance. A
     * balance of "20" against "18.5元" gives 20 ≥ 18.5 and opens the confirm dialog; a smaller
     * balance only shows a toast.
     */
    private void payWithBalance() {
        if (order != null) {
            double money = Double.parseDouble(mMoney.getText().toString().replace("元", ""));
            if (Double.parseDouble(order.getData().getUser_money()) >= money) {
                final CustomAlertDialog dialog = new CustomAlertDialog(BuyPrescriptionActivity.this);
                dialog.setMessage("您当前余额:" + order.getData().getUser_money() + "元\n需要支付:" + mMoney.getText().toString());
                dialog.setNegativeButton("取消", new BuyPrescriptionCancelListener(this, dialog));
                dialog.setPositiveButton("确定", new BuyPrescriptionConfirmListener(this, dialog));
                dialog.show();
            } else {
                ToastUtils.show3(BuyPrescriptionActivity.this, "余额不足,请选择其他支付方式");
            }
        }
    }

    /**
     * Needs order set, since its getOrderid_alipay is sent as the order number. The total goes out
     * as whole cents: "12.34元" gives 12.34, times 100, rounded to 1234, and rounding rather than
     * truncating keeps a product like 1233.999… at 1234. The "wxinfo" preference is written with
     * commit, which finishes before submitOrder runs.
     */
    private void payWithWxPay(WxPay wxPay) {
        WxPay.Data wxPay_data = wxPay.getData();
        showPayLoading();
        WxPayHelper wxPayHelper = WxPayHelper.create(BuyPrescriptionActivity.this, wxPay_data.getAPPID(), wxPay_data.getMCHID(), wxPay_data.getKEY());
        String orderId = order.getData().getOrderid_alipay();
        String money = String.valueOf(Math.round(Double.parseDouble(mMoney.getText().toString().replaceAll("元", "")) * 100));
        SharedPreferences.Editor sp = BuyPrescriptionActivity.this.getSharedPreferences("wxinfo", MODE_PRIVATE).edit();
        try {
            sp.putString("wxpay_skap", "BuyPrescriptionActivity");
            sp.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        wxPayHelper.submitOrder("药方支付", orderId, money, wxPay_data.getNotify_url());
    }

    /**
     * The Handler is created on the calling thread's looper, so the runnable runs on that thread
     * after 2000 ms.
     */
    private void showPayLoading() {
        loadingDialog.show();
        new Handler().postDelayed(new BuyPrescriptionDismissRunnable(this), 2000);
    }

    /**
     * Resets orderCreated so that the next balance confirmation issues its query again.
     */
    @Override
    public void showError(String msg) {
        orderCreated = false;
        ToastUtils.show3(this, msg);
    }

    /**
     * Presenter results arrive as Object and are dispatched by runtime type; any other type is
     * ignored.
     */
    @Override
    public void setData(Object pay) {
        if (pay instanceof AliPay) {
            payWithAlipay((AliPay) pay);
        } else if (pay instanceof WxPay) {
            payWithWxPay((WxPay) pay);
        } else if (pay instanceof Msg) {
            openOneNet((Msg) pay);
        }
    }

    /**
     * The amount sent is the total shown in mMoney with 元 removed, passed through keepTwoDecimals,
     * and the order number is order's getOrderid_alipay, so order must be set.
     */
    private void payWithAlipay(AliPay aliPay) {
        AliPay.Data data = aliPay.getData();
        showPayLoading();
        String orderId = order.getData().getOrderid_alipay();
        String totalMoney = mMoney.getText().toString().replace("元", "");
        AlipayOrderPayer payer = new AlipayOrderPayer(this, data.getPartner(), data.getSeller_id(), data.getPartnerprivkey(), 1);
        String param = payer.buildOrderInfo("药方支付", "支付药方", TextFormatUtils.keepTwoDecimals(totalMoney), orderId, data.getNotify_url());
        payer.pay(param);
    }

    /**
     * Stores the order that payWithBalance, the wallet flows and the QR and YWT cases of payByType
     * all read; before this call they would find it null.
     */
    @Override
    public void showOrder(Order order) {
        this.order = order;
        tv_balance_money.setText(String.format("余额支付:\t\t%s元", this.order.getData().getUser_money()));
    }

    @Override
    public void showUserContact(UserContact contact) {

    }

    /**
     * Status -2 ends handling silently. When decoction is "FORBIDDEN" a dialog shows the reply's
     * message with pay and cancel choices; any other value goes on to checkCouponThenPay.
     */
    @Override
    public void showPay(Pay pay) {
        if (pay.getStatus() == -2) return;
        if ("FORBIDDEN".equals(pay.getData().getDecoction())) {
            final CustomAlertDialog findNewOrderDialog = new CustomAlertDialog(BuyPrescriptionActivity.this);
            findNewOrderDialog.setMessage(pay.getMsg());
            findNewOrderDialog.setNegativeButton("取消支付", new BuyPrescriptionDismissClick(this, findNewOrderDialog));
            findNewOrderDialog.setPositiveButton("确定支付", new BuyPrescriptionConfirmClick(this, findNewOrderDialog));
            findNewOrderDialog.show();
        } else {
            checkCouponThenPay();
        }
    }

    /**
     * When orderCreated is already true, as on a repeated balance confirmation, the coupon request
     * is skipped and payment starts directly.
     */
    final void checkCouponThenPay() {
        if (selectedCoupon != null && !orderCreated && !couponDisabled) {
            couponPresenter.requestStatusCoupon(selectedCoupon.getId(), orderId, new BuyPrescriptionCouponUseCallback(this));
        } else {
            payByType();
        }
    }

    /**
     * The QR and YWT cases read order's getOrderid, so order must be set; the Msg that loadMsg
     * produces comes back through setData to openOneNet.
     */
    final void payByType() {
        switch (payType) {
            case PAY_TYPE_BALANCE:
                confirmOrderState();
                break;
            case PAY_TYPE_ALIPAY:
                paymentPresenter.loadAliPay();
                break;
            case PAY_TYPE_WXPAY:
                paymentPresenter.loadWxPay();
                break;
            case PAY_TYPE_ALIPAY_QR:
                orderPresenter.payByQr(order.getData().getOrderid());
                break;
            case PAY_TYPE_WXPAY_QR:
                orderPresenter.fetchWxPayQr(order.getData().getOrderid());
                break;
            case PAY_TYPE_YWT:   //一网通
                paymentPresenter.loadMsg(order.getData().getOrderid());
                break;
        }
    }

    /**
     * Asks historyPresenter for the address list with fixed arguments; its results go to
     * addressCallback. onActivityResult calls this when the address screen returns OK without an
     * entry.
     */
    final void loadTreatmentHistory() {
        historyPresenter.fetchAddrList(("999"), "0", "timeline", "desc");
    }

    /**
     * Passes the message's data as pay_url and the orderId from the intent, not the one from
     * order.
     */
    private void openOneNet(Msg msg) {
        startActivity(new Intent(this, OneNetActivity.class)
                .putExtra("pay_url", msg.getData()).putExtra("orderid", orderId));
    }

    /**
     * Sends order's getOrderid, not the getOrderid_alipay id that the in-app flows use.
     */
    @Override
    public void showAliPayQr(AliPayQr aliPayQr) {
        String url = aliPayQr.getData();
        String orderId = order.getData().getOrderid();
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, PayQrActivity.class);
        bundle.putString("url", url);
        bundle.putString("orderId", orderId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showWxPayQr(WxPayQr wxPayQr) {
        String url = wxPayQr.getData();
        String orderId = order.getData().getOrderid();
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, WxPayQrActivity.class);
        bundle.putString("url", url);
        bundle.putString("orderId", orderId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Two-step balance flow: the first call issues queryPay and sets orderCreated at once, before
     * any reply; a later call loads "ACTIVITY" from treatmentPresenter and refreshes the history
     * list if its refreshHelper exists.
     */
    private void confirmOrderState() {
        if (orderCreated) {
            treatmentPresenter.loadPaper("ACTIVITY");
            if (TreatmentHistoryActivity.refreshHelper != null) {
                TreatmentHistoryActivity.refreshHelper.refresh();
            }
        } else {
            orderPresenter.queryPay(cn.fennoto.gancao.utils.UserPrefs.getId2(this), orderId);
            orderCreated = true;
        }
    }

    /**
     * An address result carries a DataEntity under "data" that becomes the selection; an OK result
     * without one reloads the list. For coupons, OK with null data means no coupon was chosen: the
     * undiscounted total, the count label and the deduction text are restored, and the row is
     * hidden when there are no notes. Otherwise the coupon from the extras is applied with its
     * reduction.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK && data != null) {
            UserAddr.DataEntity dataEntity = (UserAddr.DataEntity) data.getSerializableExtra("data");
            if (dataEntity != null) {
                selectedAddress = dataEntity;
                showAddress();
            } else {
                loadTreatmentHistory();
            }
        }
        if (requestCode == REQUEST_COUPON && resultCode == RESULT_OK) {
            if (data == null) {//选择了不使用优惠券
                selectedCoupon = null;
                tvCoupon.setText(availableCouponCount + "张可用");
                tvCoupon.setTextColor(Color.parseColor("#444444"));
                mMoney.setText(totalMoneyText);
                tv_money_deduction.setText(deductionNotes);
                if (TextUtils.isEmpty(deductionNotes)) {
                    rl_deduction.setVisibility(View.GONE);
                }
            } else {//选择了优惠券，显示相关优惠信息
                selectedCoupon = (Coupon.DataEntity) data.getExtras().get("data");
                showCouponDeduction(selectedCoupon.getMoney_reduce());
            }
        }
    }

    /**
     * instance is cleared only while it still refers to this activity, so a newer instance created
     * before this one is destroyed keeps its reference.
     */
    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

}
