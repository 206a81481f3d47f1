/*
 * Lists the user's delivery addresses page by page with pull-to-refresh, and lets the user pick
 * one or open the screen that adds a new one. onCreate binds the views, then bindClickListeners
 * builds the presenter, the adapter and the shared addrList before ptrHelper wraps the list. Each
 * resume resets the helper and requests page 0. The presenter answers through setData, which
 * passes the result to showAddresses; that method either shows the empty screen or hands the page
 * to ptrHelper to put into addrList.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.UserAddr;
import cn.fennoto.gancao.presenter.AddrContract;
import cn.fennoto.gancao.presenter.impl.UserAddrPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.ChooseAddrAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;
import cn.fennoto.gancao.utils.ToolbarHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择收货地点
 */
public class ChooseReceiveActivity extends SwipeBackActivity implements View.OnClickListener, DataView {

    @Bind(R.id.btnAdd)
    Button btnAdd;
    @Bind(R.id.empty)
    RelativeLayout mEmpty;
    @Bind(R.id.empty_img)
    ImageView mEmptyImg;
    @Bind(R.id.empty_txt)
    TextView mEmptyTxt;
    /**
     * While true, the next result is dropped and page 0 is asked for again; showAddresses clears
     * it first, so this happens at most once per setting.
     */
    private boolean refreshPending = false;
    @Bind(R.id.mPtrFrame)
    PtrClassicFrameLayout mPtrFrame;
    @Bind(R.id.listView)
    ListView listView;

    /**
     * The same list instance goes to the adapter and to ptrHelper.onDataLoaded, so it must not be
     * replaced after bindClickListeners.
     */
    List<UserAddr.DataEntity> addrList;

    AddrContract presenter;
    private RefreshLoadMoreHelper ptrHelper;
    ChooseAddrAdapter adapter;

    /**
     * Presenter callback; the cast assumes every payload sent here is a UserAddr.
     */
    @Override
    public void setData(Object data) {
        showAddresses((UserAddr) data);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_info);
        App.getInstance().addActivity(this);
        ToolbarHelper.getInstance()
                .setupToolbar(this, "选择收件人", R.mipmap.back,
                        new ChooseReceiveBackListener(this));
        // Must run before bindClickListeners, which dereferences btnAdd, listView and mPtrFrame.
        ButterKnife.bind(this);
        // Created before bindClickListeners because that method calls initWithListView on it.
        ptrHelper = new RefreshLoadMoreHelper(this);
        bindClickListeners();
    }

    @Override protected void bindClickListeners() {
        btnAdd.setOnClickListener(this);

        // The presenter is built here, and onResume depends on it; onResume always follows
        // onCreate, so it is set by then.
        presenter = new UserAddrPresenter(this);
        addrList = new ArrayList<>();
        adapter = new ChooseReceiveAddrAdapter(this, this, addrList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ChooseReceiveItemClickListener(this));

        ptrHelper.initWithListView(mPtrFrame, listView, new ChooseReceiveRefreshListener(this));
    }

    @Override
    public void hideLoading() {
        // refreshComplete is called only while a pull is in progress, so the pull header closes
        // once the request ends; the base class's loading dialog is dismissed in every case.
        if (mPtrFrame.isRefreshing()){
            mPtrFrame.refreshComplete();
        }
        loadingDialog.dismiss();
    }

    /**
     * Asks for one page of 10 addresses sorted by timeline, descending; the page number is sent as
     * text, e.g. 0 becomes "0".
     */
    void loadPage(int currentPage) {
        String pageSize = "10";
        String timelineString = "timeline";
        String desc = "desc";
        presenter.fetchAddrList(pageSize, String.valueOf(currentPage), timelineString,
                desc);
    }

    @Override protected void onResume() {
        super.onResume();

        // This runs on every resume, not just the first, so the list is rebuilt from page 0 after
        // returning from MallAddReceiveInfoActivity.
        ptrHelper.refresh(new int[] { 1 });
        loadPage(0);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAdd:
                ToolbarHelper.getInstance().startActivityNewTask(this, MallAddReceiveInfoActivity.class);
                break;
        }
    }

    public void showAddresses(UserAddr addr){
        // Branch order matters: a pending refresh wins over any data that arrived.
        if (refreshPending) {
            refreshPending = false;
            ptrHelper.refresh(new int[] { 1 });
            loadPage(0);
        } else if ((addr.getData() == null) && (ptrHelper.getPage() == 0)) {    // 无地址
            mPtrFrame.setVisibility(View.GONE);
            mEmpty.setVisibility(View.VISIBLE);
            mEmptyImg.setImageResource(R.mipmap.empty_patient);
            mEmptyTxt.setText("无收件地址");
        } else {    // 获取已有地址
            // Every other case, including null data on a later page, goes to ptrHelper, which
            // takes care of filling addrList and updating the adapter.
            mPtrFrame.setVisibility(View.VISIBLE);
            mEmpty.setVisibility(View.GONE);
            ptrHelper.onDataLoaded(adapter, addrList, addr.getData());
        }
    }

}
