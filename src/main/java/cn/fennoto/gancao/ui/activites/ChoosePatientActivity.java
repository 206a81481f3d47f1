/*
 * Lets the user pick one patient from a pull-to-refresh, paged contact list and returns it to the
 * caller. ContactPresenter loads the contacts and reports back through the PayView interface.
 * showUserContact hands each page to RefreshLoadMoreHelper, which fills the shared patients list
 * behind the adapter. The submit button returns selectedPatient under "data" with RESULT_OK, and
 * only once a patient is set.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.AliPayQr;
import cn.fennoto.gancao.models.entity.Pay;
import cn.fennoto.gancao.models.entity.UserContact;
import cn.fennoto.gancao.models.entity.WxPayQr;
import cn.fennoto.gancao.presenter.AddPatientInfoPresenter;
import cn.fennoto.gancao.presenter.impl.ContactPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.ChoosePatientAdapter;
import cn.fennoto.gancao.ui.view.PayView;
import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择患者：点选一行后确定，以 RESULT_OK 返回所选患者（extra "data"）
 */
public class ChoosePatientActivity extends SwipeBackActivity implements View.OnClickListener, PayView {

    /**
     * Backing list for the adapter. RefreshLoadMoreHelper mutates it in place, so it must stay the
     * same object the adapter was built with.
     */
    List<UserContact.Data> patients;
    ChoosePatientAdapter adapter;
    AddPatientInfoPresenter presenter;
    /**
     * Null until a row is chosen. onClick treats null as nothing picked.
     */
    UserContact.Data selectedPatient;
    private PtrClassicFrameLayout mPtrFrame;
    private RefreshLoadMoreHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_patient);
        App.getInstance().addActivity(this);
        ToolbarHelper.getInstance().setupToolbar(this, "选择患者", R.mipmap.back, new ChoosePatientBackListener(this));
        initViews();
        // initViews creates the helper, so the first load can only start after it.
        helper.refresh();
    }

    @Override
    protected void initViews() {
        mPtrFrame = (PtrClassicFrameLayout) findViewById(R.id.mPtrFrame);
        ListView listView = (ListView) findViewById(R.id.listView);
        presenter = new ContactPresenter(this);
        patients = new ArrayList<>();
        adapter = new ChoosePatientAdapter(this, patients);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ChoosePatientItemClickListener(this));
        helper = new RefreshLoadMoreHelper(this);
        // The refresh listener drives page requests. Results come back through showUserContact.
        helper.initWithListView(mPtrFrame, listView, new ChoosePatientRefreshListener(this));
        findViewById(R.id.submit).setOnClickListener(this);
        findViewById(R.id.home).setOnClickListener(new ChoosePatientHomeListener(this));
    }

    @Override
    public void onClick(View v) {
        // onClick is only registered on the submit button, so every call here is a submit attempt.
        if (selectedPatient == null) {
            ToastUtils.show3(this, "请选择患者");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("data", selectedPatient));
        finish();
    }

    @Override
    public void hideLoading() {
        // Ends the pull animation only when a pull started the load, then closes the loading
        // dialog in both cases.
        if (mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
        loadingDialog.dismiss();
    }

    @Override
    public void showUserContact(UserContact contact) {
        helper.onDataLoaded(adapter, patients, contact.getData());
    }

    /**
     * PayView also declares the payment callbacks, and this screen uses none of them.
     */
    @Override
    public void showPay(Pay pay) {
    }

    @Override
    public void showAliPayQr(AliPayQr aliPayQr) {
    }

    @Override
    public void showWxPayQr(WxPayQr wxPayQr) {
    }
}
