/*
 * Form that completes a patient's age and gender before payment. onCreate reads the name, entry id
 * and order id from the intent, builds the views and the presenter, then asks the presenter for
 * the contact with that name, passing a callback that holds this activity. On submit an empty age
 * is refused, the checked radio button is mapped to a gender code, and the presenter is asked to
 * update the contact, with the result going to a second callback.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.AliPayQr;
import cn.fennoto.gancao.models.entity.Pay;
import cn.fennoto.gancao.models.entity.UserContact;
import cn.fennoto.gancao.models.entity.WxPayQr;
import cn.fennoto.gancao.presenter.AddPatientInfoPresenter;
import cn.fennoto.gancao.presenter.impl.ContactPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.PayView;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;

/**
 * 完善患者信息：处方的患者没有年龄时，先补全年龄和性别，再去支付（extras: name, entry_id, order_id）
 */
public class FullPatientInfoActivity extends SwipeBackActivity implements View.OnClickListener, PayView {

    EditText mName;
    EditText mAge;
    RadioGroup mRadioSex;
    /**
     * Index 0 is gender "1" (男), index 1 is gender "0" (女).
     */
    int[] sexButtonIds = {R.id.man, R.id.woman};

    String patientName;
    /**
     * Passed to updateContact on submit. Nothing in this class assigns it, so it stays null unless
     * code holding this activity sets it.
     */
    String patientId;
    /**
     * The order id handed on to the payment screen.
     */
    String patientData;
    private String entryId;
    private AddPatientInfoPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_patient_info);
        App.getInstance().addActivity(this);
        ToolbarHelper.getInstance().setupToolbar(this, "完善患者信息", R.mipmap.back, new FullPatientInfoBackClickListener(this));
        patientName = getIntent().getStringExtra("name");
        entryId = getIntent().getStringExtra("entry_id");
        patientData = getIntent().getStringExtra("order_id");
        // initViews has to run before the lookup below because it is what creates presenter;
        // reversing them would throw NullPointerException.
        initViews();
        // 按姓名查到患者，取得其编号和性别
        presenter.fetchContactOne(patientName, new FullPatientInfoContactCallback(this));
    }

    @Override
    protected void initViews() {
        mName = (EditText) findViewById(R.id.name);
        mAge = (EditText) findViewById(R.id.age);
        mRadioSex = (RadioGroup) findViewById(R.id.radio_sex);
        mName.setText(patientName);
        // Starts on the first button (gender "1"), so a submit without touching the group still
        // sends a gender.
        mRadioSex.check(sexButtonIds[0]);
        ((Button) findViewById(R.id.btn_ok)).setOnClickListener(this);
        presenter = new ContactPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // Only emptiness is checked after trimming; any other text is sent as the age unchanged.
        String age = mAge.getText().toString().trim();
        if (TextUtils.isEmpty(age)) {
            ToastUtils.show3(this, "请输入年龄");
            return;
        }
        // Every checked id other than sexButtonIds[0] maps to "0", including -1 when nothing is
        // checked; R.id.woman gives "0".
        String gender = mRadioSex.getCheckedRadioButtonId() == sexButtonIds[0] ? "1" : "0";
        presenter.updateContact(entryId, patientId, age, gender, new FullPatientInfoSubmitCallback(this));
    }

    @Override
    public void showUserContact(UserContact contact) {
    }

    @Override
    public void showPay(Pay pay) {
    }

    @Override
    public void showAliPayQr(AliPayQr aliPayQr) {
    }

    @Override
    public void showWxPayQr(WxPayQr wxPayQr) {
    }
}
