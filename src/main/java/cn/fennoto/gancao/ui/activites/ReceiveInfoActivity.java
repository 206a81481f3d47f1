/*
 * Shows the user's delivery addresses in a pull-to-refresh list, with an empty-state panel when
 * there are none. Every onResume asks UserAddrPresenter for the first page. The presenter calls
 * setData, which passes the result to showAddresses. That method either shows the empty panel or
 * hands the rows to RefreshLoadMoreHelper. The helper then merges them into the addresses list
 * that the adapter also holds.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import cn.fennoto.gancao.ui.adapters.ReceiveInfoAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;
import cn.fennoto.gancao.utils.ToolbarHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ReceiveInfoActivity extends SwipeBackActivity implements View.OnClickListener, DataView {
    /**
     * Wraps the same addresses list that showAddresses passes to refreshHelper.onDataLoaded.
     */
    ReceiveInfoAdapter adapter;
    private RefreshLoadMoreHelper refreshHelper;

    @Bind(R.id.listView)
    ListView listView;

    @Bind(R.id.btnAdd)
    Button btnAdd;
    @Bind(R.id.empty)
    RelativeLayout mEmpty;
    @Bind(R.id.empty_img)
    ImageView mEmptyImg;
    @Bind(R.id.empty_txt)
    TextView mEmptyTxt;
    @Bind(R.id.mPtrFrame)
    PtrClassicFrameLayout mPtrFrame;

    List<UserAddr.DataEntity> addresses;

    AddrContract presenter;
    /**
     * When true, the next result is dropped and the list is reloaded from the first page instead.
     */
    boolean reloadPending = false;

    @Override
    public void setData(Object data) {
        // Any payload that is not a UserAddr throws ClassCastException here.
        UserAddr addr = (UserAddr) data;
        showAddresses(addr);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_info);
        App.getInstance().addActivity(this);
        ToolbarHelper.getInstance().setupToolbar(this, "收件地址", R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must come after setContentView so the views exist. It must also come before
        // bindClickListeners, which uses btnAdd, listView and mPtrFrame.
        ButterKnife.bind(this);

        refreshHelper = new RefreshLoadMoreHelper(this);
        bindClickListeners();
    }

    @Override
    protected void bindClickListeners() {
        btnAdd.setOnClickListener(this);
        // Creates the presenter, the shared list and the adapter before the helper is wired to
        // them. onResume depends on these being ready.
        presenter = new UserAddrPresenter(this);
        addresses = new ArrayList<>();
        adapter = new ReceiveInfoAdapterImpl(this, this, addresses);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ReceiveInfoItemClickListener(this));
        refreshHelper.initWithListView(mPtrFrame, listView, new ReceiveInfoRefreshListener(this));
    }

    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh animation only when a refresh is actually running. The dialog
        // is dismissed in either case.
        if (mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
        loadingDialog.dismiss();
    }

    void loadPage(int start) {
        // Always requests "10" with the given start as a string, sorted by "id" and "desc".
        presenter.fetchAddrList("10", String.valueOf(start), "id", "desc");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the helper to page 1 and then loads start 0. The list is reloaded each time the
        // screen returns, for example after adding an address.
        refreshHelper.refresh(new int[]{1});
        loadPage(1 - 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAdd:
                ToolbarHelper.getInstance().startActivityNewTask(this, MallAddReceiveInfoActivity.class);
                break;
        }
    }

    public void showAddresses(UserAddr addr) {
        if (reloadPending) {
            reloadPending = false;
            refreshHelper.refresh(new int[]{1});
            loadPage(1 - 1);
        } else {
            // The empty panel appears only when the data is null on page 0. A null result on a
            // later page still goes to onDataLoaded.
            if (addr.getData() == null && refreshHelper.getPage() == 0) {
                mPtrFrame.setVisibility(View.GONE);
                mEmpty.setVisibility(View.VISIBLE);
                mEmptyImg.setImageResource(R.mipmap.empty_patient);
                mEmptyTxt.setText("无收件地址");
            } else {
                mPtrFrame.setVisibility(View.VISIBLE);
                mEmpty.setVisibility(View.GONE);
                refreshHelper.onDataLoaded(adapter, addresses, addr.getData());
            }
        }
    }
}
