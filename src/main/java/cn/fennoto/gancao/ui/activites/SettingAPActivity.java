/*
 * Collects a nickname and a password twice, then submits them with the phone and auth code passed
 * in by the launching intent. onCreate reads the phone, sets up the toolbar, finds the views, and
 * creates the presenter. submit checks the input in a fixed order and shows a toast for the first
 * failure. Only when every check passes does it call checkStatus, with a SettingAPRegisterCallback
 * bound to this activity.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.presenter.LoginPresenter;
import cn.fennoto.gancao.presenter.impl.UserPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.UserView;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;

public class SettingAPActivity extends SwipeBackActivity implements View.OnClickListener, UserView {

    /**
     * Intent extra keys that the caller must use. The phone is read in onCreate, while the auth
     * code is read again on each submit.
     */
    public static final String PHONE_KEY = "PHONE";
    public static final String AUTH_CODE_KEY = "authCode";
    String phone;
    EditText pwdInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_alias_pwd);
        App.getInstance().addActivity(this);
        phone = getIntent().getStringExtra(PHONE_KEY);

        ToolbarHelper.getInstance().setupToolbar(this, R.string.settingAP, R.mipmap.back,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        initViews();
        // initListeners runs after initViews, because it attaches the listener to okBtn.
        initListeners();
    }

    private Button okBtn;
    private EditText aliasInput;
    private EditText rePwdInput;
    private LoginPresenter presenter;

    @Override
    protected void initViews() {
        okBtn = (Button) findViewById(R.id.setting_btn_ok);
        aliasInput = (EditText) findViewById(R.id.setting_edit_alias);
        pwdInput = (EditText) findViewById(R.id.setting_edit_pwd);
        rePwdInput = (EditText) findViewById(R.id.setting_edit_re_pwd);
    }

    @Override
    protected void initListeners() {
        okBtn.setOnClickListener(this);
        presenter = new UserPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_btn_ok:
                submit();
                break;
        }
    }

    /**
     * Checks the fields in this order: nickname, password, repeat, length, match. Lengths are
     * checked before equality, so a length of 6 passes while "12345" in both fields fails on
     * length. The empty string argument to checkStatus is passed as a literal.
     */
    private void submit() {
        String authCode = getIntent().getStringExtra(AUTH_CODE_KEY);
        String alias = aliasInput.getText().toString();
        String pwd = pwdInput.getText().toString();
        String rePwd = rePwdInput.getText().toString();
        if (TextUtils.isEmpty(alias)) {
            ToastUtils.show3(this, "请输入昵称");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show3(this, "请输入密码");
        } else if (TextUtils.isEmpty(rePwd)) {
            ToastUtils.show3(this, "请再次输入密码");
        } else if ((pwdInput.getText().toString().length() < 6) || (rePwdInput.getText().toString().length() < 6)) {
            ToastUtils.show3(this, "密码长度必须大于6位");
        } else if (!pwdInput.getText().toString().equals(rePwdInput.getText().toString())) {
            ToastUtils.show3(this, "两次密码输入不一致");
        } else {
            // 执行注册
            presenter.checkStatus(phone, alias, pwd, rePwd, authCode, "", new SettingAPRegisterCallback(this));
        }
    }

    @Override
    public void showUser(User user) {

    }

    private void saveUser(User user) {
        UserPrefs.prefFileName = "user";
        UserPrefs.putValue(this, "id", user.getData().getId());
        UserPrefs.putValue(this, "uname", user.getData().getUname());
        UserPrefs.putValue(this, "phone", user.getData().getPhone());
        UserPrefs.putValue(this, "token", user.getData().getToken());
        UserPrefs.putValue(this, "ease_username", user.getData().getEase_username());
        UserPrefs.putValue(this, "ease_password", user.getData().getEase_password());
    }

}
