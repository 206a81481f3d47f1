/*
 * Screen for changing the bound email address in two steps. Requesting a code sends the current
 * email through AuthPresenter, whose results go to authCallback, and disables the code button
 * while a 60000 ms AuthCodeTimer runs in 1000 ms steps. Submitting needs all three fields filled
 * and the typed code equal to expectedCode. The user id, new email and code then go through
 * StatusPresenter, whose Status comes back through setData and closes the screen.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.presenter.AuthContract;
import cn.fennoto.gancao.presenter.BindEmailPresenter;
import cn.fennoto.gancao.presenter.impl.AuthPresenter;
import cn.fennoto.gancao.presenter.impl.StatusPresenter;
import cn.fennoto.gancao.models.entity.Auth;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;
import cn.fennoto.gancao.utils.ToastUtils;

/**
 * 修改绑定的邮箱
 */
public class AlterBindEmailActivity extends SwipeBackActivity implements View.OnClickListener, DataView {
    private Button submitButton;
    private EditText emailInput;
    private EditText authCodeInput;
    private EditText newEmailInput;
    Button getCodeButton;
    private AuthCodeTimer authCodeTimer;
    private AuthContract codePresenter;
    /**
     * Code to match in submitBind; while it is null, every submit is rejected as a wrong code.
     */
    String expectedCode;
    @NonNull
    private DataView<Auth> authCallback = new AuthResultCallback(this);
    private BindEmailPresenter bindPresenter;

    @Override
    public void setData(Object data) {
        onBindSuccess((Status) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_bind_email);
        App.getInstance().addActivity(this);
        ToolbarHelper.getInstance().setupToolbar(this, R.string.alter_bind_email, R.mipmap.back, new EmailBackListener(this));
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Cancels a running timer so it stops ticking after the screen is gone.
        if (authCodeTimer != null) {
            authCodeTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {
        submitButton = (Button) findViewById(R.id.submit);
        emailInput = (EditText) findViewById(R.id.email_address);
        authCodeInput = (EditText) findViewById(R.id.auth_code);
        newEmailInput = (EditText) findViewById(R.id.email_new_address);
        getCodeButton = (Button) findViewById(R.id.get_auth_code);
        codePresenter = new AuthPresenter(authCallback);
        bindPresenter = new StatusPresenter(this);
    }

    @Override
    protected void initData() {
        submitButton.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                submitBind();
                break;
            case R.id.get_auth_code:
                sendAuthCode();
                break;
        }
    }

    private void sendAuthCode() {
        // With an empty current email nothing happens and the button stays enabled.
        if (!TextUtils.isEmpty(emailInput.getText().toString())) {
            codePresenter.changePassword(emailInput.getText().toString(), "2");
            getCodeButton.setEnabled(false);
            authCodeTimer = new AuthCodeTimer(this, 60000, 1000);
            authCodeTimer.start();
        }
    }

    private void submitBind() {
        // The empty check comes first and gives one message for any blank field. The code is then
        // compared locally, before any bind request is made.
        if (TextUtils.isEmpty(emailInput.getText().toString()) || TextUtils.isEmpty(authCodeInput.getText().toString()) || TextUtils.isEmpty(newEmailInput.getText().toString())) {
            ToastUtils.show3(this, "不能为空");
        } else if (expectedCode != null && expectedCode.equals(authCodeInput.getText().toString())) {
            bindPresenter.bindEmail(currentUserId(), newEmailInput.getText().toString(), authCodeInput.getText().toString());
        } else {
            ToastUtils.show3(this, "验证码错误");
        }
    }

    @NonNull
    private String currentUserId() {
        // UserPrefs reads from a static file name, so it is set before the id lookup.
        UserPrefs.prefFileName = "user";
        return (String) UserPrefs.getValue(this, "id", "");
    }

    /**
     * 绑定成功
     */
    public void onBindSuccess(Status bindStatus) {
        finish();
    }
}
