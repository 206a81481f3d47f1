/*
 * Base screen for the app's activities. onCreate builds two loading dialogs, every startActivity
 * slides the new page in, and back slides the current page out. Resume and pause are reported to
 * MobclickAgent analytics, and the base context is wrapped by Calligraphy for fonts. As a
 * BaseView, it shows errors as toasts and sends token errors to BaseActivity.tokenError. The empty
 * init and listener hooks are never called by this class; they do something only when a subclass
 * overrides and calls them.
 */
package cn.fennoto.gancao.ui.activites.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.loading.BaseView;
import cn.fennoto.gancao.ui.widgets.LoadingProgressDialog;
import cn.fennoto.gancao.utils.ToastUtils;

import com.umeng.analytics.MobclickAgent;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SwipeBackActivity extends AppCompatActivity implements BaseView {

    public ProgressDialog progressDialog;
    public LoadingProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both dialogs are created here, so showLoading and hideLoading must not run before
        // super.onCreate.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        loadingDialog = new LoadingProgressDialog(this);
        loadingDialog.setCanceledOnTouchOutside(false);
    }


    protected void initViews() {
    }

    protected void initView() {
    }

    protected void bindClickListeners() {
    }

    protected void initListeners() {
    }

    protected void initEvent() {
    }

    protected void setListeners() {
    }

    protected void bindListeners() {
    }

    protected void loadData() {
    }

    protected void initData() {
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.base_slide_right_in,
                R.anim.base_slide_remain);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // An enter animation of 0 shows the revealed screen without one while this screen slides
        // out to the right.
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }



    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // hideLoading dismisses progressDialog as well, although showLoading only shows
        // loadingDialog.
        loadingDialog.dismiss();
        progressDialog.dismiss();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show3(this, msg);
    }

    public void tokenError() {
        BaseActivity.tokenError(this);
    }

    @Override
    public void tokenError(Status status) {
        BaseActivity.tokenError(this, status);
    }

    /**
     * This alias goes through tokenError(Status), so a subclass override of that method applies
     * here too.
     */
    public void handleTokenError(Status status) {
        tokenError(status);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
