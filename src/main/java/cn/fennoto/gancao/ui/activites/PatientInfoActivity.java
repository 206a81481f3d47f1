/*
 * Shows a paged, pull-to-refresh list of contacts (patients) fetched through a ContactPresenter,
 * with an empty placeholder when the first page returns nothing. onCreate sets the layout, binds
 * views, creates the RefreshLoadMoreHelper and then wires the list, adapter and refresh listener.
 * Each onResume resets the helper and requests page 0. The presenter answers through the PayView
 * callbacks, and showUserContact either shows the empty state or passes the adapter, the shared
 * patients list and the new data to the helper. The payment callbacks of PayView do nothing here.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.AliPayQr;
import cn.fennoto.gancao.models.entity.Pay;
import cn.fennoto.gancao.models.entity.UserContact;
import cn.fennoto.gancao.models.entity.WxPayQr;
import cn.fennoto.gancao.presenter.AddPatientInfoPresenter;
import cn.fennoto.gancao.presenter.impl.ContactPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.PatientInfoAdapter;
import cn.fennoto.gancao.ui.view.PayView;
import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class PatientInfoActivity extends SwipeBackActivity implements View.OnClickListener,PayView {
    @Bind(R.id.empty)
    RelativeLayout mEmpty;
    @Bind(R.id.empty_img)
    ImageView mEmptyImg;
    @Bind(R.id.empty_txt)
    TextView mEmptyTxt;
    AddPatientInfoPresenter presenter;
    List<UserContact.Data> patients;
    @Bind(R.id.mPtrFrame)
    PtrClassicFrameLayout mPtrFrame;
    @Bind(R.id.listView)
    ListView listView;
    PatientInfoAdapter adapter;
    private RefreshLoadMoreHelper helper;
    String from;
    public static final String EXTRA_FROM = "from";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlylistview_canpull);
        App.getInstance().addActivity(this);
        ToolbarHelper.getInstance().setupToolbar(this, R.string.c_info_edit,
                R.mipmap.back, new PatientInfoBackListener(this));
        // Must run after setContentView and before bindClickListeners, because bindClickListeners
        // uses listView and mPtrFrame.
        ButterKnife.bind(this);
        // Created before bindClickListeners, which calls helper.initWithListView.
        helper = new RefreshLoadMoreHelper(this);
        from = getIntent().getStringExtra(EXTRA_FROM);
        bindClickListeners();
    }

    @Override
    protected void bindClickListeners() {
        presenter=new ContactPresenter(this);
        patients = new ArrayList<>();
        // The adapter and later helper.onDataLoaded share this one patients list instance.
        adapter=new PatientInfoAdapter(this,patients);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new PatientInfoItemClickListener(this));
        listView.setOnItemLongClickListener(new PatientInfoLongClickListener(this));
        helper.initWithListView(mPtrFrame,listView,new PatientInfoRefreshListener(this));
    }

    @Override
    public void hideLoading() {
        // refreshComplete is called only while the pull-to-refresh frame is refreshing. The
        // loading dialog is dismissed in every case.
        if(mPtrFrame.isRefreshing()){
            mPtrFrame.refreshComplete();
        }
        loadingDialog.dismiss();
    }
    void loadPage(int page){
        // The page number is sent as a decimal string, so page 2 becomes "2". The other arguments
        // are fixed strings.
        presenter.fetchContactList(UserPrefs.getId2(this),"10",page+"","1");
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Every resume resets paging and reloads from page 0, so the list is refreshed after
        // returning from AddPatientInfoActivity.
        helper.refresh();
        loadPage(0);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_c_info, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add:
                // After launching the add screen, control still falls through to super for every
                // item.
                ToolbarHelper.getInstance().startActivityNewTask(this, AddPatientInfoActivity.class);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showPay(Pay pay) {

    }

    /**
     * When true, the next contact response is discarded and a single fresh load from page 0 is
     * requested instead.
     */
    boolean needReload=false;
    @Override
    public void showUserContact(UserContact contact) {
        if(needReload){
            needReload=false;
            helper.refresh();
            loadPage(0);
            return;
        }
        // The empty state appears only for null data on page 0. Null data on page 1 goes to the
        // else branch and is handed to the helper.
        if(contact.getData()==null&&helper.getPage()==0){
            mPtrFrame.setVisibility(View.GONE);
            mEmpty.setVisibility(View.VISIBLE);
            mEmptyImg.setImageResource(R.mipmap.empty_patient);
            mEmptyTxt.setText("");
        }else{
            mPtrFrame.setVisibility(View.VISIBLE);
            mEmpty.setVisibility(View.GONE);
            // The frame is made visible again here, which undoes an earlier empty state once data
            // arrives.
            helper.onDataLoaded(adapter,patients,contact.getData());
        }
    }

    @Override
    public void showAliPayQr(AliPayQr data) {

    }

    @Override
    public void showWxPayQr(WxPayQr data) {

    }
}
