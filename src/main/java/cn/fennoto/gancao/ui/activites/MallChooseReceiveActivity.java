/*
 * Shows the user's saved receiving addresses in a pull-to-refresh list, lets the user pick one,
 * and opens the add-address screen from a button. onCreate sets the layout, binds the views and
 * builds the paging helper before initViews, which wires the presenter, adapter and page listener
 * to the list. Each onResume resets the helper and asks the presenter for data. Results come back
 * through setData into showAddresses, which either shows an empty-state panel or hands the page to
 * the helper. hideLoading ends any pull-refresh animation and closes the loading dialog.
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
 * 收件地址列表
 */
public class MallChooseReceiveActivity extends SwipeBackActivity implements View.OnClickListener, DataView {

    @Bind(R.id.btnAdd)
    Button btnAdd;
    /**
     * Fetches address pages. It was built with this activity as its DataView, so results arrive
     * through setData and hideLoading.
     */
    AddrContract addrContract;
    @Bind(R.id.empty)
    RelativeLayout mEmpty;
    @Bind(R.id.empty_img)
    ImageView mEmptyImg;
    @Bind(R.id.empty_txt)
    TextView mEmptyTxt;
    @Bind(R.id.mPtrFrame)
    PtrClassicFrameLayout mPtrFrame;
    @Bind(R.id.listView)
    ListView listView;

    private RefreshLoadMoreHelper listHelper;
    /**
     * The same list instance goes to both the adapter and listHelper.onDataLoaded, so the adapter
     * shows whatever the helper puts here.
     */
    List<UserAddr.DataEntity> addrList;
    ChooseAddrAdapter adapter;

    /**
     * When true, the next result is not displayed; a fresh first-page load starts instead and the
     * flag is cleared.
     */
    private boolean refreshPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_info_mall);
        App.getInstance().addActivity(this);

        ToolbarHelper.getInstance().setupToolbar(this, "选择收件人", R.mipmap.mall_back,
                new MallChooseReceiveBackListener(this));

        // Views must be bound before initViews runs, because initViews uses btnAdd, listView and
        // mPtrFrame right away.
        ButterKnife.bind(this);
        listHelper = new RefreshLoadMoreHelper(this);

        initViews();
    }

    @Override
    protected void initViews() {

        btnAdd.setOnClickListener(this);

        addrContract = new UserAddrPresenter(this);
        addrList = new ArrayList<>();
        adapter = new MallChooseReceiveAddrAdapter(this, this, addrList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AddrItemClickListener(this));

        listHelper.initWithListView(mPtrFrame, listView, new MallChooseReceivePageListener(this));
    }

    @Override
    public void hideLoading() {
        if (mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
        loadingDialog.dismiss();
    }

    @Override
    public void setData(Object data) {
        UserAddr info = (UserAddr) data;
        showAddresses(info);
    }

    void loadPage(int page) {
        // The presenter receives all of its arguments as strings: the literal count "10", the page
        // number, the field "timeline" and the order "desc".
        addrContract.fetchAddrList("10", String.valueOf(page), "timeline", "desc");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including coming back from the add-address screen.
        // The helper is reset before the load request is sent.
        listHelper.refresh(new int[]{1});
        loadPage(0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAdd:
                ToolbarHelper.getInstance().startActivityNewTask(this, MallAddReceiveInfoActivity.class);
                break;
        }
    }

    public void showAddresses(UserAddr info) {
        if (refreshPending) {
            refreshPending = false;
            listHelper.refresh(new int[]{1});
            loadPage(0);
        } else {

            // The empty panel appears only when no data came back and the helper reports page 0. A
            // null result on any other page falls through to the else branch instead.
            if (info.getData() == null && listHelper.getPage() == 0) {
                mPtrFrame.setVisibility(View.GONE);
                mEmpty.setVisibility(View.VISIBLE);
                mEmptyImg.setImageResource(R.mipmap.empty_patient);
                mEmptyTxt.setText("无收件地址");
            } else {
                mPtrFrame.setVisibility(View.VISIBLE);
                mEmpty.setVisibility(View.GONE);
                listHelper.onDataLoaded(adapter, addrList, info.getData());
            }
        }
    }
}
