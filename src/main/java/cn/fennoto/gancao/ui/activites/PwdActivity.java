/*
 * Lets the user enter a new password twice and submit it. Submit clicks go to a separate listener
 * object built with this activity. EncodedStatusPresenter, created with this activity as its
 * DataView, reports a Status back through setData. showStatus toasts the returned message. When
 * the status is 1, it logs in with the account from EXTRA_INPUT and the new password, and passes
 * the result to PwdSuccessCallback.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.presenter.EncodedStatusContract;
import cn.fennoto.gancao.presenter.impl.EncodedStatusPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.LoginPresenter;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;

public class PwdActivity extends SwipeBackActivity implements DataView {

    EditText newPwd;
    EditText reNewPwd;
    private Button submitButton;
    /**
     * Public mode values and extra keys for intents that open this screen. Within this class, only
     * EXTRA_INPUT is read.
     */
    public static final int MODE_FIRST = 0;
    public static final int MODE_SECOND = 1;
    public static final String EXTRA_TAG = "tag";
    public static final String EXTRA_INPUT = "input";
    public static final String EXTRA_AUTH_CODE = "auth_code";
    EncodedStatusContract presenter;

    /**
     * The payload is cast to Status, so any other type throws ClassCastException.
     */
    @Override
    public void setData(Object data) {
        Status status = (Status) data;
        showStatus(status);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd);
        ToolbarHelper.getInstance().setupToolbar(this, "设置密码", R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
        initEvent();
    }

    @Override
    protected void initView() {
        newPwd = (EditText) findViewById(R.id.new_pwd);
        reNewPwd = (EditText) findViewById(R.id.re_new_pwd);
        submitButton = (Button) findViewById(R.id.submit);
        presenter = new EncodedStatusPresenter(this);
    }

    /**
     * Depends on initView having found submitButton, which is why onCreate calls initView first.
     */
    @Override
    protected void initEvent() {
        submitButton.setOnClickListener(new PwdSubmitListener(this));
    }

    /**
     * newPwd is read when the status arrives, not when the user submitted. The login therefore
     * uses whatever the field holds at that moment.
     */
    public void showStatus(Status status) {
        ToastUtils.show3(this, status.getMsg());
        if (status.getStatus() == 1) {
            new LoginPresenter(this, getIntent().getStringExtra(EXTRA_INPUT), newPwd.getText().toString(), new PwdSuccessCallback(this));
        }
    }
}
