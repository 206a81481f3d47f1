/*
 * Phone sign-up screen: the user enters a number, asks for an SMS code, types the code, ticks the
 * agreement and submits. onCreate binds the views and then initListeners wires the handlers and
 * creates the presenter. The get-code button runs requestAuthCode, which asks the presenter to
 * send a code and builds a 60-second timer that handleAuth starts once a reply arrives through
 * setData. Submitting runs the checks in attemptSignUp in order before doSignUp hands the number
 * and code to the presenter with its own callback. showError opens a password-recovery dialog when
 * the error is "-5".
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Auth;
import cn.fennoto.gancao.presenter.AuthContract;
import cn.fennoto.gancao.presenter.impl.AuthPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.CustomAlertDialog;
import cn.fennoto.gancao.utils.FormValidator;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;

public class SignUpActivity extends SwipeBackActivity implements View.OnClickListener, DataView {
    @Bind(R.id.sign_up_btn_sign_up)
    Button btnSignUp;

    @Bind(R.id.sign_up_edit_phone)
    EditText mPhone;

    @Bind(R.id.sign_up_edit_validation)
    EditText mEditAuth;
    @Bind(R.id.get_auth)
    Button mAuth;
    @Bind(R.id.agreementBox)
    CheckBox mAgreementBox;
    @Bind(R.id.agreement)
    TextView mAgreement;

    private CountDownTimer mCountDownTimer;

    private AuthContract mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        App.getInstance().addActivity(this);
        // Must follow setContentView so the binder can find the views, and precede initListeners,
        // which uses the bound fields.
        ButterKnife.bind(this);
        ToolbarHelper.getInstance().setupToolbar(this, R.string.sign_up, R.mipmap.back_login, new SignUpBackListener(this));
        initListeners();
    }

    @Override
    protected void onDestroy() {
        // The timer exists only after a code was requested; cancelling it stops ticks from
        // reaching a destroyed activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }


    @Override
    protected void initListeners() {
        mAgreement.setText(R.string.user_agreement);
        mAgreement.setOnClickListener(new SignUpAgreementListener(this));
        mPhone.setOnFocusChangeListener(new SignUpPwdFocusListener(this));
        mEditAuth.setOnFocusChangeListener(new SignUpPwdFocusListener2(this));
        mPhone.setOnTouchListener(new SignUpPhoneTouchListener(this));

        btnSignUp.setOnClickListener(this);
        mAuth.setOnClickListener(this);
        // The activity is passed as the presenter's DataView, so code-request replies come back
        // through setData and showError.
        mPresenter = new AuthPresenter(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_auth:
                // Only emptiness is checked here; the phone format check happens inside
                // requestAuthCode.
                if (!TextUtils.isEmpty(mPhone.getText())) {
                    requestAuthCode();
                } else {
                    ToastUtils.show3(this, "请输入手机号");
                }
                break;
            case R.id.sign_up_btn_sign_up:
                attemptSignUp();
                break;
        }
    }

    private void requestAuthCode() {
        if (FormValidator.isValidPhone(this, mPhone)) {
            mPresenter.register(mPhone.getText().toString(), "1");
            // Built here but started only in handleAuth after a reply with data: 60000 ms total
            // with a tick every 1000 ms.
            mCountDownTimer = new SignUpCountDownTimer(this, 60000, 1000);
        }
    }


    private void attemptSignUp() {
        if (!FormValidator.isNotEmpty(this, mPhone)) {
            ToastUtils.show3(this, "请输入手机号");
            return;
        }
        if (!FormValidator.isValidPhone(this, mPhone)) {
            return;
        }
        if (!FormValidator.isNotEmpty(this, mEditAuth)) {
            ToastUtils.show3(this, "请输入验证码");
            return;
        }
        // Only the length is checked, so "12345" is rejected while "123456" passes; the characters
        // themselves are not checked here.
        if (mEditAuth.getText().toString().length() < 6) {
            ToastUtils.show3(this, "验证码为6位数字");
            return;
        }

        if (!mAgreementBox.isChecked()) {
            ToastUtils.show3(this, "请同意用户协议后重试");
            return;
        }
        doSignUp();
    }

    private void doSignUp() {
        // The result goes to SignUpCheckCallback, not to setData, so sign-up and code-request
        // replies are handled apart.
        mPresenter.authenticate(mPhone.getText().toString(),
                mEditAuth.getText().toString(), "", "0", new SignUpCheckCallback(this));
    }


    @Override
    public void setData(Object data) {
        // Every data reply is cast to Auth, so this view must only receive Auth objects.
        handleAuth((Auth) data);
    }

    public void handleAuth(Auth data) {
        // A reply without data leaves the timer idle and the button enabled, so the user can ask
        // again.
        if (null != data.getData()) {
            ToastUtils.show3(this, data.getMsg());
            // Relies on requestAuthCode having assigned the timer before the reply arrives.
            mCountDownTimer.start();
            mAuth.setEnabled(false);
        }
    }


    @Override
    public void showError(String error) {
        super.showError(error);
        // The constant is on the left so a null error does not throw.
        if (("-5").equals(error)) {
            //注册提示框
            final CustomAlertDialog dialog = new CustomAlertDialog(this);
            dialog.setMessage("该号码已经注册，是否找回密码");
            dialog.setNegativeButton("取消", new SignUpDialogListener(this,dialog));
            dialog.setPositiveButton("找回密码", new SignUpFindPwdListener(this,dialog));
            dialog.show();
        }
    }
}
