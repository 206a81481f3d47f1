/*
 * Settings screen: seven table rows, each of which opens a destination when clicked. onCreate
 * inflates the layout and binds the rows, then attaches this activity as the listener for each
 * row. onClick chooses the action by view id. Some rows open pages, one opens the app market, and
 * the logout row asks for confirmation in a dialog.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TableRow;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.utils.AppMarketUtils;
import cn.fennoto.gancao.utils.CustomAlertDialog;
import cn.fennoto.gancao.utils.ToolbarHelper;

public class SetUpActivity extends SwipeBackActivity implements View.OnClickListener {
    @Bind(R.id.set_up_about_gancao)
    TableRow about_gancao;
    @Bind(R.id.set_up_score)
    TableRow score;
    @Bind(R.id.set_up_welcome)
    TableRow welcome;
    @Bind(R.id.set_up_agreement)
    TableRow agreement;
    @Bind(R.id.set_up_feedback)
    TableRow feedback;
    @Bind(R.id.set_up_alter_pwd)
    TableRow alter_pwd;
    @Bind(R.id.set_up_login_out)
    TableRow login_out;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_up);
        // Binding must follow setContentView and precede initListeners, otherwise the row fields
        // are still null there.
        ButterKnife.bind(this);

        ToolbarHelper.getInstance().setupToolbar(this, "设置", R.mipmap.back,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        initListeners();
    }

    @Override
    protected void initListeners() {
        about_gancao.setOnClickListener(this);
        welcome.setOnClickListener(this);
        agreement.setOnClickListener(this);
        alter_pwd.setOnClickListener(this);
        login_out.setOnClickListener(this);
        score.setOnClickListener(this);
        feedback.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Used only by the market and password cases.
        Intent intent;
        switch (v.getId()) {
            case R.id.set_up_about_gancao:
                ToolbarHelper.getInstance().startActivityNewTask(this, AboutOursActivity.class);
                break;
            case R.id.set_up_score:
                intent = AppMarketUtils.getMarketIntent(this);
                // The market intent is started only when something can handle it. Otherwise the
                // tap does nothing, and startActivity does not throw.
                if (!AppMarketUtils.isIntentUnavailable(this, intent)) {
                    startActivity(intent);
                }
                break;
            case R.id.set_up_welcome:
                // The "flag" extra "re" is passed to the guide screen.
                startActivity(new Intent(this, GuideUIActivity.class).putExtra("flag", "re"));
                break;
            case R.id.set_up_agreement:
                ToolbarHelper.getInstance().startActivityNewTask(this, AgreementActivity2.class);
                break;
            case R.id.set_up_feedback:
                ToolbarHelper.getInstance().startActivityNewTask(this, FeedbackActivity.class);
                break;
            case R.id.set_up_alter_pwd:
                intent = new Intent(this, FindPwdActivity.class);
                // FindPwdActivity receives "flag" set to "1" when opened from here.
                intent.putExtra("flag", "1");
                startActivity(intent);
                break;
            case R.id.set_up_login_out:
                // The negative listener receives the dialog itself. The positive listener receives
                // only this activity.
                final CustomAlertDialog customAlertDialog = new CustomAlertDialog(this);
                customAlertDialog.setMessage("确认退出吗?");
                customAlertDialog.setNegativeButton("返回", new SetUpDialogListener(this, customAlertDialog));
                customAlertDialog.setPositiveButton("确定", new SetUpLogoutListener(this));
                customAlertDialog.show();
                break;
        }
    }
}
