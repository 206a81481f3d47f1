/*
 * Binds an email address to the stored user through a two-step form. The code button asks
 * AuthPresenter for a verification code, disables itself and starts a 60-second countdown. Submit
 * compares the typed code with the authCode field and asks StatusPresenter to bind.
 * StatusPresenter answers through setData, which saves the email to the "user" preferences and
 * closes the screen. AuthPresenter reports to an AuthCodeCallback that wraps this activity. The
 * timer is cancelled in onDestroy so it cannot outlive the screen.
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
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.presenter.AuthContract;
import cn.fennoto.gancao.presenter.BindEmailPresenter;
import cn.fennoto.gancao.presenter.impl.AuthPresenter;
import cn.fennoto.gancao.presenter.impl.StatusPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;
import cn.fennoto.gancao.utils.ToastUtils;

public class BindEmailActivity extends SwipeBackActivity implements View.OnClickListener, DataView {

    private EditText emailEdit;
    Button authCodeButton;
    private AuthCodeTimer authCodeTimer;
    private EditText authCodeEdit;
    private Button submitButton;
    private BindEmailPresenter bindPresenter;
    /**
     * Expected verification code; while it is null, submit shows the wrong-code toast whatever was
     * typed.
     */
    String authCode;

    private AuthContract codePresenter;

    @Override
    public void setData(Object data) {
        // The StatusPresenter built in initViews gets this activity as its DataView, so the data
        // is cast to Status; the Status itself is never read, and only the email field's current
        // text is saved.
        saveEmail((Status) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_email);
        App.getInstance().addActivity(this);

        ToolbarHelper.getInstance().setupToolbar(this, R.string.bind_email, R.mipmap.back, new BackClickListener(this));
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        // The timer exists only after a code was requested, hence the null check.
        if (authCodeTimer != null) {
            authCodeTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        emailEdit = (EditText) findViewById(R.id.email_address);
        submitButton = (Button) findViewById(R.id.submit);
        authCodeEdit = (EditText) findViewById(R.id.auth_code);
        authCodeButton = (Button) findViewById(R.id.get_auth_code);
        bindPresenter = new StatusPresenter(this);
        // Code results go to a separate callback object holding this activity, not through
        // setData, so setData only ever handles bind results.
        codePresenter = new AuthPresenter(new AuthCodeCallback(this));

    }

    @Override
    protected void initData() {
        submitButton.setOnClickListener(this);
        authCodeButton.setOnClickListener(this);
    }
    public void saveEmail(Status data) {
        // UserPrefs.prefFileName is a shared static, so it is set before every put to make sure the
        // value lands in the "user" file.
        UserPrefs.prefFileName = "user";
        UserPrefs.putValue(BindEmailActivity.this, "email", emailEdit.getText().toString());
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                submit();
                break;
            case R.id.get_auth_code:
                sendAuthCode();
                break;
        }
    }

    private void sendAuthCode() {
        // An empty email does nothing: no request, no timer, and the button stays enabled.
        if (!TextUtils.isEmpty(emailEdit.getText().toString())) {
            codePresenter.changePassword(emailEdit.getText().toString(), "1");
            authCodeButton.setEnabled(false);
            // 60000 ms total with a tick every 1000 ms, which gives 60 ticks.
            authCodeTimer = new AuthCodeTimer(this, 60000, 1000);
            authCodeTimer.start();
        }
    }

    private void submit() {
        // Both fields must be non-empty, otherwise the "不能为空" toast appears; after that the typed
        // code must equal authCode exactly.
        if (!TextUtils.isEmpty(emailEdit.getText().toString()) &&
                !TextUtils.isEmpty(authCodeEdit.getText().toString())) {
            if (authCode != null && authCodeEdit.getText().toString().equals(authCode)) {
                // Sends the stored user id, the email and the typed code; the result arrives later
                // in setData.
                bindPresenter.bindEmail(getStoredUserId(),emailEdit.getText().toString(),authCodeEdit.getText().toString());
            } else {
                ToastUtils.show3(this, "验证码错误");
            }
        } else {
            ToastUtils.show3(this, "不能为空");
        }
    }

    @NonNull
    private String getStoredUserId() {
        // The file name is set again for the same reason as in saveEmail; the default "" keeps the
        // result non-null when no id is stored.
        UserPrefs.prefFileName = "user";
        return (String) UserPrefs.getValue(this, "id", "");
    }
}
