/*
 * Account security screen with a toolbar back button, rows that open the change-password and
 * change-bound-phone screens, a logout button and the installed version name. onCreate sets the
 * layout, registers the activity with App and builds the toolbar, then calls initViews and
 * initData in that order. The activity is the click listener for both rows and the button, and
 * onClick chooses the action by view id. Logout clears the stored user preferences, logs out of
 * the chat SDK session and opens MainActivity in a new task.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;

import com.easemob.chat.EMChatManager;

/**
 * 安全中心
 */

public class SecurityCenterActivity extends SwipeBackActivity implements View.OnClickListener {
    private TableRow passwordRow; //修改密码行
    private TableRow bindPhoneRow;//绑定手机行
    private Button    logoutButton;//退出按钮
    private TextView versionText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_center);
        App.getInstance().addActivity(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.security_center);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        // initViews must run before initData, because initData attaches listeners to the fields
        // initViews fills; reversing them would call methods on null views.
        initViews();
        initData();
    }

    @Override
    protected void initViews() {
        bindPhoneRow= (TableRow) findViewById(R.id.security_center_row_alter_bind_phone);
        passwordRow= (TableRow) findViewById(R.id.security_center_row_alter_password);
        logoutButton= (Button) findViewById(R.id.security_center_btn_logout);
        versionText= (TextView) findViewById(R.id.version);
    }

    @Override
    protected void initData() {
        bindPhoneRow.setOnClickListener(this);
        passwordRow.setOnClickListener(this);
        logoutButton.setOnClickListener(this);
        try {
            // Reads versionName from this app's own PackageInfo, with flags 0 so no extra sections
            // are requested; if the lookup throws, the text keeps whatever the layout set.
            versionText.setText(getPackageManager().getPackageInfo(getPackageName(),0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Reads from the "user" preference file. The static UserPrefs.prefFileName stays set for later
     * UserPrefs calls. A missing or empty email counts as logged out.
     */
    private boolean isLoggedIn() {
        UserPrefs.prefFileName = "user";
        String email = (String) UserPrefs.getValue(this, "email", "");
        return !email.equals("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.security_center_row_alter_password: {
                //修改密码
                ToolbarHelper.getInstance().startActivityNewTask(this, AlterPwdActivity.class);
            }
            break;
            case R.id.security_center_row_alter_bind_phone: {
                //修改绑定手机
                ToolbarHelper.getInstance().startActivityNewTask(this, AlterBindPhoneActivity.class);
            }
            break;
            // Logout clears preferences before ending the chat session and starting MainActivity;
            // this activity is not finished here, so it stays in its task.
            case R.id.security_center_btn_logout: {
                //退出
                UserPrefs.clearAll(this);
                EMChatManager.getInstance().logout();
                Intent intent = new Intent(this, MainActivity.class);
                // setFlags replaces any flags on the intent rather than adding to them.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
            break;
            default:
                break;
        }
    }
}
