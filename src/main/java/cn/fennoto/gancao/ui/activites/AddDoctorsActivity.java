/*
 * Lists doctors page by page with pull-to-refresh and load-more. onCreate creates refreshHelper
 * before bindClickListeners uses it, and initViews creates the presenter before loadPage(0) calls
 * it. setData casts the incoming object to Doctor. showDoctors then either shows the empty-state
 * screen or hands the data to refreshHelper, which merges it into the shared doctors list.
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
import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.presenter.impl.DoctorPresenter2;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.DoctorAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 线上预约
 */
public class AddDoctorsActivity extends SwipeBackActivity implements DataView {

    @Bind(R.id.mPtrFrame)
    PtrClassicFrameLayout mPtrFrame;
    @Bind(R.id.listView)
    ListView mListView;
    private RefreshLoadMoreHelper refreshHelper;

    DoctorAdapter adapter;

    /**
     * The same list instance goes to the adapter and to refreshHelper.onDataLoaded, so both work
     * on one backing list. Assigning a new list here would disconnect it from the adapter.
     */
    List<Doctor.Data> doctors;
    @Bind(R.id.empty)
    RelativeLayout mEmpty;
    @Bind(R.id.empty_img)
    ImageView mEmptyImg;
    @Bind(R.id.empty_txt)
    TextView mEmptyTxt;

    DoctorPresenter2 doctorPresenter;

    @Override
    public void setData(Object data) {
        Doctor doctor = (Doctor) data;
        showDoctors(doctor);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlylistview_canpull);
        App.getInstance().addActivity(this);
        ButterKnife.bind(this);
        ToolbarHelper.getInstance().setupToolbar(this, "线上预约", R.mipmap.back, new AddDoctorsBackListener(this));
        refreshHelper = new RefreshLoadMoreHelper(this);
        initViews();
        bindClickListeners();
        loadPage(0);
    }

    @Override
    protected void initViews() {
        doctorPresenter = new DoctorPresenter2(this);
    }

    @Override
    protected void bindClickListeners() {
        doctors = new ArrayList<>();
        adapter = new DoctorAdapter(this, doctors);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AddDoctorsItemClickListener(this));
        refreshHelper.initWithListView(mPtrFrame, mListView, new AddDoctorsRefreshListener(this));
    }

    void loadPage(int page) {
        // Requests a page of ten using the id from UserPrefs, sending page size and page number as
        // strings; for example, page 2 sends "10" and "2".
        doctorPresenter.fetchDoctorList(UserPrefs.getId2(this), "10", String.valueOf(page));
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh header if a refresh is running, then dismisses the dialog when
        // one exists.
        if (mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_plus_history, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Opens AddHistoryActivity, and the item is still passed on to the superclass handler.
            case R.id.action_plus:
                ToolbarHelper.getInstance().startActivityNewTask(this, AddHistoryActivity.class);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showDoctors(Doctor doctor){
        // The empty state appears only when data is null on page 0. Null data on a later page
        // still goes to onDataLoaded, and a non-null but empty first page shows the list rather
        // than the empty view.
        if(doctor.getData() == null && refreshHelper.getPage() == 0){
            mPtrFrame.setVisibility(View.GONE);
            mEmpty.setVisibility(View.VISIBLE);
            mEmptyImg.setImageResource(R.mipmap.empty_add);
            mEmptyTxt.setText("暂无预约信息");
        }else{
            mPtrFrame.setVisibility(View.VISIBLE);
            mEmpty.setVisibility(View.GONE);
            refreshHelper.onDataLoaded(adapter, doctors, doctor.getData());
        }
    }
}
