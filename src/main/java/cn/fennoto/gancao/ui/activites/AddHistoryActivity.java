/*
 * Shows a paged appointment history list with pull-to-refresh and an empty-state placeholder.
 * onCreate binds the views, sets up the toolbar and list helper, and runs initView, which creates
 * the presenter, adapter and data list; it then requests page 0. Results arrive through setData
 * and go on to showData. showData either shows the placeholder or passes the adapter, the shared
 * dataList and the new rows to RefreshLoadMoreHelper. hideLoading ends any running pull-to-refresh
 * and dismisses the loading dialog.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.MyAdd;
import cn.fennoto.gancao.presenter.AddHistoryPresenter;
import cn.fennoto.gancao.presenter.impl.MyAddPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.AddHistoryAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;
import cn.fennoto.gancao.utils.ToolbarHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class AddHistoryActivity extends SwipeBackActivity implements DataView {

    public static final String SEE_A_DOCTOR = "SEE_A_DOCTOR";
    public static final String SUCCESS = "SUCCESS";
    public static final String COMPLETED = "COMPLETED";
    public static final String DOCTOR_CANCELED = "DOCTOR_CANCELED";
    public static final String USER_CANCELED = "USER_CANCELED";
    public static final String UNKNOWN_CANCELED = "UNKNOWN_CANCELED";

    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.mPtrFrame)
    PtrClassicFrameLayout mPtrFrame;
    @Bind(R.id.empty)
    RelativeLayout mEmpty;
    @Bind(R.id.empty_img)
    ImageView mEmptyImg;
    @Bind(R.id.empty_txt)
    TextView mEmptyTxt;

    private RefreshLoadMoreHelper listHelper;

    AddHistoryPresenter presenter;

    AddHistoryAdapter adapter;
    List<MyAdd.Data> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().addActivity(this);
        setContentView(R.layout.activity_add_history);
        ButterKnife.bind(this);
        ToolbarHelper.getInstance().setupToolbar(this,"预约历史",R.mipmap.back,new AddHistoryBackListener(this));
        // The helper must exist before initView, because initView calls initWithListView on it.
        listHelper=new RefreshLoadMoreHelper(this);
        initView();
        loadHistory(0);
    }

    @Override
    protected void initView() {
        // The presenter gets this activity as its DataView, which is how responses reach setData.
        presenter = new MyAddPresenter(this);
        listHelper.initWithListView(mPtrFrame,mListView,new AddHistoryRefreshListener(this));
        dataList=new ArrayList<>();
        // The adapter and showData share the same dataList instance, so the helper can update rows
        // the adapter already holds.
        adapter=new AddHistoryAdapter(this,dataList);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AddHistoryItemListener(this));
    }


    /**
     * Only the page varies between calls. It is sent as a string, so page 0 becomes "0"; the other
     * two arguments are fixed.
     */
    void loadHistory(int page) {
        presenter.fetchMyAdd("10", String.valueOf(page), "2");
    }

    @Override
    public void hideLoading() {
        // refreshComplete is called only while a pull is active, so loads not started by a pull
        // leave the refresh header alone.
        if(mPtrFrame.isRefreshing()){
            mPtrFrame.refreshComplete();
        }
        loadingDialog.dismiss();
    }

    public void showData(MyAdd myAdd){
        // The placeholder appears only when data is null and the helper is on page 0. Null data on
        // a later page takes the else branch, keeps the list visible and passes null to the
        // helper.
        if(myAdd.getData()==null && listHelper.getPage()==0){
            mPtrFrame.setVisibility(View.GONE);
            mEmpty.setVisibility(View.VISIBLE);
            mEmptyImg.setImageResource(R.mipmap.empty_time);
            mEmptyTxt.setText("无预约历史");
        }else{
            mPtrFrame.setVisibility(View.VISIBLE);
            mEmpty.setVisibility(View.GONE);
            listHelper.onDataLoaded(adapter,dataList,myAdd.getData());
        }
    }

    @Override
    public void setData(Object data) {
        // The cast expects the presenter to deliver a MyAdd; any other type throws
        // ClassCastException.
        showData((MyAdd) data);
    }
}
