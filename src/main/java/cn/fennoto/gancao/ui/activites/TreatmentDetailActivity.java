/*
 * Shows one medication order, identified by the id in the "data" extra. onCreate builds two
 * presenters and asks TreatmentHistoryPresenter to load that record. The anonymous DataView passed
 * to that presenter stores the result in detail and fills every section through bindData. The
 * activity is itself the DataView of FollowUpPresenter, whose results arrive in setData and can
 * open a chat with the doctor using fields of detail. detail is shared state that photo previews
 * and follow-up handling read without a null check, so they rely on the record having loaded
 * first.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.im.chat.ChatActivity;
import cn.fennoto.gancao.models.entity.FollowUp;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.entity.TreatmentHistory;
import cn.fennoto.gancao.models.entity.TreatmentOne;
import cn.fennoto.gancao.models.entity.UserProfile;
import cn.fennoto.gancao.presenter.FollowUpContract;
import cn.fennoto.gancao.presenter.TreatmentContract;
import cn.fennoto.gancao.presenter.impl.FollowUpPresenter;
import cn.fennoto.gancao.presenter.impl.TreatmentHistoryPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.DoctorLoader;
import cn.fennoto.gancao.utils.TextFormatUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserProfileUtils;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPagerActivity;

/**
 * 用药详情 type 2
 */
public class TreatmentDetailActivity extends SwipeBackActivity implements View.OnClickListener, DataView {
    /**
     * Passed by handleFollowUp to openChat as its type argument.
     */
    public static final int CHAT_TYPE = 2;
    /**
     * Intent extra naming the calling page. onKeyDown compares it with "TreatmentHistory" to
     * choose how back behaves.
     */
    public static final String EXTRA_FROM = "from";
    /**
     * Intent extra holding the record id, which onCreate passes unchanged to loadTreatmentHistory.
     */
    public static final String EXTRA_DATA = "data";
    @Bind(R.id.order)
    TextView mOrder;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.doctor_name)
    TextView mDoctorName;
    @Bind(R.id.date)
    TextView mDate;
    @Bind(R.id.day)
    TextView mDay;
    @Bind(R.id.describe)
    TextView mDescribe;
    @Bind(R.id.result)
    TextView mResult;
    @Bind(R.id.money)
    TextView mMoney;
    @Bind(R.id.invoice)
    Button mInvoice;
    @Bind(R.id.photo1)
    ImageView mPhoto1;
    @Bind(R.id.photo2)
    ImageView mPhoto2;
    @Bind(R.id.photo3)
    ImageView mPhoto3;
    @Bind(R.id.photo4)
    ImageView mPhoto4;
    @Bind(R.id.container)
    LinearLayout mContainer;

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

    @Bind(R.id.tvName)
    TextView tvName;

    @Bind(R.id.tvPhone)
    TextView tvPhone;

    @Bind(R.id.tvAddress)
    TextView tvAddress;

    /**
     * Created in bindClickListeners together with its anonymous DataView, so it exists only after
     * that call.
     */
    private TreatmentContract detailPresenter;
    /**
     * Follow-up presenter that reports back to this activity's own setData.
     */
    private FollowUpContract presenter;
    private String dataId;
    /**
     * Loaded record. It is null until the treatment presenter's DataView receives setData.
     */
    TreatmentOne.Data detail;
    /**
     * Copied from detail.getNu() in bindData and sent as the "nu" extra when the prescription menu
     * item is chosen. It is null before the record loads.
     */
    String transportNumber;
    /**
     * Set in bindData. A value of "1" switches the invoice button label.
     */
    String invoiceApply;
    String sourcePage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treatment_detail);
        App.getInstance().addActivity(this);
        ButterKnife.bind(this);
        ToolbarHelper.getInstance().setupToolbar(TreatmentDetailActivity.this, "用药详情", R.mipmap.back, new TreatmentBackListener(this));
        sourcePage = getIntent().getStringExtra(EXTRA_FROM);
        // bindClickListeners must run after ButterKnife.bind, because it sets listeners on the
        // bound photo views. It must also run before the load below, because it is what creates
        // detailPresenter.
        bindClickListeners();
        dataId = getIntent().getStringExtra(EXTRA_DATA);
        detailPresenter.loadTreatmentHistory(dataId, new DetailTreatmentOneListener(this));
    }

    /**
     * 监听程序返回按钮
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled here; auto-repeat events from a held key (repeat
        // count above zero) fall through to super. When opened from the history page, back behaves
        // normally. From anywhere else the history list is started and this screen finished.
        // Returning true consumes the event.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if ("TreatmentHistory".equals(sourcePage)){
                onBackPressed();
            }else {
                startActivity(new Intent(TreatmentDetailActivity.this,TreatmentHistoryActivity.class));
                finish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fills every section from detail, so it must run only after detail is set, as the presenter's
     * setData callback does. Empty text fields show 无 (none) instead of staying blank.
     */
    final void bindData() {


        transportNumber = detail.getNu();


        mOrder.setText(detail.getPay_orderid());
        // Any gender code other than "1", null included, is shown as 女.
        String gender = "1".equals(detail.getPatient_gender()) ? "男" : "女";

        mName.setText(detail.getPatient_name() + "    " + gender + "    " + detail.getPatient_age());
        mDoctorName.setText(detail.getDoctor_nickname());
        mDay.setText(detail.getTime_re() + "天");
        if (TextUtils.isEmpty(detail.getDescribe())) {
            mDescribe.setText("无");
        } else
            mDescribe.setText(detail.getDescribe());
        if (TextUtils.isEmpty(detail.getResult())) {
            mResult.setText("无");
        } else {
            mResult.setText(detail.getResult());
        }
        // The timeline is in seconds and is multiplied to milliseconds for DateUtils; for example
        // "60" becomes 60000. A null or non-numeric value makes Long.parseLong throw
        // NumberFormatException, which stops the rest of bindData.
        long time = Long.parseLong(detail.getTimeline()) * 1000;
        mDate.setText(DateUtils.formatDateTime(this, time, DateUtils.FORMAT_SHOW_YEAR));
        if (!TextUtils.isEmpty(detail.getDoc_advice())) {
            tv_advice.setText(detail.getDoc_advice());
        } else {
            tv_advice.setText("无");
        }
        if (TextUtils.isEmpty(detail.getOthers())) {
            tv_others.setText("无");
        } else {
            tv_others.setText(detail.getOthers());
        }

        showHerbs(detail.getContent());
        showPhotos(detail.getPhoto());
        invoiceApply = detail.getInvoice_apply();
        tv_money_recipe.setText(String.format("%s元", detail.getMoney_recipe()));
        // Money fields arrive as strings, and only a value above zero is shown with the 元 suffix.
        // "0" or "0.00" falls back to 免费 (free). A non-numeric string throws here just as the
        // timeline does.
        if (Float.parseFloat(detail.getMoney_doctor()) > 0.0f) {
            tv_money_doctor.setText(String.format("%s元", detail.getMoney_doctor()));
        } else {
            tv_money_doctor.setText("免费");
        }
        if (Float.parseFloat(detail.getMoney_delivery()) > 0.0f) {
            tv_expressage.setText(String.format("%s元", detail.getMoney_delivery()));
        } else {
            // A zero delivery charge shows the note that orders of 50元 or more ship free, instead
            // of a price.
            tv_expressage.setText("订单满50元，包邮");
        }
        // This line shows the deduction notes, not the amount. The amount only decides between the
        // notes and 无.
        if (Float.parseFloat(detail.getMoney_deduction()) > 0.0f) {
            tv_money_deduction.setText(String.format("%s", detail.getNotes_deduction()));
        } else {
            tv_money_deduction.setText("无");
        }

        mMoney.setText(String.format("%s元", detail.getMoney()));

        // The invoice button appears only for paid orders (status "1") and gets its listener at
        // the same point. Its label becomes 查看发票 (view invoice) only when an invoice was applied
        // for; otherwise the layout's label stays.
        if ("1".equals(detail.getStatus_pay())) {
            if ("1".equals(invoiceApply)) {
                mInvoice.setText("查看发票");
            }
            mInvoice.setVisibility(View.VISIBLE);
            mInvoice.setOnClickListener(new DetailInvoiceListener(this));
        }

        tvName.setText(detail.getReceiver_name());
        tvPhone.setText(detail.getReceiver_phone());

        // An empty address leaves whatever text the layout gave tvAddress.
        if (!TextUtils.isEmpty(detail.getReceiver_addr())) {
            tvAddress.setText(detail.getReceiver_addr());
        }
    }

    private void showHerbs(List<TreatmentOne.Data.Content> herbs) {
        // Two herbs per row. With 5 herbs, (5+1)/2 = 3 gives rows 0, 1 and 2, and row 2 pairs herb
        // 4 with null. An empty list gives no row.
        for (int i = 0; i < (herbs.size() + 1) / 2; i++) {
            if (i * 2 + 1 < herbs.size()) {
                addHerbRow(herbs.get(i * 2), herbs.get(i * 2 + 1));
            } else {
                addHerbRow(herbs.get(i * 2), null);
            }
        }
    }

    /**
     * Inflates one two-column row from item_herbs_preview and appends it to mContainer. A null
     * argument leaves that column with the layout's own text. Each column shows getT plus a colon,
     * then getK and getU joined with no separator, then getB.
     */
    private void addHerbRow(TreatmentOne.Data.Content h1, TreatmentOne.Data.Content h2) {
        View child = LayoutInflater.from(TreatmentDetailActivity.this).inflate(R.layout.item_herbs_preview, null);
        if (h1 != null) {
            TextView herb1 = (TextView) child.findViewById(R.id.name1);
            TextView k1 = (TextView) child.findViewById(R.id.k1);
            TextView note1 = (TextView) child.findViewById(R.id.note1);
            herb1.setText(h1.getT() + ":");
            k1.setText(h1.getK() + h1.getU());
            note1.setText(h1.getB());
        }
        if (h2 != null) {
            TextView herb2 = (TextView) child.findViewById(R.id.name2);
            TextView k2 = (TextView) child.findViewById(R.id.k2);
            TextView note2 = (TextView) child.findViewById(R.id.note2);
            herb2.setText(h2.getT() + ":");
            k2.setText(h2.getK() + h2.getU());
            note2.setText(h2.getB());
        }
        mContainer.addView(child);
    }

    /**
     * Besides the photo clicks, this creates both presenters. The anonymous DataView routes the
     * treatment record into detail and bindData, and forwards token errors, messages and loading
     * state to the SwipeBackActivity versions.
     */
    @Override
    protected void bindClickListeners() {
        mPhoto1.setOnClickListener(this);
        mPhoto2.setOnClickListener(this);
        mPhoto3.setOnClickListener(this);
        mPhoto4.setOnClickListener(this);
        presenter = new FollowUpPresenter(this);
        detailPresenter = new TreatmentHistoryPresenter(new DataView() {
            @Override
            public void setData(Object obj) {
                // The cast expects a TreatmentOne.Data. bindData runs right after, so detail is
                // set before any view reads it.
                detail = (TreatmentOne.Data) obj;
                bindData();
            }

            @Override
            public void tokenError(Status status) {
                TreatmentDetailActivity.super.tokenError(status);
            }

            @Override
            public void showError(String message) {
                TreatmentDetailActivity.super.showError(message);
            }

            @Override
            public void showLoading() {
                TreatmentDetailActivity.super.showLoading();
            }

            @Override
            public void hideLoading() {
                TreatmentDetailActivity.super.hideLoading();
            }
        });
    }

    /**
     * A null list hides both the photo caption and the photo strip, while an empty list hides
     * nothing and shows no photo. Up to four paths fill mPhoto1 to mPhoto4 in order and make each
     * visible. A fifth or later entry reaches the default branch and is ignored.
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
                    default:
                        break;
                }
            }
        } else {
            text_image.setVisibility(View.GONE);
            photoContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the image URL by prefixing the stored path with the fixed upload host. RGB_565
     * decodes at two bytes per pixel instead of the four of ARGB_8888.
     */
    private void loadPhoto(List<String> photos, int i, ImageView photo1) {
        com.squareup.picasso.Picasso.with(TreatmentDetailActivity.this)
                .load("http://upload.clinic.example/" + photos.get(i))
                .config(Bitmap.Config.RGB_565)
                .into(photo1);
    }

    /**
     * Writes each herb as a tab, getT with a colon, a tab, getK then getU, a tab, then getB, and
     * ends a line after every second herb. With 3 herbs, one newline follows herb 2 and the text
     * ends after herb 3 with none. An empty list gives an empty string.
     */
    private String buildHerbText(List<TreatmentHistory.Data.Content> herbs) {
        StringBuilder builder = new StringBuilder();

        int count = 0;
        for (TreatmentHistory.Data.Content item : herbs) {
            count++;
            builder.append("\t");
            builder.append(item.getT() + ":");
            builder.append("\t");
            builder.append(item.getK());
            builder.append(item.getU());
            builder.append("\t");
            builder.append(item.getB());

            if (count % 2 == 0) {
                builder.append("\n");
            }
        }
        return builder.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and nulls every bound view field through the view binder.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        // Maps each photo view to its index in detail's photo list, 0 to 3, in the same order
        // showPhotos filled them.
        switch (v.getId()) {
            case R.id.photo1:
                previewPhoto(0);
                break;
            case R.id.photo2:
                previewPhoto(1);
                break;
            case R.id.photo3:
                previewPhoto(2);
                break;
            case R.id.photo4:
                previewPhoto(3);
                break;
            default:
                break;
        }
    }

    /**
     * The pager gets a one-item list holding only the tapped photo's full URL, so current_item is
     * 0 and the viewer has no other photos to move to. detail is read without a null check, so
     * this depends on the record having loaded.
     */
    private void previewPhoto(int position) {
        ArrayList<String> photos = new ArrayList<String>();
        photos.add("http://upload.clinic.example/" + detail.getPhoto().get(position));

        Intent photoIntent = new Intent(TreatmentDetailActivity.this, PhotoPagerActivity.class);
        photoIntent.putExtra("current_item", 0);
        photoIntent.putExtra("photos", photos);
        startActivity(photoIntent);
    }

    /**
     * Results from FollowUpPresenter arrive here, while the treatment record uses the separate
     * anonymous DataView, so a FollowUp is expected.
     */
    @Override
    public void setData(Object data) {
        handleFollowUp((FollowUp) data);
    }

    public void handleFollowUp(FollowUp data) {
        // Status -2 only shows the server message and never reads getData. Otherwise flag 1 and
        // flag 0 both open the chat with the same arguments, passing the flag on as chatable; any
        // other flag does nothing. detail must already be loaded, because its doctor photo,
        // nickname and order id are used.
        if (data.getStatus() == -2) {
            Toast.makeText(this, data.getMsg(), Toast.LENGTH_LONG).show();
        } else if (1 == data.getData().getFlag()) {
            openChat(detail.getDoctor_photo(), detail.getDoctor_nickname(),
                    data.getData().getDoctor_easename(), detail.getPay_orderid(), CHAT_TYPE, data.getData().getFlag());
        }else if (data.getData().getFlag()==0){
            openChat(detail.getDoctor_photo(), detail.getDoctor_nickname(),
                    data.getData().getDoctor_easename(), detail.getPay_orderid(), CHAT_TYPE, data.getData().getFlag());
        }
    }

    /**
     * Syncs the current user and saves the doctor as a contact before starting ChatActivity;
     * disease_pic receives the doctor photo here. All extras are strings: the order id goes under
     * "id", "2" under "type", and chatable is turned into text with + "", so 0 becomes "0".
     */
    private void openChat(String disease_pic, String doctor_name, String userId, String caseId, int type,int chatable) {
        UserProfileUtils.syncCurrentUser(this);
        UserProfileUtils.saveContact(disease_pic, doctor_name, userId);

        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("id", caseId);//订单
        intent.putExtra("type", "2");
        intent.putExtra("chatable", chatable + "");//聊天
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Only constructs a DoctorLoader from the username and a callback holding this activity; the
     * loader instance itself is not stored.
     */
    public void fetchData(String username) {
        new DoctorLoader(username, new DetailDoctorCallback(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // detail is null until the record loads, and in that case no menu is inflated. Once it is
        // loaded, menu_transport_none is used when TextFormatUtils.isNonZero rejects getNu(),
        // otherwise menu_transport.
        if (detail != null) {
            if (!TextFormatUtils.isNonZero(detail.getNu())) {
                getMenuInflater().inflate(R.menu.menu_transport_none, menu);
            } else {
                getMenuInflater().inflate(R.menu.menu_transport, menu);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The prescription item opens LookUpTransportActivity with transportNumber under "nu".
        // Other items fall to default, and the superclass result is returned in every case.
        switch (item.getItemId()) {
            case R.id.prescription:
                Intent intent = new Intent(this, LookUpTransportActivity.class);
                intent.putExtra("nu", transportNumber);
                startActivity(intent);
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
