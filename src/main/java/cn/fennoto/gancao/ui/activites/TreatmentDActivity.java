/*
 * Detail screen for one treatment record, showing the doctor, patient, time, diagnosis,
 * prescription, advice, description and doctor photo. ButterKnife.bind fills the view fields after
 * setContentView and before initData. initData reads the "content" record and the "prescription"
 * item list from the intent and writes them to the views. formatTime turns a seconds string into
 * localized date and time text, and formatPrescription builds one tab-separated line per item.
 */
package cn.fennoto.gancao.ui.activites;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.TreatmentHistory;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.utils.ToolbarHelper;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class TreatmentDActivity extends SwipeBackActivity {
    @Bind(R.id.ht_name)
    TextView mDoctorName; //医生姓名
    @Bind(R.id.user_name)
    TextView mUserName;// 病人姓名
    @Bind(R.id.time)
    TextView mTime;
    @Bind(R.id.td_image)
    CircleImageView mImage; //医生头像
    @Bind(R.id.td_treat_info_detail)
    TextView mResult; //诊断结果
    @Bind(R.id.td_prescription_detail)
    TextView mPrescription; //处方详情
    @Bind(R.id.doc_advice)
    TextView mDocAdvice; //医生建议
    @Bind(R.id.describe)
    TextView mDescribe; //病情描述


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_td);
        App.getInstance().addActivity(this);
        // Must run after setContentView, so the ids exist, and before initData, which writes to
        // the bound fields.
        ButterKnife.bind(this);
        ToolbarHelper.getInstance().setupToolbar(this, R.string.treatment_detail, R.mipmap.back, new BackClickListener(this));
        initViews();
        initData();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

        // Both extras are required; a missing "content" or "prescription" leads to a
        // NullPointerException below.
        TreatmentHistory.Data data = getIntent().getParcelableExtra("content");
        ArrayList<TreatmentHistory.Data.Content> list = getIntent().getParcelableArrayListExtra("prescription");
        mDoctorName.setText(data.getDoctor_nickname());
        mUserName.setText(data.getUser_nickname());
        mTime.setText(formatTime(data.getTime_create()));
        mResult.setText(data.getResult());
        mPrescription.setText(formatPrescription(list));
        mDocAdvice.setText(data.getDoc_advice());
        mDescribe.setText(data.getDescribe());
        // A null photo skips loading, and the image keeps its layout default.
        if (data.getDoctor_photo() != null) {
            Picasso.with(this).load("http://upload.clinic.example/" + data.getDoctor_photo())
                    .config(Bitmap.Config.RGB_565).into(mImage);
        }
    }

    private String formatTime(String time_create) {
        StringBuilder builder = new StringBuilder();
        // time_create holds whole seconds as a decimal string, so it is multiplied by 1000 to get
        // milliseconds; "1500000000" becomes 1500000000000. A non-numeric value throws
        // NumberFormatException.
        long millis = Long.parseLong(time_create) * 1000;
        builder.append(DateUtils.formatDateTime(this, millis, DateUtils.FORMAT_SHOW_DATE));
        // Date and time are appended with no separator between them.
        builder.append(DateUtils.formatDateTime(this, millis, DateUtils.FORMAT_SHOW_TIME));
        return builder.toString();
    }

    private String formatPrescription(ArrayList<TreatmentHistory.Data.Content> list) {
        StringBuilder builder = new StringBuilder();
        for (TreatmentHistory.Data.Content content : list) {

            // Each item becomes a tab, T, a tab, K with U directly after it, a tab, B, a tab and a
            // newline; an empty list gives an empty string.
            builder.append("\t").append(content.getT()).append("\t").append(content.getK()).append(content.getU()).append("\t").append(content.getB()).append("\t").append("\n");
        }
        return builder.toString();
    }
}
