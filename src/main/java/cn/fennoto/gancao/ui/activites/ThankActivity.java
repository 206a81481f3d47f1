/*
 * Screen for thanking a doctor with a small payment and a message. The doctor id arrives as the
 * "id" intent extra. initViews creates two presenters and finds the views. initListeners then
 * wires the submit button and asks the doctor presenter for that doctor's details, which come back
 * through setData and fill the header. On submit, the checked radio button picks an amount, and
 * the trade presenter receives the user id, doctor id, amount and message. Its reply goes to
 * ThankBuyCallback rather than to setData.
 */
package cn.fennoto.gancao.ui.activites;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.models.entity.Trade;
import cn.fennoto.gancao.presenter.ThankPresenter;
import cn.fennoto.gancao.presenter.impl.DoctorPresenter2;
import cn.fennoto.gancao.presenter.impl.TradePresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;

import de.hdodenhof.circleimageview.CircleImageView;

public class ThankActivity extends SwipeBackActivity implements View.OnClickListener, DataView {
    public static final String APP_ID_KEY = "id";
    private CircleImageView doctorImage;
    private TextView nameText;
    private TextView subjectText;
    private TextView titleText;
    private TextView hospitalText;
    private EditText talkEdit;
    private Button submitButton;
    /**
     * Assigned in each onCreate, so it points at the most recently created instance.
     */
    public static ThankActivity instance;
    private RadioGroup radioGroup;
    private DoctorPresenter2 thankPresenter;
    private ThankPresenter tradePresenter;

    /**
     * Created with the object, before onCreate, so it is ready when initViews builds the trade
     * presenter.
     */
    private DataView<Trade> tradeCallback = new ThankBuyCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank);
        App.getInstance().addActivity(this);
        instance = this;
        ToolbarHelper.getInstance().setupToolbar(this, R.string.thanks, R.mipmap.back, new ThankBackListener(this));
        // Must run before initListeners, which uses submitButton and, through loadDoctor, the
        // doctor presenter.
        initViews();
        initListeners();
    }

    @Override
    protected void initViews() {
        thankPresenter = new DoctorPresenter2(this);
        tradePresenter = new TradePresenter(tradeCallback);
        doctorImage = (CircleImageView) findViewById(R.id.doctors_image);
        nameText = (TextView) findViewById(R.id.name);
        subjectText = (TextView) findViewById(R.id.subject);
        titleText = (TextView) findViewById(R.id.title);
        hospitalText = (TextView) findViewById(R.id.hospital);
        talkEdit = (EditText) findViewById(R.id.thank_talk);
        submitButton = (Button) findViewById(R.id.submit);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
    }

    @Override
    protected void initListeners() {
        submitButton.setOnClickListener(this);
        loadDoctor();
    }

    private void loadDoctor() {
        // Without the extra nothing is fetched, and the header keeps whatever the layout shows.
        if (getIntent().getStringExtra(APP_ID_KEY) != null) {
            String id = getIntent().getStringExtra(APP_ID_KEY);
            thankPresenter.fetchDoctorInfo(UserPrefs.getId2(this), id);
        }
    }


    @Override
    public void setData(Object data) {
        showDoctor((Doctor) data);
    }

    public void showDoctor(Doctor doctor) {
        // Only the first entry is shown; an empty list or a null first entry leaves the views
        // untouched.
        if(!doctor.getData().isEmpty() && doctor.getData().get(0)!=null) {
            Doctor.Data data = doctor.getData().get(0);
            // An empty photo name skips the request. RGB_565 stores two bytes per pixel instead of
            // four, with no alpha.
            if(!"".equals(data.getPhoto())) {
                Picasso.with(this).load("http://upload.example/" + data.getPhoto()).placeholder(R.mipmap.user).config(Bitmap.Config.RGB_565).into(doctorImage);
            }
            nameText.setText(data.getNickname());
            subjectText.setText(data.getType_title());
            titleText.setText(data.getCaste_title());
            hospitalText.setText(data.getHospital());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                String id = getIntent().getStringExtra(APP_ID_KEY);
                String money = "0";
                // Each button maps to a fixed amount string; for example, r300 sends "30". A
                // checked id not listed here keeps "0".
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.r300:
                        money = "30";
                        break;
                    case R.id.r100:
                        money = "10";
                        break;
                    case R.id.r50:
                        money = "5";
                        break;
                    case R.id.r30:
                        money = "3";
                        break;
                    // -1 means no button is checked, so a toast is shown and nothing is sent.
                    case -1:
                        ToastUtils.show3(this, "请选择表谢意的金额");
                        return;
                }
                tradePresenter.loadTrade(UserPrefs.getId2(this), id, money, talkEdit.getText().toString());
                break;
        }
    }
}
