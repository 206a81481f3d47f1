/*
 * Entry screen that offers sign-in and sign-up. Each button opens the matching screen in a new
 * task through ToolbarHelper and then finishes this activity, so Back does not return here.
 * findViews runs before the listeners are attached.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.utils.ToolbarHelper;

/**
 * 注册登录界面
 */
public class SignActivity extends SwipeBackActivity implements View.OnClickListener {

    private Button signUpButton;
    private Button signInButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        App.getInstance().addActivity(this);
        findViews();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.sign);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new BackClickListener2(this));
        signInButton.setOnClickListener(this);
        signUpButton.setOnClickListener(this);
    }


    private void findViews() {
        signUpButton= (Button) findViewById(R.id.sign_sign_up);
        signInButton= (Button) findViewById(R.id.sign_sign_in);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sign_sign_in:
                ToolbarHelper.getInstance().startActivityNewTask(this, LoginActivity.class);
                // Finishing removes this chooser from the back stack once a path has been picked.
                finish();
                break;
            case R.id.sign_sign_up:
                ToolbarHelper.getInstance().startActivityNewTask(this, SignUpActivity.class);
                finish();
                break;
        }
    }


}
