/*
 * Screen that links a WeChat account, given by the unionid extra, to a phone number checked by an
 * SMS code. Requesting a code sends the request and builds a 60-second resend countdown. That
 * countdown starts only when the server returns code data. Submitting checks the phone, the code
 * length and agreement consent, then sends phone, code and union id to AuthPresenter with
 * WXBindAuthListener as callback. closeLoginAndFinish returns control to the login screen's WeChat
 * login.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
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
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.presenter.AuthContract;
import cn.fennoto.gancao.presenter.LoginPresenter;
import cn.fennoto.gancao.presenter.impl.AuthPresenter;
import cn.fennoto.gancao.presenter.impl.UserPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.ui.view.UserView;
import cn.fennoto.gancao.utils.FormValidator;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;

public class WXBindPhoneActivity extends SwipeBackActivity implements View.OnClickListener, DataView, UserView {
    /**
     * Intent extra key under which the caller passes the WeChat union id read in onCreate.
     */
    public static final String EXTRA_UNIONID = "unionid";

    @Bind(R.id.sign_up_btn_sign_up)
    Button btnSignUp;
    @Bind(R.id.sign_up_edit_phone)
    EditText mPhone;
    @Bind(R.id.sign_up_edit_validation)
    EditText mEditAuth;
    @Bind(R.id.agreementBox)
    CheckBox mAgreementBox;
    @Bind(R.id.agreement)
    TextView mAgreement;
    @Bind(R.id.get_auth)
    Button mAuth;//获取验证码
    LoginPresenter mUserPresenter;
    AuthContract mBindPresenter;
    /**
     * Union id from the launching intent. It is null if the extra was absent and is passed as-is
     * to authenticate.
     */
    String mUnionId;
    /**
     * Built by sendAuthCode and started by showAuthResult. It is cancelled before a rebuild and in
     * onDestroy.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the sign-up layout, and initViews relabels its sign-up button for binding.
        this.setContentView(R.layout.activity_sign_up);
        App.getInstance().addActivity(this);
        // Binding must run before initViews, which reads the bound fields.
        ButterKnife.bind(this);
        ToolbarHelper.getInstance().setupToolbar(this, "绑定手机号", R.mipmap.back_login, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mUnionId = getIntent().getStringExtra(EXTRA_UNIONID);
        initViews();
    }

    @Override
    protected void initViews() {
        mAgreement.setText(R.string.user_agreement);
        mAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WXBindPhoneActivity.this, AgreementActivity2.class));
            }
        });
        mPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v.setBackgroundResource(R.drawable.edit_background_touch);
                } else {
                    v.setBackgroundResource(R.drawable.edit_background);
                }
            }
        });
        mEditAuth.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v.setBackgroundResource(R.drawable.edit_background_touch_pwd);
                } else {
                    v.setBackgroundResource(R.drawable.edit_background_pwd);
                }
            }
        });
        // Touching the phone field makes it focusable again. Returning false lets the touch
        // continue to normal handling.
        mPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                return false;
            }
        });
        btnSignUp.setText("确定");
        // The confirm and get-code buttons share this activity's onClick, which tells them apart
        // by view id.
        btnSignUp.setOnClickListener(this);
        mAuth.setOnClickListener(this);
        mUserPresenter = new UserPresenter(this);
        mBindPresenter = new AuthPresenter(this);
    }

    private void sendAuthCode() {
        if (FormValidator.isValidPhone(this, mPhone)) {
            mBindPresenter.login(mPhone.getText().toString(), "1");
            // An earlier timer is cancelled so two countdowns never write to the button at once.
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            // The timer is only built here, and showAuthResult starts it after the server replies.
            // Integer division sets the label: 45,300 ms left shows 45秒后重发.
            mCountDownTimer = new CountDownTimer(60000L, 1000L) { //倒计时60s，间隔1s

                @Override
                public void onTick(long millisUntilFinished) {
                    mAuth.setEnabled(false);
                    mAuth.setText(millisUntilFinished / 1000 + "秒后重发");
                }

                @Override
                public void onFinish() {
                    mAuth.setEnabled(true);
                    mAuth.setText("重新获取");
                }
            };
        }
    }

    /**
     * Checks run in order and stop at the first failure: empty phone, invalid phone, empty code,
     * code shorter than 6 characters. Only a form that passes all of them reaches
     * bindWithAuthCode.
     */
    private void submitBind() {
        if (FormValidator.isNotEmpty(this, mPhone)) {
            if (FormValidator.isValidPhone(this, mPhone)) {
                if (FormValidator.isNotEmpty(this, mEditAuth)) {
                    if (mEditAuth.getText().toString().length() < 6) {
                        ToastUtils.show3(this, "验证码为6位数字");
                    } else {
                        bindWithAuthCode();
                    }
                } else {
                    ToastUtils.show3(this, "请输入验证码");
                }
            }
        } else {
            ToastUtils.show3(this, "请输入手机号");
        }
    }

    private void bindWithAuthCode() {
        // Agreement consent is checked last, after the form fields are valid.
        if (mAgreementBox.isChecked()) {
            // The "0" argument is passed as-is with phone, code and union id, and the result goes
            // to mBindCallback.
            mBindPresenter.authenticate(mPhone.getText().toString(), mEditAuth.getText().toString(), mUnionId
                    , "0", mBindCallback);
        } else {
            ToastUtils.show3(this, "请同意用户协议后重试");
        }
    }

    /**
     * Set when the instance is created, so it exists before initViews or any click.
     */
    AuthPresenter.AuthListener mBindCallback = new WXBindAuthListener(this);

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks do not reach the button after the screen is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void showUser(User user) {
    }

    /**
     * Does nothing, and leaves this screen open, when no LoginActivity instance is set.
     */
    final void closeLoginAndFinish() {
        if (LoginActivity.instance != null) {
            LoginActivity.instance.loginWithWeixin();
            this.finish();
        }
    }

    @Override
    public void setData(Object data) {
        // The data arriving here is cast to Auth, the result of the code request.
        showAuthResult((Auth) data);
    }

    public void showAuthResult(Auth auth) {
        // Only a reply with data starts the countdown. It relies on sendAuthCode having built
        // mCountDownTimer before the request.
        if (auth.getData() != null) {
            ToastUtils.show3(this, auth.getMsg());
            mCountDownTimer.start();
            mAuth.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sign_up_btn_sign_up:
                submitBind();
                break;
            case R.id.get_auth:
                // This only checks that the field is not empty. sendAuthCode then checks the phone
                // format.
                if (!TextUtils.isEmpty(mPhone.getText())) {
                    sendAuthCode();
                } else {
                    ToastUtils.show3(this, "请输入手机号");
                }
                break;
            default:
                break;
        }
    }

}
