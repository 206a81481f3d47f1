/*
 * Drives the phone-and-password login screen. onCreate inflates the layout and binds the annotated
 * views, then looks up the remaining views, attaches listeners and shows the app version. The
 * login button runs the input checks in onClick and, when all pass, hands the phone and password
 * to the presenter. The presenter reports back through showUser, which stores chat credentials on
 * App, starts the chat login, saves the user locally and moves to MainActivity. Sign-up,
 * forgot-password and back each open another screen in a new task.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.presenter.LoginPresenter;
import cn.fennoto.gancao.presenter.impl.UserPresenter;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.UserView;
import cn.fennoto.gancao.utils.UserPrefs;
import cn.fennoto.gancao.utils.UserProfileUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.ToastUtils;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;

public class LoginActivity2 extends SwipeBackActivity implements View.OnClickListener, UserView {

    @Bind(R.id.sign_up) Button mSignUp;
    @Bind(R.id.agreementBox) CheckBox mAgreementBox;
    @Bind(R.id.agreement) TextView mAgreement;

    private TextView versionView;
    private LoginPresenter loginPresenter;
    EditText phoneEdit;
    EditText passwordEdit;
    private Button loginButton;
    private TextView forgetPasswordView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // layout just set.
        ButterKnife.bind(this);
        ToolbarHelper.getInstance().setupToolbar(this, R.string.login, R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // initViews must run first: setListeners and showVersion both use the fields it fills, and
        // setListeners also needs mAgreement from the bind above.
        initViews();
        setListeners();
        showVersion();
    }

    private void showVersion() {
        PackageManager manager = this.getPackageManager();
        try {
            // Only versionName is read, so version 1.2 shows as V_1.2; if the lookup fails the
            // exception is printed and the label keeps its layout text.
            PackageInfo info = manager.getPackageInfo("cn.fennoto.gancao", PackageManager.GET_RECEIVERS);
            versionView.setText("V_" + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        loginButton = (Button) this.findViewById(R.id.login_btn_login);
        forgetPasswordView = (TextView) this.findViewById(R.id.login_forget_password);
        phoneEdit = (EditText) this.findViewById(R.id.login_edit_phone);
        passwordEdit = (EditText) this.findViewById(R.id.login_edit_pwd);
        versionView = (TextView) this.findViewById(R.id.tv_versionName);
    }

    @Override
    protected void setListeners() {
        mAgreement.setText(R.string.user_agreement);
        mAgreement.setOnClickListener(new AgreementClickListener(this));
        // The presenter is given this activity, which implements UserView, so it can call showUser
        // after fetchUser.
        loginPresenter = new UserPresenter(this);
        loginButton.setOnClickListener(this);
        forgetPasswordView.setOnClickListener(this);
        phoneEdit.setOnTouchListener(new PhoneTouchListener(this));
        passwordEdit.setOnTouchListener(new PasswordTouchListener(this));
    }

    @OnClick(R.id.sign_up)
    public void signUp(){
        ToolbarHelper.getInstance().startActivityNewTask(LoginActivity2.this, SignUpActivity.class);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }


    @Override
    public void onBackPressed() {
        // Back does not finish this screen; it starts MainActivity through the helper instead.
        ToolbarHelper.getInstance().startActivityNewTask(this, MainActivity.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_forget_password:
                ToolbarHelper.getInstance().startActivityNewTask(LoginActivity2.this, FindPwdActivity.class);
                break;
            case R.id.login_btn_login:
                // The password is trimmed for the emptiness check, so a password of only spaces is
                // rejected, while the phone is checked as typed; fetchUser below re-reads both
                // fields without trimming.
                String phone = phoneEdit.getText().toString();
                String password = passwordEdit.getText().toString().trim();
                // Checks run in order and only the first failure is shown: empty phone, empty
                // password, unticked agreement, then length.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show3(this, "手机号不能为空");
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtils.show3(this, "密码不能为空");
                } else if (!mAgreementBox.isChecked()){
                    ToastUtils.show3(this, "请同意用户协议后重试");
                } else if (phone.length() > 11 || (phone.length() < 11)) {
                    ToastUtils.show3(this, "请输入正确的手机号");
                    break;
                } else {
                    loginPresenter.fetchUser(phoneEdit.getText().toString(), passwordEdit.getText().toString());
                }
                break;
        }
    }

    /**
     * 登陆成功
     *
     * @param user
     */
    @Override
    public void showUser(User user) {
        ToastUtils.show3(this, getString(R.string.login_success));
        // The chat account name and password are kept on App before the chat login starts.
        App.getInstance().setHXId(user.getData().getEase_username());
        App.getInstance().setPassword(user.getData().getEase_password());
        // Both callbacks post empty runnables, so neither success nor failure of the chat login
        // changes this screen, and the steps below do not depend on its result.
        EMChatManager.getInstance().login(user.getData().getEase_username(),
                user.getData().getEase_password(), new EMCallBack() {//回调
                    @Override
                    public void onSuccess() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }

                    @Override
                    public void onError(int code, String message) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                });
        // Sends the phone number to the alias handler as a message with what 0.
        App.getInstance().aliasHandler.obtainMessage(0, user.getData().getPhone()).sendToTarget();

        /** 保存用户信息到本地 */
        UserPrefs.saveUser(this, user);
        UserProfileUtils.syncCurrentUser(this);
        // Calling finish after starting MainActivity removes the login screen from the back stack.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
