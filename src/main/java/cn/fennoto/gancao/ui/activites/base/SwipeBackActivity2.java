package cn.fennoto.gancao.ui.activites.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.view.LoadingView;
import cn.fennoto.gancao.utils.ToastUtils;

import com.umeng.a.g;

import f.a.a.a.d_2;

public class SwipeBackActivity2 extends Activity implements LoadingView {

    protected ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
    }


    protected void initViews() {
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
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }



    @Override
    protected void onResume() {
        super.onResume();
        g.b(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        g.a(this);
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void tokenError() {
        BaseActivity.tokenError(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(d_2.a(newBase));
    }
}
