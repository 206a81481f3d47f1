/*
 * Shows one doctor's profile. The header values come straight from the launching Intent's string
 * extras, while the longer introduction texts are filled later. onCreate sets the layout and
 * toolbar, binds views through Butter Knife, then calls loadData, which fills the header, starts
 * the image load and requests the detail by id from DoctorPresenter2. setData casts what it
 * receives to DoctorInfo and passes it to showDoctorInfo.
 */
package cn.fennoto.gancao.ui.activites;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.presenter.impl.DoctorPresenter2;
import cn.fennoto.gancao.models.entity.DoctorInfo;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ToolbarHelper;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

//=======================================================
//	医生详情
//=======================================================

public class DoctorsDetailActivity extends SwipeBackActivity implements DataView{

    /**
     * Keys of the string extras this screen reads; a launcher must put the values under these
     * names.
     */
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_SUBJECT = "subject";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_HOSPITAL = "hospital";
    public static final String EXTRA_IMG = "img";
    public static final String EXTRA_ID = "id";

    @Bind(R.id.name) TextView mName;
    @Bind(R.id.subject) TextView mSubject;
    @Bind(R.id.title) TextView mTitle;
    @Bind(R.id.hospital) TextView mHospital;
    @Bind(R.id.doctors_image) CircleImageView mImage;

    @Bind(R.id.content) TextView mContent;
    @Bind(R.id.intro_bg) TextView mBg;
    @Bind(R.id.intro_achievement) TextView mAchievement;

    private DoctorPresenter2 presenter;

    @Override
    public void setData(Object data) {
        showDoctorInfo((DoctorInfo) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctors_detail);
        ToolbarHelper.getInstance().setupToolbar(this, "详情", R.mipmap.back, new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Binding must follow setContentView because the ids are looked up in the content just
        // set, and loadData after it relies on the bound fields.
        ButterKnife.bind(this);
        loadData();
    }


    protected void loadData() {
        presenter = new DoctorPresenter2(this);
        mName.setText(getIntentString(EXTRA_NAME));
        mSubject.setText(getIntentString(EXTRA_SUBJECT));
        mTitle.setText(getIntentString(EXTRA_TITLE));
        mHospital.setText(getIntentString(EXTRA_HOSPITAL));
        // The image extra is appended to a fixed base address, so with no extra only the base is
        // requested. RGB_565 decodes at two bytes per pixel with no alpha.
        Picasso.with(this).load("http://upload.example/" + getIntentString(EXTRA_IMG))
                .config(Bitmap.Config.RGB_565).into(mImage);
        presenter.loadDoctorDetail(getIntentString(EXTRA_ID));

    }

    /**
     * Returns the extra for key, or the empty string when it is absent, so setText and the image
     * address never receive null.
     */
    public String getIntentString(String key) {
        return getIntent().getStringExtra(key)!=null?getIntent().getStringExtra(key):"";
    }

    public void showDoctorInfo(DoctorInfo result){
        // Only the first entry of the data list is shown. A null or empty list leaves the three
        // intro views unchanged.
        if(result.getData()!=null && !result.getData().isEmpty()){
            DoctorInfo.Data data = result.getData().get(0);
            mContent.setText(data.getContent());
            mBg.setText(data.getIntro_bg());
            mAchievement.setText(data.getIntro_achievement());
        }
    }

}
