/*
 * A checkout screen that shows a title and price from its launching Intent, collects a payment
 * method, and for the consultation type also collects a patient, a question and up to four photos.
 * onCreate reads the extras, creates the presenters, asks for the balance, then picks a flow by
 * payType: TYPE_ASK requests an order from the server, while appointment and thanks build a local
 * Order from the extras. Submitting validates the form; consultations go to
 * askPresenter.createOrder, and other types go to submitWithCoupon and then payByMethod. Results
 * return through setData, which launches the chosen payer, and through showPay for balance
 * payments. The order, coupon, balance and the two parallel photo lists are shared state read
 * across these steps.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import cn.fennoto.gancao.models.entity.Upload;
import cn.fennoto.gancao.models.entity.UserContact;
import cn.fennoto.gancao.models.entity.WxPay;
import cn.fennoto.gancao.models.entity.WxPayQr;
import cn.fennoto.gancao.presenter.AddressPresenter;
import cn.fennoto.gancao.presenter.BalanceContract;
import cn.fennoto.gancao.presenter.BalancePayPresenter;
import cn.fennoto.gancao.presenter.CouponContract;
import cn.fennoto.gancao.presenter.PayPresenter;
import cn.fennoto.gancao.presenter.UploadPresenter;
import cn.fennoto.gancao.presenter.impl.BalancePresenter;
import cn.fennoto.gancao.presenter.impl.CouponPresenter;
import cn.fennoto.gancao.presenter.impl.OrderPresenter;
import cn.fennoto.gancao.presenter.impl.PaymentPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.BalanceView;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.ui.view.OrderView;
import cn.fennoto.gancao.ui.view.PayView;
import cn.fennoto.gancao.ui.widgets.PhotoPagerActivity;
import cn.fennoto.gancao.utils.BigDecimalUtil;
import cn.fennoto.gancao.utils.CustomAlertDialog;
import cn.fennoto.gancao.utils.DoctorLoader;
import cn.fennoto.gancao.utils.ImageLoader;
import cn.fennoto.gancao.utils.TextFormatUtils;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;
import cn.fennoto.gancao.payutils.alipay.AlipayOrderPayer;
import cn.fennoto.gancao.payutils.config.WxPayHelper;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import retrofit.mime.TypedFile;

/**
 * Acts as its own click, check and presenter view. Results that need more handling are routed to
 * separate callback objects, each built with a reference to this activity.
 */
public class BuyActivity extends SwipeBackActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, DataView<Object>, PayView {
    /**
     * Preview result code. onActivityResult treats RESULT_OK with no data from this request as
     * "delete the previewed photo".
     */
    private static final int REQUEST_PREVIEW_PHOTO = 9;
    /**
     * ONE is passed as the ttl argument of the consultation order request. TWO and THREE are not
     * read by the methods of this class.
     */
    private static final String ONE = "1";
    private static final String TWO = "2";
    private static final String THREE = "3";

    @Bind(R.id.rb_alipay)
    RadioButton rb_alipay;//支付宝
    @Bind(R.id.rb_wxpay)
    RadioButton rb_wxpay;//微信
    @Bind(R.id.rb_ywt)
    RadioButton rb_ywt;//网上银行
    @Bind(R.id.rb_balance)
    RadioButton rb_balance;//余额
    @Bind(R.id.title)
    TextView mTitle;//标题
    @Bind(R.id.balance)
    TextView mBalance; //余额
    @Bind(R.id.balance_money)
    TextView balance_money; //余额
    @Bind(R.id.money)
    TextView mMoney;//金额
    @Bind(R.id.charge)
    Button mCharge;
    @Bind(R.id.submit)
    Button submit;

    @Bind(R.id.llOther)//非咨询的控件组
            LinearLayout llOther;
    @Bind(R.id.tvCoupon)//优惠券个数
            TextView tvCoupon;
    @Bind(R.id.rlCoupon)//优惠券布局
            RelativeLayout rlCoupon;
    @Bind(R.id.tvAsk)//咨询金额
            TextView tvAsk;
    @Bind(R.id.tvDeduction)//抵扣的优惠
            TextView tvDeduction;
    @Bind(R.id.rlDeduction)
    RelativeLayout rlDeduction;//优惠布局
    @Bind(R.id.tvMoney)//总额
            TextView tvMoney;

    @Bind(R.id.llAsk)
    LinearLayout llAsk;
    @Bind(R.id.tvPatientName)
    TextView tvPatientName;//患者名字
    @Bind(R.id.rlPatient)
    RelativeLayout rlPatient;
    @Bind(R.id.edtDisc)
    EditText edtDisc;//咨询问题描述
    @Bind(R.id.imgPhoto1)
    ImageView imgPhoto1;//图片1
    @Bind(R.id.imgPhoto2)
    ImageView imgPhoto2;//图片2
    @Bind(R.id.imgPhoto3)
    ImageView imgPhoto3;//图片3
    @Bind(R.id.imgPhoto4)
    ImageView imgPhoto4;//图片4
    @Bind(R.id.llPhoto)
    LinearLayout llPhoto;//选择的图片布局
    @Bind(R.id.tvPhoto)
    TextView tvPhoto;//添加图片字样
    @Bind(R.id.imgPhoto)
    ImageView imgPhoto;//添加图片icon
    @Bind(R.id.rlPhoto)
    RelativeLayout rlPhoto;
    @Bind(R.id.imgNext)//进入选择患者详情
            ImageView imgNext;

    public static final String CLASS_NAME = "BuyActivity";
    public static final String TAG_KEY = "tag";
    public static final String DATA_KEY = "data";

    /**
     * Request codes 0, 2, 9 and 10 are each matched separately in onActivityResult, so each needs
     * a distinct value.
     */
    public static final int REQUEST_PATIENT = 0;//选择就诊人
    public static final int REQUEST_COUPON = 2;//选择优惠券
    public static final int TYPE_NONE = 1;
    public static final int REQUEST_PICK_PHOTO_ALT = 11;

    public static final int REQUEST_PICK_PHOTO = 10;//图片选择的标识
    public static final int TYPE_ASK = 2;//图文问诊
    public static final int TYPE_APPOINTMENT = 5;//预约类型
    public static final int TYPE_THANKS = 6;//表谢意类型
    public static final int TYPE_OTHER = 7;//其他类型
    //key
    public static final String PRICE_KEY = "price";//医生价格
    public static final String TITLE_KEY = "title";//标题
    public static final String MONEY_KEY = "money";//金额
    public static final String DID_KEY = "did";//医生id
    public static final String NICKNAME_KEY = "nickname";//医生名字
    public static final String TIME_LEN_KEY = "time_len";//约定时长
    public static final String ORDER_ID_KEY = "orderId";//订单id
    public static final String ENTRY_ID_KEY = "entryId";
    public static final String EASE_NAME_KEY = "easeName";//环信名字
    public static final String PHOTO_KEY = "photo";//头像
    /**
     * Static handle to the live screen so other classes can reach it. onDestroy clears it only if
     * it still points to this object, so a newer instance is not wiped out by an older one being
     * destroyed.
     */
    public static BuyActivity instance = null;//这个activity的一个静态对象
    /**
     * Balance text compared against the charge on submit and shown in the balance dialog. If it is
     * null or not numeric, the submit check treats it as 0.
     */
    public  String balance; //余额
    /**
     * The MONEY_KEY extra with "￥" and "元" removed, for example "￥20元" becomes "20". It stays null
     * when the extra is empty. It is the amount used for non-consultation payments.
     */
    private String rawMoney;//传过来的原始的money值
    private String orderId;
    private String easeName;//环信名字
    private String nickname;
    private String photoUrl;
    /**
     * Comes from the TAG_KEY extra with a default of 0. Only TYPE_ASK, TYPE_APPOINTMENT and
     * TYPE_THANKS get their own branches; 0 and TYPE_OTHER fall through to the default branches.
     */
    private int payType;//支付类型区分不同的订单种类
    private String price;//医生的价格

    private UserContact.Data patient;//就诊人数据
    String doctorId;//医生id
    /**
     * buildOrder fills this for appointment and thanks. The coupon, bank, balance and payer paths
     * all read order.getData().getOrderid(), so it must be set before those run.
     */
    Order order;//提交得到的订单数据

    int couponCount;//优惠券的个数
    Coupon.DataEntity coupon;//选择的优惠券对象
    /**
     * When true, submitWithCoupon skips the coupon request even if a coupon is selected.
     */
    boolean deductionDisabled;//为true时不使用优惠券

    private int currentPhotoIndex = 0;//选中的图片角标
    BalancePayPresenter balancePayPresenter;//余额支付
    private AddressPresenter askPresenter;//提交订单获取订单数据
    private UploadPresenter uploadPresenter;//上传图片
    private PayPresenter thirdPartyPayPresenter;//网络请求获取支付串
    private BalanceContract userBalancePresenter;//查询余额
    CouponContract couponPresenter;//优惠券presenter

    /**
     * Kept index-aligned with photoUrls: refreshPhotos removes the same position from both lists.
     * On submit these entries are joined with commas.
     */
    ArrayList<String> uploadedPhotoPaths;//上传的路径
    /**
     * Drives the four photo slots. An entry that is missing, "" or "0" makes its slot open the
     * picker instead of the preview.
     */
    ArrayList<String> photoUrls;//返回的图片地址

    /**
     * Compressed copy of the last picked local image. It is uploaded as image/jpeg.
     */
    File photoFile;//选择的图片文件
    /**
     * Slot index recorded by pickPhoto just before the picker opens. It is -1 until the first
     * pick.
     */
    int pendingPhotoIndex = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initViews, which attaches listeners to the bound views.
        // initViews must run before loadBalance, because it creates userBalancePresenter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy);
        App.getInstance().addActivity(this);
        ButterKnife.bind(this);
        instance = this;//这个activity的静态对象

        ToolbarHelper.getInstance().setupToolbar(this, "支付", R.mipmap.back, new BuyBackListener(this));
        String money = getIntent().getStringExtra(BuyActivity.MONEY_KEY);
        // Example: "￥20元" becomes "20". If the extra is empty, rawMoney stays null.
        if (!TextUtils.isEmpty(money)) rawMoney = money.replaceAll("￥", "").replaceAll("元", "");
        orderId = getIntent().getStringExtra(BuyActivity.ORDER_ID_KEY);
        easeName = getIntent().getStringExtra(BuyActivity.EASE_NAME_KEY);
        nickname = getIntent().getStringExtra(BuyActivity.NICKNAME_KEY);//获取医生名字
        photoUrl = getIntent().getStringExtra(BuyActivity.PHOTO_KEY);//获取医生头像
        doctorId = getIntent().getStringExtra(BuyActivity.DID_KEY);
        initViews();
        // Shows the stored money value right away, while loadBalance asks the server for the
        // current one.
        mBalance.setText(UserPrefs.getMoney2(this));//显示余额
        payType = getIntent().getIntExtra(BuyActivity.TAG_KEY, 0);//获取支付类型
        String uid = (String) UserPrefs.getValue(this, "id", "");//获取用户id
        userBalancePresenter.loadBalance(uid);//查询余额

        // showOrderInfo runs before setupByPayType, so the title and price are on screen before
        // any order request starts.
        showOrderInfo();
        setupByPayType();
    }

    @Override
    protected void initViews() {
        // Creates the photo lists and every presenter. Callbacks that are fields (uploadCallback,
        // orderCallback, userBalanceCallback) already exist here, because field initializers run
        // at construction, before onCreate.
        uploadedPhotoPaths = new ArrayList<>();
        photoUrls = new ArrayList<>();
        couponPresenter = new CouponPresenter(new BuyActivityCouponCallback(this));//获取优惠券
        uploadPresenter = new cn.fennoto.gancao.presenter.impl.UploadPresenter(uploadCallback);//图片上传
        balancePayPresenter = new cn.fennoto.gancao.presenter.impl.PayPresenter(this);//余额支付
        askPresenter = new OrderPresenter(orderCallback);//支付（订单请求）
        userBalancePresenter = new BalancePresenter(userBalanceCallback);//余额
        thirdPartyPayPresenter = new PaymentPresenter(this);//支付宝微信接口

        // Short taps on the photo slots go to onClick, which picks or previews. Long taps go to
        // photoLongClickListener, which handles deletion.
        mCharge.setOnClickListener(this);
        rb_alipay.setOnCheckedChangeListener(this);
        rb_wxpay.setOnCheckedChangeListener(this);
        rb_balance.setOnCheckedChangeListener(this);
        rb_ywt.setOnCheckedChangeListener(this);
        rlCoupon.setOnClickListener(this);
        submit.setOnClickListener(this);
        rlPatient.setOnClickListener(this);
        rlPhoto.setOnClickListener(this);
        imgPhoto1.setOnClickListener(this);
        imgPhoto2.setOnClickListener(this);
        imgPhoto3.setOnClickListener(this);
        imgPhoto4.setOnClickListener(this);
        imgPhoto1.setOnLongClickListener(photoLongClickListener);
        imgPhoto2.setOnLongClickListener(photoLongClickListener);
        imgPhoto3.setOnLongClickListener(photoLongClickListener);
        imgPhoto4.setOnLongClickListener(photoLongClickListener);

    }

    /**
     * Built when the activity object is constructed, so it is ready before initViews attaches it.
     */
    View.OnLongClickListener photoLongClickListener = new BuyActivityPhotoLongClick(this);

    /**
     * 删除提示框
     */
    void showDeleteDialog(final int index) {
        // The index is captured in the positive-button handler, so the slot that was long-pressed
        // is the one acted on after confirmation.
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(this);
        customAlertDialog.setMessage("确定删除该图片么？");
        customAlertDialog.setNegativeButton("取消", new BuyActivityDismissClick(this,customAlertDialog));
        customAlertDialog.setPositiveButton("确定", new BuyActivitySelectClick(this,index,customAlertDialog));
        customAlertDialog.show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Keeps the four buttons mutually exclusive by hand. Unchecking the others fires this
        // listener with isChecked false, which is ignored, and setChecked(true) on an
        // already-checked button does not fire again, so there is no recursion.
        if (isChecked)
            switch (buttonView.getId()) {//监听不同支付方式的CheckBox
                case R.id.rb_wxpay:
                    rb_wxpay.setChecked(true);
                    rb_alipay.setChecked(false);
                    rb_balance.setChecked(false);
                    rb_ywt.setChecked(false);
                    break;
                case R.id.rb_alipay:
                    rb_alipay.setChecked(true);
                    rb_wxpay.setChecked(false);
                    rb_balance.setChecked(false);
                    rb_ywt.setChecked(false);
                    break;
                case R.id.rb_balance:
                    rb_balance.setChecked(true);
                    rb_alipay.setChecked(false);
                    rb_wxpay.setChecked(false);
                    rb_ywt.setChecked(false);
                    break;
                case R.id.rb_ywt:
                    rb_balance.setChecked(false);
                    rb_alipay.setChecked(false);
                    rb_wxpay.setChecked(false);
                    rb_ywt.setChecked(true);
                    break;
            }
    }

    /**
     * 通过不同的支付方式，走不同逻辑
     */
    private void setupByPayType() {
        // TYPE_ASK shows the consultation form and hides the other section, then fetches an order
        // from the server. Appointment and thanks only build a local order. Any other value leaves
        // order null.
        switch (payType) {
            case TYPE_ASK:
                llOther.setVisibility(View.GONE);
                llAsk.setVisibility(View.VISIBLE);
                requestAsk();
                break;
            case TYPE_APPOINTMENT:
                buildOrder();
                break;
            case TYPE_THANKS:
                buildOrder();
                break;
            default:
                break;
        }
    }

    private void buildOrder() {
        // Uses the raw MONEY_KEY extra with its symbols kept, unlike rawMoney. For the thanks
        // type, payByMethod later formats this value with keepTwoDecimals.
        order = new Order();
        // Data is an inner class of Order, so creating it needs an Order instance as its enclosing
        // object.
        Order.Data data = new Order().new Data();
        data.setMoney(getIntent().getStringExtra(BuyActivity.MONEY_KEY));
        data.setOrderid(orderId);
        order.setData(data);

    }

    /**
     * 请求图文咨询数据
     */
    private void requestAsk() {
        // Requests a consultation order with type "1" and ttl ONE; the server's answer arrives
        // through orderCallback.
        String type = "1";
        requestPayment(type, ONE);
    }

    /**
     * 提交图文咨询数据
     */
    private void requestPayment(String type, String ttl) {
        // The user id comes from UserPrefs, and the doctor id from the DID_KEY extra read in
        // onCreate.
        String uid = UserPrefs.getId2(this);
        askPresenter.fetchOrder(uid, doctorId, type, ttl);
    }

    /**
     * 显示标题和支付金额
     */
    private void showOrderInfo() {
        // Example: a MONEY_KEY value of "50/次" sets price to "50", and the screen shows
        // "支付金额:50元".
        String title = getIntent().getStringExtra(BuyActivity.TITLE_KEY);
        price = getIntent().getStringExtra(BuyActivity.MONEY_KEY).replace("/次", "");
        mTitle.setText(title);
        mMoney.setText("支付金额:" + price + "元");
    }

    /**
     * 提交支付数据方法
     */
    final void submitWithCoupon() {
        // A selected coupon is first reported to the server for this order, and
        // BuyActivityCouponUseCallback continues from there. Without a coupon, or with coupons
        // disabled, payment starts directly.
        if (coupon != null && !deductionDisabled) {//若是选择了优惠券且未被禁用
            couponPresenter.requestStatusCoupon(coupon.getId(), order.getData().getOrderid(), new BuyActivityCouponUseCallback(this));
        } else {
            payByMethod();
        }
    }

    @Override
    public void showError(String msg) {
        // Errors reported by the presenters are shown as a toast.
        ToastUtils.show3(this, msg);
    }

    @Override
    public void setData(Object data) {
        // Dispatches on the runtime type of the presenter's result. An AliPay object starts
        // rb_alipay payment, a WxPay object starts rb_wxpay payment, and a Msg starts the
        // online-bank page. Any other type is ignored.
        if (data instanceof AliPay)//支付宝支付回调
            startAliPay((AliPay) data);
        else if (data instanceof WxPay)//微信的回调
            startWxPay((WxPay) data);
        else if (data instanceof Msg)//网上银行的回调
            startOneNetPay((Msg) data);
    }

    /**
     * 网上银行支付回调
     *
     * @param data
     */
    private void startOneNetPay(Msg data) {
        // The Msg data holds the bank payment URL. OneNetActivity receives it together with the
        // order id and the "BuyActivity" flag.
        String url = data.getData();
        String flag = "BuyActivity";
        startActivity(new Intent(this, OneNetActivity.class)
                .putExtra("pay_url", url)
                .putExtra("orderid", order.getData().getOrderid())
                .putExtra("flag", flag));
    }

    /**
     * 支付宝支付方法
     *
     * @param aliPay
     */
    private void startAliPay(AliPay aliPay) {
        // Both the rb_alipay and rb_wxpay paths build a merchant trade number from the order id
        // plus a two-digit suffix.
        AliPay.Data data = aliPay.getData();
        showPayLoading();
        // Math.random()*90 lies in [0, 90), its int part is 0 to 89, and adding 10 gives 10 to 99.
        // So order "123" becomes something like "12345", which is always two characters longer
        // than the order id.
        int rNum = (int) (Math.random() * 90) + 10;
        String out_trade_no = order.getData().getOrderid() + rNum + "";
        String subject;
        String totalF;
        // Appointment and thanks charge rawMoney. A consultation charges the total shown in
        // tvMoney, which already reflects any coupon deduction.
        if (payType == TYPE_APPOINTMENT || payType == TYPE_THANKS) {//预约和表谢意支付
            totalF = rawMoney;//金额
            subject = payType == TYPE_APPOINTMENT ? "预约支付" : "表谢意支付";
        } else {//咨询
            totalF = tvMoney.getText().toString().replace("元", "");
            subject = "图文聊天支付";
        }
        AlipayOrderPayer alipayOrderPayer = new AlipayOrderPayer(this, data.getPartner(), data.getSeller_id(), data.getPartnerprivkey(), payType);
        // The amount is formatted with keepTwoDecimals before it goes into the order string, and
        // the subject is used both as the subject and as the body.
        String orderInfo = alipayOrderPayer.buildOrderInfo(subject, subject, TextFormatUtils.keepTwoDecimals(totalF), out_trade_no, data.getNotify_url());
        alipayOrderPayer.pay(orderInfo);
    }

    /**
     * 微信支付方法
     *
     * @param wxPay
     */
    private void startWxPay(WxPay wxPay) {
        WxPay.Data data = wxPay.getData();
        showPayLoading();
        // The payer helper is configured from the APPID, MCHID and KEY values returned by the
        // server.
        WxPayHelper wxPayHelper = WxPayHelper.create(this, data.getAPPID(), data.getMCHID(), data.getKEY());
        int rNum = (int) (Math.random() * 90) + 10;
        String out_trade_no = order.getData().getOrderid() + rNum; //商户订单号

        String tradeType;
        String totalF;
        String subject;
        if (payType == TYPE_APPOINTMENT) {//预约
            tradeType = "ADD";
            // Converts yuan to integer cents with rounding: "12.5" becomes 1250, and "0.1" becomes
            // 10, not 9.99. The same conversion applies to the other two branches.
            totalF = String.valueOf(Math.round(Double.parseDouble(rawMoney) * 100));
            subject = "预约支付";
        } else if (payType == TYPE_THANKS) {//表谢意
            tradeType = "THANK";
            totalF = String.valueOf(Math.round(Double.parseDouble(rawMoney) * 100));
            subject = "表谢意支付";
        } else {//咨询
            tradeType = "TEXT";
            totalF = String.valueOf(Math.round(Double.parseDouble(tvMoney.getText().toString().replaceAll("元", "")) * 100));
            subject = "图文聊天支付";
        }
        // Writes the order context under the "wxinfo" preferences before submitting the order.
        // commit writes synchronously, so the values are stored before submitOrder runs. The
        // "type" entry is ADD, THANK or TEXT depending on payType.
        SharedPreferences.Editor mEditor = getSharedPreferences("wxinfo", MODE_PRIVATE).edit();
        try {
            mEditor.putString("wxpay_skap", "BuyActivity");

            mEditor.putString(BuyActivity.EASE_NAME_KEY, easeName);
            mEditor.putString("orderid", order.getData().getOrderid());
            mEditor.putString(BuyActivity.NICKNAME_KEY, nickname);
            mEditor.putString(BuyActivity.PHOTO_KEY, photoUrl);
            mEditor.putString("type", tradeType);
            mEditor.putString(BuyActivity.DID_KEY, doctorId);
            mEditor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        wxPayHelper.submitOrder(subject, out_trade_no, totalF, data.getNotify_url());
    }

    /**
     * 显示进度条方法
     */
    private void showPayLoading() {
        // Shows loadingDialog, then schedules BuyActivityDismissTask on the current thread's
        // looper to run 2000 ms later.
        loadingDialog.show();
        Handler AHandler = new Handler();
        Runnable ARunnable = new BuyActivityDismissTask(this);
        AHandler.postDelayed(ARunnable, 2000);
    }

    @Override
    public void showUserContact(UserContact data) {

    }

    /**
     * 余额支付回调
     *
     * @param data
     */
    @Override
    public void showPay(Pay data) {
        // Reached after a balance payment. Consultations go on to the chat flow, appointments
        // restart MainActivity as a new task, and thanks closes both ThankActivity and this
        // screen.
        switch (payType) {
            case BuyActivity.TYPE_ASK:
                ToastUtils.show3(this, "正在跳转至聊天界面");//跳转到环信填写患者详情
                navigateToChat();
                break;
            case BuyActivity.TYPE_APPOINTMENT:
                ToastUtils.show3(this, data.getMsg());
                ToolbarHelper.getInstance().startActivityNewTask(this, MainActivity.class);
                break;
            case BuyActivity.TYPE_THANKS:
                ToastUtils.show3(this, "表谢意支付成功");
                // Closes the ThankActivity through its static instance, then finishes this screen.
                ThankActivity.instance.finish();
                finish();
                break;
        }
    }

    @Override
    public void showAliPayQr(AliPayQr data) {

    }

    @Override
    public void showWxPayQr(WxPayQr data) {

    }

    /**
     * 跳转环信填写患者详情
     */
    public void navigateToChat() {
        // Looks up the doctor by easeName, and BuyDoctorCallback continues the flow once the
        // lookup finishes.
        new DoctorLoader(easeName, new BuyDoctorCallback(this));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlCoupon:
                // Coupons can only be picked once an order with a non-empty id exists. The chosen
                // coupon comes back under REQUEST_COUPON.
                if (order != null && !TextUtils.isEmpty(order.getData().getOrderid())) {
                    startActivityForResult(new Intent(this, CouponActivity.class).putExtra("orderid", order.getData().getOrderid()), REQUEST_COUPON);
                }
                break;
            case R.id.rlPatient:
                // The "from" extra carries the value of TAG_KEY, which is "tag". The picked
                // patient comes back under REQUEST_PATIENT.
                startActivityForResult(new Intent(this, PatientInfoActivity.class).putExtra("from", TAG_KEY), REQUEST_PATIENT);
                break;
            case R.id.rlPhoto:
                // The add-photo row opens the picker for slot 0 only while no photo exists. After
                // that, the individual slots take over.
                if (photoUrls != null && photoUrls.size() != 0) {
                    break;
                }
                pickPhoto(0);
                break;
            case R.id.submit:
                // Only consultations require a patient and a question description.
                if (payType == TYPE_ASK) {
                    if (patient == null) {
                        ToastUtils.show3(this, "请选择患者");
                        break;
                    }
                    if (TextUtils.isEmpty(edtDisc.getText().toString())) {
                        ToastUtils.show3(this, "请填写您的问题");
                        break;
                    }
                }
                if (!rb_balance.isChecked() && !rb_alipay.isChecked() && !rb_wxpay.isChecked() && !rb_ywt.isChecked()) {
                    ToastUtils.show3(this, "请选择支付方式");
                    break;
                }
                // Example: if balance is "30" and tvMoney shows "45.00元", the charge is 45, and 30
                // < 45 shows the insufficient-balance toast. A parse failure leaves either value
                // at 0.
                if (rb_balance.isChecked()) {
                    float charge = 0f;
                    try {
                        if (payType == TYPE_ASK)
                            charge = Float.parseFloat(tvMoney.getText().toString().replace("元", ""));
                        else
                            charge = Float.parseFloat(rawMoney);
                    } catch (Exception ignore) {
                    }
                    float temp = 0f;
                    try {
                        temp = Float.parseFloat(balance);
                    } catch (Exception ignore) {
                    }
                    if (temp < charge) {
                        ToastUtils.show3(this, "余额不足，请选择其他支付方式");
                        break;
                    }
                } else if (payType == TYPE_ASK) {
                    float money = 0f;
                    try {
                        money = Float.parseFloat(tvMoney.getText().toString().replaceAll("元", ""));
                    } catch (Exception ignore) {
                    }
                    if (money <= 0f) {
                        ToastUtils.show3(this, "当前订单费用为零，请选择余额支付");
                        break;
                    }
                } else {
                    float price = Float.parseFloat(rawMoney);
                    if (price <= 0f) {
                        ToastUtils.show3(this, "当前订单费用为零，请选择余额支付");
                        break;
                    }
                }
                // Joins uploaded paths with commas: ["a", "b"] gives "a,b", and an empty list
                // gives "".
                String photos = "";
                if (uploadedPhotoPaths != null && uploadedPhotoPaths.size() > 0) {
                    for (int i = 0; i < uploadedPhotoPaths.size(); i++) {
                        if (i == 0)
                            photos += uploadedPhotoPaths.get(i);
                        else
                            photos = photos + "," + uploadedPhotoPaths.get(i);
                    }
                }
                if (payType == TYPE_ASK) {
                    // Set before the consultation order is created, so that orderCallback can tell
                    // this submit apart from the initial order fetch.
                    askSubmitted = true;
                    askPresenter.createOrder
                            (
                                    order.getData().getOrderid(),
                                    edtDisc.getText().toString(),
                                    photos, patient.getId(),
                                    patient.getRealname(),
                                    patient.getAge(),
                                    patient.getGender()
                            );
                } else
                    submitWithCoupon();
                break;
            case R.id.imgPhoto1:
                // An empty slot, or one holding "" or "0", opens the picker for that index; a
                // filled slot opens the preview. The three cases below follow the same rule for
                // indexes 1 to 3.
                if (photoUrls == null || photoUrls.size() <= 0 || "".equals(photoUrls.get(0)) || "0".equals(photoUrls.get(0))) {
                    pickPhoto(0);
                } else {
                    previewPhoto(0);
                }
                break;
            case R.id.imgPhoto2:
                if (photoUrls == null || photoUrls.size() <= 1 || "".equals(photoUrls.get(1)) || "0".equals(photoUrls.get(1))) {
                    pickPhoto(1);
                } else {
                    previewPhoto(1);
                }
                break;
            case R.id.imgPhoto3:
                if (photoUrls == null || photoUrls.size() <= 2 || "".equals(photoUrls.get(2)) || "0".equals(photoUrls.get(2))) {
                    pickPhoto(2);
                } else {
                    previewPhoto(2);
                }
                break;
            case R.id.imgPhoto4:
                if (photoUrls == null || photoUrls.size() <= 3 || "".equals(photoUrls.get(3)) || "0".equals(photoUrls.get(3))) {
                    pickPhoto(3);
                } else {
                    previewPhoto(3);
                }
                break;
        }
    }

    //同步判断是否咨询订单
    boolean askSubmitted;
    //余额回调
    private BalanceView userBalanceCallback = new BuyActivityBalanceCallback(this);
    //订单回调
    private OrderView orderCallback = new BuyActivityOrderCallback(this);

    /**
     * 按选择的支付方式支付
     */
    final void payByMethod() {
        if (rb_balance.isChecked()) {
            // Thanks payments are charged from the balance at once, without a confirmation dialog.
            // The other types first show the current balance and the amount due, and
            // BuyConfirmListener proceeds only on confirmation.
            if (payType == TYPE_THANKS) {
                balancePayPresenter.queryPay(UserPrefs.getId2(this), order.getData().getOrderid());
                mMoney.setText("支付金额:" + TextFormatUtils.keepTwoDecimals(order.getData().getMoney()) + "元");
            } else {
                // A consultation shows tvMoney, which already ends with "元". Other types add "元"
                // to rawMoney.
                String amount = payType == TYPE_ASK ? tvMoney.getText().toString() : rawMoney + "元";
                CustomAlertDialog customAlertDialog = new CustomAlertDialog(this);
                customAlertDialog.setMessage("您当前余额:" + balance + "元" + "\n需要支付:" + amount);
                customAlertDialog.setNegativeButton("取消", new BuyCancelListener(this,customAlertDialog));
                customAlertDialog.setPositiveButton("确定", new BuyConfirmListener(this,customAlertDialog));
                customAlertDialog.show();
            }
        } else if (rb_alipay.isChecked()) {
            // The third-party paths only request parameters from the server here. The actual
            // payment starts when setData receives the result.
            thirdPartyPayPresenter.loadAliPay();
        } else if (rb_wxpay.isChecked()) {
            thirdPartyPayPresenter.loadWxPay();
        } else if (rb_ywt.isChecked()) {
            thirdPartyPayPresenter.loadMsg(order.getData().getOrderid());//网上银行
        }
    }


    //显示被隐藏的图片控件
    void showImageView(ImageView imageView) {
        // Only INVISIBLE slots are shown. A GONE view is left as it is.
        if (imageView.getVisibility() == View.INVISIBLE) {
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选择图片方法
     *
     * @param index 点击的角标
     */
    private void pickPhoto(final int index) {
        // Allows exactly one photo per pick, offers the camera, and excludes GIFs. The result
        // comes back under REQUEST_PICK_PHOTO.
        pendingPhotoIndex = index;
        PhotoPickerIntent photoPickerIntent = new PhotoPickerIntent(this);
        photoPickerIntent.setPhotoCount(1);
        photoPickerIntent.setShowCamera(true);
        photoPickerIntent.setShowGif(false);
        startActivityForResult(photoPickerIntent, REQUEST_PICK_PHOTO);
    }

    /**
     * 预览图片方法
     *
     * @param position 点击的角标
     */
    private void previewPhoto(int position) {
        // Passes only the tapped photo to the pager, so current_item is 0. currentPhotoIndex
        // records which slot a later delete applies to.
        ArrayList<String> list = new ArrayList<>();
        if (photoUrls != null && photoUrls.size() > 0) {
            list.add(photoUrls.get(position));
            Intent intent = new Intent(this, PhotoPagerActivity.class);
            intent.putExtra("current_item", 0);
            intent.putExtra("photos", list);
            currentPhotoIndex = position;
            startActivityForResult(intent, REQUEST_PREVIEW_PHOTO);
        }
    }

    /**
     * 删除图片方法
     *
     * @param position
     */
    final void refreshPhotos(int position) {
        // Example: photoUrls [a, b, c] with position 1 becomes [a, c]. The loop then shows c in
        // slot 1 and hides slots 2 and 3 with the camera image. Finally, slot 2 (at index size 2)
        // is made visible again as the add slot.
        if (position < 0 || position > 3)
            return;
        if (uploadedPhotoPaths != null && uploadedPhotoPaths.size() > position && photoUrls != null && photoUrls.size() > position) {
            uploadedPhotoPaths.remove(position);
            photoUrls.remove(position);
        }
        for (int i = position; i < 4; i++) {
            if (photoUrls == null || photoUrls.size() <= i || "".equals(photoUrls.get(i))) {
                getPhotoView(i).setImageResource(R.mipmap.camera);
                getPhotoView(i).setVisibility(View.INVISIBLE);
            } else {
                ImageLoader.display(this, photoUrls.get(i), getPhotoView(i));
                getPhotoView(i).setVisibility(View.VISIBLE);
            }
        }
        //显示照相机
        if (photoUrls != null && photoUrls.size() < 4) {
            // The first slot after the last photo becomes visible again so another photo can be
            // added. With four photos, no add slot appears.
            getPhotoView(photoUrls.size()).setVisibility(View.VISIBLE);
        }
        //隐藏显示图片
        if (photoUrls == null || photoUrls.size() == 0) {
            // With no photos left, the photo row is hidden and the original add-photo prompt
            // returns.
            llPhoto.setVisibility(View.GONE);
            tvPhoto.setVisibility(View.VISIBLE);
            imgPhoto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps 0 to 3 onto the four slot views and returns null for anything else. Callers keep the
     * index within 0 to 3.
     */
    private ImageView getPhotoView(int position) {
        if (position == 0)
            return imgPhoto1;
        else if (position == 1)
            return imgPhoto2;
        else if (position == 2)
            return imgPhoto3;
        else if (position == 3)
            return imgPhoto4;
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COUPON && resultCode == RESULT_OK) {
            // A RESULT_OK with no data means no coupon was chosen. The full order money and the
            // count of usable coupons are restored.
            if (data == null) {//没有抵扣
                rlDeduction.setVisibility(View.GONE);
                coupon = null;
                tvCoupon.setText(couponCount + "张可用");
                tvMoney.setText(order.getData().getMoney() + "元");
            } else {
                rlDeduction.setVisibility(View.VISIBLE);
                coupon = (Coupon.DataEntity) data.getExtras().get("data");
                tvCoupon.setText(coupon.getTitle() + "优惠券");
                tvDeduction.setText("优惠券" + coupon.getMoney_reduce() + "元");
                // The new total is tvAsk's number minus the coupon's reduction, computed by
                // BigDecimalUtil.subtract3, with "元" appended.
                tvMoney.setText(BigDecimalUtil.subtract3(tvAsk.getText().toString().replace("元", ""), coupon.getMoney_reduce()) + "元");
            }
        }
        if (requestCode == REQUEST_PATIENT && resultCode == RESULT_OK && data != null) {
            patient = data.getParcelableExtra("data");
            // A gender of "1" displays as 男; any other value, including null, displays as 女.
            String sex = "1".equals(patient.getGender()) ? "男" : "女";
            tvPatientName.setText(patient.getRealname() + "    " + sex + "    " + patient.getAge());
        }
        // A preview result of RESULT_OK with no data is treated as a delete request for the slot
        // that was previewed.
        if (requestCode == REQUEST_PREVIEW_PHOTO && resultCode == RESULT_OK && data == null) {
            refreshPhotos(currentPhotoIndex);
        }
        if (requestCode == REQUEST_PICK_PHOTO && resultCode == RESULT_OK && data != null) {
            ArrayList<String> photoPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
            // Paths that start with "http" are not compressed. If compression fails, photoFile is
            // set to null, so no upload starts from that branch.
            if (photoPaths != null && photoPaths.size() > 0 && !photoPaths.get(0).startsWith("http")) {
                try {
                    photoFile = new File(ImageLoader.INSTANCE.compressImage(photoPaths.get(0)));
                } catch (Exception ignore) {
                    photoFile = null;
                }
            }
            if (photoFile != null) {
                // Wraps the file for the multipart upload as image/jpeg, and the result goes to
                // uploadCallback.
                TypedFile typedFile = new TypedFile("image/jpeg", photoFile);
                uploadPresenter.uploadFile(typedFile);
            }
        }
    }

    DataView<Upload> uploadCallback = new BuyUploadCallback(this);

    @Override
    protected void onDestroy() {
        // Clears the static handle only when it still refers to this screen.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

}
