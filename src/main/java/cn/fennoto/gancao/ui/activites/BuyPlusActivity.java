/*
 * Shows an appointment order screen for a doctor's course passed in the Intent. It collects a
 * patient, a phone number, a description and up to four photos, then submits the appointment
 * through a presenter. Payment can be made by balance or through the AlipayOrderPayer and
 * WxPayHelper flows. onCreate binds views, builds the presenters in initViews, fills in doctor and
 * course text, then requests the user's balance. Photo taps open a picker or a preview through
 * startActivityForResult, and onActivityResult either compresses and uploads the picked image or
 * removes a previewed photo. photoIds and photoUrls are parallel lists indexed by photo slot 0 to
 * 3.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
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
import cn.fennoto.gancao.models.entity.Add;
import cn.fennoto.gancao.models.entity.AliPay;
import cn.fennoto.gancao.models.entity.AliPayQr;
import cn.fennoto.gancao.models.entity.Course;
import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.models.entity.Pay;
import cn.fennoto.gancao.models.entity.Upload;
import cn.fennoto.gancao.models.entity.UserContact;
import cn.fennoto.gancao.models.entity.WxPay;
import cn.fennoto.gancao.models.entity.WxPayQr;
import cn.fennoto.gancao.payutils.alipay.AlipayOrderPayer;
import cn.fennoto.gancao.payutils.config.WxPayHelper;
import cn.fennoto.gancao.presenter.AddContract;
import cn.fennoto.gancao.presenter.BalanceContract;
import cn.fennoto.gancao.presenter.BalancePayPresenter;
import cn.fennoto.gancao.presenter.PayPresenter;
import cn.fennoto.gancao.presenter.UploadPresenter;
import cn.fennoto.gancao.presenter.impl.AddPresenter;
import cn.fennoto.gancao.presenter.impl.BalancePresenter;
import cn.fennoto.gancao.presenter.impl.PaymentPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.BalanceView;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.ui.view.PayView;
import cn.fennoto.gancao.ui.widgets.PhotoPagerActivity;
import cn.fennoto.gancao.utils.CustomAlertDialog;
import cn.fennoto.gancao.utils.DateFormatUtil;
import cn.fennoto.gancao.utils.ImageLoader;
import cn.fennoto.gancao.utils.TextFormatUtils;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import retrofit.mime.TypedFile;

/**
 * 订单信息界面
 *
 */
public class BuyPlusActivity extends SwipeBackActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, DataView<Object>, PayView {

    public static final String EXTRA_TAG = "tag";

    /**
     * Intent keys: EXTRA_INFO carries a Parcelable Doctor.Data and EXTRA_DATA a Serializable
     * Course.DataEntity. Both are read in fillDoctorInfo.
     */
    public static final String EXTRA_INFO = "info";
    public static final String EXTRA_DATA = "data";

    /**
     * The request codes 0, 5, 9 and 10 are distinct, so results can be told apart. ALI_PAY_REQUEST
     * is handed to AlipayOrderPayer rather than checked in onActivityResult.
     */
    public static final int REQUEST_PATIENT = 0;
    private static final int ALI_PAY_REQUEST = 5;
    private static final int REQUEST_PREVIEW_PHOTO = 9;
    public static final int REQUEST_PICK_PHOTO = 10;
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this activity.
     */
    public static BuyPlusActivity instance = null;

    @Bind(R.id.imgPortrait)
    CircleImageView imgPortrait;
    @Bind(R.id.tvDoctorName)
    TextView tvDoctorName;
    @Bind(R.id.tvDoctorAddress)
    TextView tvDoctorAddress;
    @Bind(R.id.tvLevel)
    TextView tvLevel;
    @Bind(R.id.tvSubject)
    TextView tvSubject;
    @Bind(R.id.tvAppTime)
    TextView tvAppTime;
    @Bind(R.id.tvSeeAddress)
    TextView tvSeeAddress;
    @Bind(R.id.tvSeeTime)
    TextView tvSeeTime;
    @Bind(R.id.tvSeeMoney)
    TextView tvSeeMoney;
    @Bind(R.id.tvSeeTag)
    TextView tvSeeTag;
    @Bind(R.id.tvPatientName)
    TextView tvPatientName;
    @Bind(R.id.rlPatient)
    RelativeLayout rlPatient;
    @Bind(R.id.edtPhone)
    EditText edtPhone;
    @Bind(R.id.edtDisc)
    EditText edtDisc;
    @Bind(R.id.imgPhoto1)
    ImageView imgPhoto1;
    @Bind(R.id.imgPhoto2)
    ImageView imgPhoto2;
    @Bind(R.id.imgPhoto3)
    ImageView imgPhoto3;
    @Bind(R.id.imgPhoto4)
    ImageView imgPhoto4;
    @Bind(R.id.llPhoto)
    LinearLayout llPhoto;
    @Bind(R.id.tvPhoto)
    TextView tvPhoto;
    @Bind(R.id.imgPhoto)
    ImageView imgPhoto;
    @Bind(R.id.rlPhoto)
    RelativeLayout rlPhoto;
    @Bind(R.id.tvMoney)
    TextView tvMoney;
    @Bind(R.id.balance_money)
    TextView balanceMoney;
    @Bind(R.id.rb_balance)
    RadioButton rbBalance;
    @Bind(R.id.rb_alipay)
    RadioButton rbAlipay;
    @Bind(R.id.rb_wxpay)
    RadioButton rbWxpay;
    @Bind(R.id.submit)
    Button submit;
    /**
     * Created in initViews, like every presenter field below. None of them may be used before
     * initViews runs.
     */
    BalancePayPresenter patientPresenter;
    File photoFile;
    /**
     * photoIds is what submit joins into the order, while photoUrls is what taps, preview and
     * refreshPhotos read. refreshPhotos removes the same index from both lists, so they must stay
     * aligned slot by slot.
     */
    ArrayList<String> photoIds;
    ArrayList<String> photoUrls;
    /**
     * The slot passed to the last previewPhoto call. It is used when the preview returns.
     */
    private int currentPhotoIndex = 0; //  记录点击的View
    private UploadPresenter uploadPresenter;
    /**
     * The slot passed to the last pickPhoto call, or -1 before any pick.
     */
    int pendingPhotoIndex = -1;
    /**
     * A single long-click listener shared by all four photo slots.
     */
    View.OnLongClickListener photoLongClickListener = new BuyPlusPhotoLongClick(this);
    private UserContact.Data selectedPatient;
    private Doctor.Data doctor;
    private Course.DataEntity course;
    private PayPresenter payPresenter;
    /**
     * Base of the payment order number. payByAli and payByWx append a two-digit suffix to it.
     */
    String orderId;


    private BalanceContract userInfoPresenter;
    /**
     * The balance as text. submit parses it with Float.parseFloat, and payChosen shows it in the
     * confirm dialog.
     */
    public String balance;
    private BalanceView userInfoView = new BuyPlusBalanceCallback(this);
    private AddContract appointmentPresenter;
    DataView<Add> addCallback = new BuyPlusAddCallback(this);

    DataView<Upload> uploadCallback = new BuyPlusUploadCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_plus);
        App.getInstance().addActivity(this);
        // Views must be bound before initViews, which attaches listeners to them.
        ButterKnife.bind(this);
        instance = this;
        ToolbarHelper.getInstance().setupToolbar(this, "线上预约", R.mipmap.back, new BuyPlusBackClick(this));
        initViews();
        fillDoctorInfo();

        // Must run after initViews, which creates userInfoPresenter. The result is delivered to
        // userInfoView.
        userInfoPresenter.loadBalance(UserPrefs.getId2(BuyPlusActivity.this));
    }

    @Override
    protected void onDestroy() {
        // If an older instance is destroyed after a newer one has started, the newer reference is
        // left in place.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


   

    @Override
    protected void initViews() {
        photoIds = new ArrayList<>();
        photoUrls = new ArrayList<>();
        // Each presenter reports either to a callback object or to this activity. Results
        // therefore come back through DataView, PayView or BalanceView methods.
        uploadPresenter = new cn.fennoto.gancao.presenter.impl.UploadPresenter(uploadCallback);
        patientPresenter = new cn.fennoto.gancao.presenter.impl.PayPresenter(this);
        userInfoPresenter = new BalancePresenter(userInfoView);
        payPresenter = new PaymentPresenter(this);
        appointmentPresenter = new AddPresenter(addCallback);
        // All three radio buttons share onCheckedChanged, which leaves only one of them checked.
        rbAlipay.setOnCheckedChangeListener(this);
        rbWxpay.setOnCheckedChangeListener(this);
        rbBalance.setOnCheckedChangeListener(this);
        submit.setOnClickListener(this);
        rlPatient.setOnClickListener(this);
        rlPhoto.setOnClickListener(this);
        // A tap on a slot picks a new photo or previews the existing one, depending on whether
        // photoUrls holds an entry for that slot.
        imgPhoto1.setOnClickListener(this);
        imgPhoto2.setOnClickListener(this);
        imgPhoto3.setOnClickListener(this);
        imgPhoto4.setOnClickListener(this);
        imgPhoto1.setOnLongClickListener(photoLongClickListener);
        imgPhoto2.setOnLongClickListener(photoLongClickListener);
        imgPhoto3.setOnLongClickListener(photoLongClickListener);
        imgPhoto4.setOnLongClickListener(photoLongClickListener);
    }

    private void fillDoctorInfo() {
        // Both extras must be present. If either is missing, no text is filled in and the phone
        // field stays empty.
        doctor = getIntent().getParcelableExtra(EXTRA_INFO);
        course = (Course.DataEntity) getIntent().getSerializableExtra(EXTRA_DATA);
        if (doctor != null && course != null) {
            if (!TextUtils.isEmpty(doctor.getPhoto())) {
                Picasso.with(this).load("http://upload.example/" + doctor.getPhoto()).placeholder(R.mipmap.user).config(Bitmap.Config.RGB_565).into(imgPortrait);
            }
            tvDoctorName.setText(doctor.getNickname());
            String typeTitle = doctor.getType_title();
            if (TextUtils.isEmpty(typeTitle)) {
                tvSubject.setText("暂无科室");
            } else {
                // Comma-separated titles are shown with three spaces between them, so a,b becomes
                // "a   b".
                tvSubject.setText(typeTitle.replaceAll(",", "   "));
            }
            if (!TextUtils.isEmpty(doctor.getAddr_name()))
                tvDoctorAddress.setText(doctor.getAddr_name() + "  ");
            tvLevel.setText(doctor.getCaste_title());

            //  预约的时间
            String dateStr = DateFormatUtil.format2("MM/dd", Long.parseLong(course.getPlustime()) * 1000);
            // dateStr is built from plustime, which is seconds as text; it is multiplied by 1000
            // to get milliseconds and formatted as MM/dd. The weekday and period titles are then
            // appended, and a non-numeric plustime makes Long.parseLong throw.
            tvAppTime.setText(dateStr + " " + course.getWeekday_title() + course.getPeriod_title());
            //  医馆地址
            tvSeeAddress.setText(course.getAddr_name() + course.getAddr());
            // The visiting time shows the start-end range only when both ends are non-empty.
            // Otherwise it falls back to the period title.
            if (!TextUtils.isEmpty(course.getTimestart()) && !TextUtils.isEmpty(course.getTimeend())) {
                tvSeeTime.setText("出诊时间: " + course.getTimestart() + "-" + course.getTimeend());
            } else {
                tvSeeTime.setText("出诊时间: " + course.getPeriod_title());
            }
            //  挂号费
            if (TextFormatUtils.isNonZero(course.getMoney())) {
                tvSeeMoney.setText("挂号费用: " + course.getMoney() + "元");
            } else {
                // Any money value that isNonZero rejects shows the not-filled text instead of an
                // amount.
                tvSeeMoney.setText("挂号费用: 未填写");
            }

            // prefFileName is static state on UserPrefs, so it is set before the read. The stored
            // phone then prefills the field with the cursor placed at its end.
            UserPrefs.prefFileName = "user";
            String phone = String.valueOf(UserPrefs.getValue(BuyPlusActivity.this,"phone",""));
            edtPhone.setText(phone);
            edtPhone.setSelection(phone.length());
        }
    }

    //  删除图片
    void showDeleteDialog(final int photoIndex) {
        // Cancel hands the dialog to BuyPlusDismissClick. Confirm hands the dialog and photoIndex
        // to BuyPlusSelectClick.
        final CustomAlertDialog dialog = new CustomAlertDialog(this);
        dialog.setMessage("确定删除该图片么？");
        dialog.setNegativeButton("取消", new BuyPlusDismissClick(this, dialog));
        dialog.setPositiveButton("确定", new BuyPlusSelectClick(this, photoIndex, dialog));
        dialog.show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking the other two buttons calls this listener again with isChecked false, which
        // the guard ignores, so the updates do not loop. setChecked(true) on a button that is
        // already checked raises no new event.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.rb_balance:
                    rbBalance.setChecked(true);
                    rbAlipay.setChecked(false);
                    rbWxpay.setChecked(false);
                    break;
                case R.id.rb_alipay:
                    rbAlipay.setChecked(true);
                    rbWxpay.setChecked(false);
                    rbBalance.setChecked(false);
                    break;
                case R.id.rb_wxpay:
                    rbWxpay.setChecked(true);
                    rbAlipay.setChecked(false);
                    rbBalance.setChecked(false);
                    break;
            }
        }
    }


    @Override
    public void showError(String msg) {
        ToastUtils.show3(this, msg);
    }

    @Override
    public void setData(Object obj) {
        // Only AliPay and WxPay objects start a payment; any other object is ignored.
        if (obj instanceof AliPay) {
            AliPay aliPay = (AliPay) obj;
            payByAli(aliPay);
        }
        if (obj instanceof WxPay) {
            WxPay wxPay = (WxPay) obj;
            payByWx(wxPay);
        }
    }

    //  支付宝支付
    private void payByAli(AliPay aliPay) {
        AliPay.Data data = aliPay.getData();
        showPayLoading();

        // Math.random() lies in [0,1); scaled to [10,100) and truncated, it gives a suffix from 10
        // to 99. For example, orderId "8812" with 47 becomes oid "881247".
        int ram = (int) (Math.random() * 90 + 10);
        String random = ram + "";
        String oid = orderId + random;
        //  提交过来的参数
        AlipayOrderPayer pay = new AlipayOrderPayer(this, data.getPartner(), data.getSeller_id(), data.getPartnerprivkey(), ALI_PAY_REQUEST);
        // The amount is the literal "1", passed through keepTwoDecimals. Subject and body use the
        // same text.
        String orderInfo = pay.buildOrderInfo("预约支付", "预约支付", TextFormatUtils.keepTwoDecimals("1"), oid, data.getNotify_url());
        pay.pay(orderInfo);
    }


    //  微信支付
    private void payByWx(WxPay wxPay) {
        WxPay.Data data = wxPay.getData();
        showPayLoading();
        // The app id, merchant id and key come from wxPay's Data.
        WxPayHelper wxPayHelper = WxPayHelper.create(this, data.getAPPID(), data.getMCHID(), data.getKEY());
        int ram = (int) (Math.random() * 90 + 10);
        String random = ram + "";
        String oid = orderId + random;
        //  提交过来的参数
        String totalFee = TextFormatUtils.stripDecimals(Double.parseDouble("1") * 100 + "");
        // commit() writes the wxinfo values synchronously before submitOrder is called. orderid
        // stores orderId without the random suffix used in oid.
        SharedPreferences.Editor editor = getSharedPreferences("wxinfo", MODE_PRIVATE).edit();
        try {
            editor.putString("wxpay_skap", "BuyActivity");
            editor.putString("orderid", orderId);
            editor.putString("type","ADD");
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        wxPayHelper.submitOrder("预约支付", oid, totalFee, data.getNotify_url());
    }


    private void showPayLoading() {
        // loadingDialog is inherited. BuyPlusDismissTask is posted to run 2000 ms later on the
        // Looper of the calling thread.
        loadingDialog.show();
        new Handler().postDelayed(new BuyPlusDismissTask(this), 2000);

    }

    @Override
    public void showUserContact(UserContact userContact) {

    }

    @Override
    public void showPay(Pay pay) {
        // After the message is shown, the history screen opens in a new task and
        // finishOtherActivities is called with MainActivity.instance.
        ToastUtils.show3(this, pay.getMsg());
        ToolbarHelper.getInstance().startActivityNewTask(this, AddHistoryActivity.class);
        App.getInstance().finishOtherActivities(MainActivity.instance);
    }

    @Override
    public void showAliPayQr(AliPayQr aliPayQr) {

    }

    @Override
    public void showWxPayQr(WxPayQr wxPayQr) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlPatient:
                // The patient picker is opened with from=tag. Its RESULT_OK Intent is expected to
                // carry the chosen contact under "data".
                startActivityForResult(new Intent(this, PatientInfoActivity.class).putExtra("from", "tag"), REQUEST_PATIENT);
                break;
            case R.id.rlPhoto:
                // The placeholder area opens the picker only while no photo exists. Once photos
                // exist, the slot views handle taps.
                if (photoUrls == null || photoUrls.size() == 0) {
                    pickPhoto(0);
                }
                break;
            case R.id.submit:
                // The checks run in order: patient, phone, payment method, balance. The first
                // failure shows a toast and returns without submitting.
                if (selectedPatient == null) {
                    ToastUtils.show3(this, "请选择患者");
                    return;
                }

                String phone = edtPhone.getText().toString().trim();
                // The phone must be exactly 11 characters after trimming; its characters are not
                // checked further.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show3(this, "请填写联系电话");
                    return;
                } else if (phone.length() != 11) {
                    ToastUtils.show3(this, "请填写正确的联系电话");
                    return;
                }

                if (!rbBalance.isChecked() && !rbAlipay.isChecked() && !rbWxpay.isChecked()) {
                    ToastUtils.show3(this, "请选择支付方式");
                    return;
                }
                // A null or non-numeric balance leaves personMoney at 0, so it counts as
                // insufficient. The threshold 1 matches the amount used by every payment path.
                if (rbBalance.isChecked()) {
                    //  个人余额不足
                    float personMoney = 0;
                    try {
                        personMoney = Float.parseFloat(balance);
                    } catch (Exception e) {
                    }

                    if (personMoney < 1) {
                        ToastUtils.show3(this, "余额不足，请选择其他支付方式");
                        return;
                    }
                }

                // photoIds are joined with commas in slot order, so [12, 34] becomes "12,34". With
                // no photos the string stays empty.
                String photos = "";
                if (photoIds != null && photoIds.size() > 0) {

                    for (int i = 0; i < photoIds.size(); i++) {
                        if (i == 0) {
                            photos += photoIds.get(i);
                        } else {
                            photos += ("," + photoIds.get(i));
                        }
                    }

                }

                // The order result goes to a new BuyPlusOrderCallback for this activity rather
                // than to addCallback.
                appointmentPresenter.submitPlus(course.getId(), selectedPatient.getId(), phone, photos, edtDisc.getText().toString(), new BuyPlusOrderCallback(this));

                break;
            case R.id.imgPhoto1:
                // An empty string, "0", or a list shorter than the slot all count as no photo, so
                // the picker opens instead of the preview.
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

    /**
     * Branches on whichever radio button is checked; with none checked it does nothing. Balance
     * payment asks for confirmation in a dialog showing the balance and the amount 1. The other
     * two load parameters through payPresenter, and setData is where AliPay and WxPay objects
     * start the actual payment.
     */
    final void payChosen() {
        if (rbBalance.isChecked())//余额支付
        {
            final CustomAlertDialog dialog = new CustomAlertDialog(this);
            dialog.setMessage("您当前余额:" + balance + "元\n需要支付:" + 1 + "元");
            dialog.setNegativeButton("取消", new BuyPlusCancelClick(this, dialog));
            dialog.setPositiveButton("确定", new BuyPlusSubmitClick(this, dialog));
            dialog.show();
        } else if (rbAlipay.isChecked())//支付宝支付
        {
            payPresenter.loadAliPay();
        } else if (rbWxpay.isChecked())//微信支付
        {
            payPresenter.loadWxPay();
        }
    }

    void showImageView(ImageView imageView) {
        // Only INVISIBLE becomes VISIBLE; a GONE view stays hidden.
        if (imageView.getVisibility() == View.INVISIBLE) {
            imageView.setVisibility(View.VISIBLE);
        }
    }

    private void pickPhoto(int index) {
        // Remembers the tapped slot. The picker is limited to one photo, offers a camera entry and
        // excludes GIFs.
        pendingPhotoIndex = index;
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        intent.setShowGif(false);
        startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    private void previewPhoto(int index) {
        // The preview receives a one-item list at position 0, so only the tapped slot's photo is
        // shown. currentPhotoIndex records the slot for onActivityResult.
        ArrayList<String> preview_photos = new ArrayList<>();
        if (photoUrls == null || photoUrls.size() <= 0) {
            return;
        }
        preview_photos.add(photoUrls.get(index));
        Intent intent = new Intent(this, PhotoPagerActivity.class);
        intent.putExtra("current_item", 0);
        intent.putExtra("photos", preview_photos);
        currentPhotoIndex = index;
        this.startActivityForResult(intent, REQUEST_PREVIEW_PHOTO);
    }

    //  删除后刷新照片
    final void refreshPhotos(int oldPhotoIndex) {
        // Only slots 0 to 3 exist; any other index is ignored.
        if (oldPhotoIndex < 0 || oldPhotoIndex > 3) {
            return;
        }
        // Removing the same index from both lists shifts later photos down one slot. For example,
        // urls [a, b, c] with slot 1 removed become [a, c].
        if (photoIds != null && photoIds.size() > oldPhotoIndex && photoUrls != null && photoUrls.size() > oldPhotoIndex) {
            photoIds.remove(oldPhotoIndex);
            photoUrls.remove(oldPhotoIndex);
        }
        // From the removed slot onward, each slot that has a url shows it, and the rest revert to
        // the camera icon and hide. For [a, c], slot 1 shows c while slots 2 and 3 hide.
        for (int i = oldPhotoIndex; i < 4; i++) {
            if (photoUrls != null && photoUrls.size() > i && !"".equals(photoUrls.get(i))) {
                ImageLoader.display(BuyPlusActivity.this, photoUrls.get(i), getPhotoView(i));
                getPhotoView(i).setVisibility(View.VISIBLE);
            } else {
                getPhotoView(i).setImageResource(R.mipmap.camera);
                getPhotoView(i).setVisibility(View.INVISIBLE);
            }
        }
        // The first empty slot is shown again as the add button. Because size is below 4 here, its
        // index is 0 to 3 and getPhotoView does not return null; for [a, c] this is slot 2.
        if (photoUrls != null && photoUrls.size() < 4) {
            getPhotoView(photoUrls.size()).setVisibility(View.VISIBLE);
        }
        if (photoUrls == null || photoUrls.size() == 0) {
            // With no photos left, the strip is hidden and the single placeholder text and image
            // are shown again.
            llPhoto.setVisibility(View.GONE);
            tvPhoto.setVisibility(View.VISIBLE);
            imgPhoto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps slots 0 to 3 to the four views and returns null for anything else.
     */
    private ImageView getPhotoView(int index) {
        if (index == 0) {
            return imgPhoto1;
        } else if (index == 1) {
            return imgPhoto2;
        } else if (index == 2) {
            return imgPhoto3;
        } else if (index == 3) {
            return imgPhoto4;
        } else {
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each block checks its own request code, so at most one block runs per result.
        super.onActivityResult(requestCode, resultCode, data);

        /*选择患者*/
        if (requestCode == REQUEST_PATIENT && resultCode == RESULT_OK) {
            if (data != null) {
                // The contact comes back under the "data" key, and its real name is shown.
                selectedPatient = data.getParcelableExtra("data");
                tvPatientName.setText(selectedPatient.getRealname());
            }
        }

        if (requestCode == REQUEST_PREVIEW_PHOTO && resultCode == RESULT_OK) {
            // A RESULT_OK preview result with no Intent makes refreshPhotos remove the slot that
            // was previewed.
            if (data == null) {
                refreshPhotos(currentPhotoIndex);
            }
        }

        /*选择照片*/
        if (requestCode == REQUEST_PICK_PHOTO && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<String> photos =
                        data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (photos != null && photos.size() > 0) {
                    // Only non-http paths are compressed. Any exception from compression is
                    // swallowed.
                    if (!photos.get(0).startsWith("http")) {
                        try {
                            photoFile = new File(ImageLoader.INSTANCE.compressImage(photos.get(0)));
                        } catch (Exception e) {
                        }
                    }
                }

                if (photoFile != null) {
                    // photoFile is sent as image/jpeg, and uploadPresenter reports the result to
                    // uploadCallback.
                    TypedFile t = new TypedFile("image/jpeg", photoFile);
                    uploadPresenter.uploadFile(t);
                }
            }
        }
    }
}
