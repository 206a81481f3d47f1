package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.presenter.LoginPresenter;
import cn.fennoto.gancao.presenter.impl.UserPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.UserView;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;

/**
 * 修改密码。From login (pwd_status "0") the user comes in the "user" extra and is not saved yet;
 * from the security centre the logged-in user's id and phone are read from the preferences. After
 * the change, AlterPwdCallback logs in again with the new password and opens MainActivity.
 */
public class AlterPwdActivity extends SwipeBackActivity implements View.OnClickListener, UserView {

    EditText oldPwdEdit;
    EditText newPwdEdit;
    EditText reNewPwdEdit;
    private Button submitButton;

    String uid;
    String phone;
    String password;
    // Set to skip the "密码修改成功" toast.
    boolean silent;

    private LoginPresenter presenter;
    private AlterPwdCallback alterPwdCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_pwd);
        ToolbarHelper.getInstance().setupToolbar(this, "修改密码", R.mipmap.back, new AlterPwdBackListener(this));

        User user = (User) getIntent().getSerializableExtra("user");
        if (user != null) {
            uid = user.getData().getId();
            phone = user.getData().getPhone();
        } else {
            uid = UserPrefs.getId2(this);
            phone = (String) UserPrefs.getValue(this, "phone", "");
        }
        presenter = new UserPresenter(this);
        alterPwdCallback = new AlterPwdCallback(this);
        initViews();
    }

    @Override
    protected void initViews() {
        oldPwdEdit = (EditText) findViewById(R.id.alter_pwd_old);
        newPwdEdit = (EditText) findViewById(R.id.alter_pwd_new);
        reNewPwdEdit = (EditText) findViewById(R.id.alter_pwd_re_new);
        submitButton = (Button) findViewById(R.id.alter_pwd_submit);
        oldPwdEdit.setOnFocusChangeListener(new AlterPwdEditFocusListener(this));
        newPwdEdit.setOnFocusChangeListener(new AlterPwdFocusBackgroundListener(this));
        reNewPwdEdit.setOnFocusChangeListener(new AlterPwdFocusBackgroundListener(this));
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String oldPwd = oldPwdEdit.getText().toString().trim();
        String newPwd = newPwdEdit.getText().toString().trim();
        String reNewPwd = reNewPwdEdit.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtils.show3(this, "请输入原密码");
        } else if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.show3(this, "请输入密码");
        } else if (TextUtils.isEmpty(reNewPwd)) {
            ToastUtils.show3(this, "请再次输入密码");
        } else if (newPwd.length() < 6) {
            ToastUtils.show3(this, "请输入6-16位密码");
        } else if (!newPwd.equals(reNewPwd)) {
            ToastUtils.show3(this, "两次输入密码不一致");
        } else {
            password = newPwd;
            // /user/passwd (uid, phone, pwdo, pwd, pwdre)
            presenter.createUser(uid, phone, oldPwd, newPwd, reNewPwd);
        }
    }

    /**
     * The changed account comes back as a User; AlterPwdCallback reads its status.
     */
    @Override
    public void showUser(User user) {
        alterPwdCallback.setData(user);
    }
}
