/*
 * Creates or edits a patient contact. onCreate binds the views and sets up the toolbar, then
 * initView creates the presenter and click handler, and fillFromIntent pre-fills the form from an
 * optional contact extra and an optional "from" extra. The OK button runs submit, which validates
 * name, sex and age and then calls the presenter with this activity as listener. onContact shows
 * the response message, returns the saved id when "from" was given, and closes the screen.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.AliPayQr;
import cn.fennoto.gancao.models.entity.Contact;
import cn.fennoto.gancao.models.entity.Pay;
import cn.fennoto.gancao.models.entity.UserContact;
import cn.fennoto.gancao.models.entity.WxPayQr;
import cn.fennoto.gancao.presenter.AddPatientInfoPresenter;
import cn.fennoto.gancao.presenter.impl.ContactPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.PayView;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;

public class AddPatientInfoActivity extends SwipeBackActivity implements View.OnClickListener, ContactPresenter.ContactListener,PayView {
    @Bind(R.id.name)
    EditText mName;
    @Bind(R.id.age)
    EditText mAge;
    @Bind(R.id.radio_sex)
    RadioGroup mRadioSex;
    @Bind(R.id.btn_ok)
    Button mBtnOK;

    public static final String EXTRA_DATA="data";
    public static final String EXTRA_FROM="from";

    private String from;

    private AddPatientInfoPresenter presenter;
    /**
     * Index 0 maps to sex code "1" and index 1 to "0"; fillFromIntent and submit both rely on this
     * order.
     */
    private int[] sexRadioIds={R.id.man,R.id.woman};
    private UserContact.Data userData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_patientinfo);
        App.getInstance().addActivity(this);
        ButterKnife.bind(this);
        ToolbarHelper.getInstance().setupToolbar(this,"患者信息",R.mipmap.back,new AddPatientInfoBackListener(this));
        initData();
        initView();
        fillFromIntent();
    }

    public String nullToEmpty(String str){
        return str==null?"":str;
    }

    private void fillFromIntent() {
        from = getIntent().getStringExtra(EXTRA_FROM);
        // A non-empty "from" changes the button label and later makes onContact return the saved
        // id as a result.
        if (!TextUtils.isEmpty(from)){
            mBtnOK.setText("保存并选中");
        }
        userData = getIntent().getParcelableExtra(EXTRA_DATA);
        if (userData!=null){
            mName.setText(nullToEmpty(userData.getRealname()));
            mName.setSelection(nullToEmpty(userData.getRealname()).length());
            // An age of "0" leaves the field blank. Gender "0" checks the second radio; anything
            // else, including null, checks the first.
            mAge.setText("0".equals(userData.getAge())?"":userData.getAge());
            mRadioSex.check(nullToEmpty(userData.getGender()).equals("0")?sexRadioIds[1]:sexRadioIds[0]);
        }
    }

    @Override
    protected void initView() {
        presenter = new ContactPresenter(this);
        mBtnOK.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_ok:
                submit();
                break;
        }
    }

    private void submit() {
        String name=mName.getText().toString();
        String age=mAge.getText().toString();
        String sex="";
        // If neither radio is checked, sex stays empty and the request is never sent.
        if (mRadioSex.getCheckedRadioButtonId()==sexRadioIds[0]){
            sex="1";
        }else if (mRadioSex.getCheckedRadioButtonId()==sexRadioIds[1]){
            sex="0";
        }
        if(!TextUtils.isEmpty(name)&&!TextUtils.isEmpty(sex)&&!TextUtils.isEmpty(age)){
            // Names over 6 characters are rejected, so a 7-character name stops here with the
            // length message.
            if (name.length()>6){
                ToastUtils.show3(this,"姓名长度为1-6个字符");
                return;
            }
            // An unparseable age leaves num at 0, so "abc" fails the 1 to 200 range just like "0"
            // or "300" does.
            int num=0;
            try {
                num=Integer.parseInt(age);
            }catch (Exception ignored){

            }
            if(num<1||num>200){
                ToastUtils.show3(this,"请填写正确的年龄");
                return;
            }
            // When a contact was passed in, addContact receives its id as an extra argument;
            // otherwise fetchContact is sent the same fields without an id.
            if (userData!=null){
                presenter.addContact(UserPrefs.getId2(this),name,sex,age,"","","","",userData.getId(),this);
            }else{
                presenter.fetchContact(UserPrefs.getId2(this),name,sex,age,"","","","",this);
            }
        }else{
            // Only one message is shown, checked in this order. Because the length check comes
            // before sex and age, a name over 6 characters is reported ahead of a missing sex or
            // age.
            if(TextUtils.isEmpty(name)){
                ToastUtils.show3(this,"请填写姓名");
            }else if (name.length()<1||name.length()>6){
                ToastUtils.show3(this,"姓名长度为1-6个字符");
            }else if(TextUtils.isEmpty(sex)){
                ToastUtils.show3(this,"请选择性别");
            }else if(TextUtils.isEmpty(age)){
                ToastUtils.show3(this,"请填写年龄");
            }
        }
    }

    /**
     * The PayView callbacks have no effect on this screen.
     */
    @Override
    public void showUserContact(UserContact data) {

    }

    @Override
    public void showPay(Pay result) {

    }

    @Override
    public void showAliPayQr(AliPayQr result) {

    }

    @Override
    public void showWxPayQr(WxPayQr result) {

    }

    @Override
    public void onContact(Contact data) {
        ToastUtils.show3(this,data.getMsg());
        // The result is set only when "from" was given and the response carries a non-empty id.
        // finish runs in every case, right after the toast.
        if (!TextUtils.isEmpty(from)&&data.getData()!=null&&!TextUtils.isEmpty(data.getData().getId()))
            setResult(RESULT_OK,new Intent().putExtra("id",data.getData().getId()));
        finish();
    }
}
