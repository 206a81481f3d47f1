/*
 * Shows the recommended doctors in a pull-to-refresh list that loads 20 per page. DoctorPresenter
 * fetches each page for the logged-in user and returns it through setData. RefreshLoadMoreHelper
 * merges it into dataList, the list the adapter displays. Refresh and load-more requests come
 * through FamousDoctorRefreshListener, which presumably calls loadMoreData.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.presenter.DoctorContract;
import cn.fennoto.gancao.presenter.impl.DoctorPresenter;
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
 * 名医推荐：首页“更多”打开的名医列表，每页20位
 */
public class FamousDoctorActivity extends SwipeBackActivity implements DataView<Doctor> {

    PtrClassicFrameLayout mPtrFrame;
    ListView listView;

    Context context;
    DoctorContract presenter;
    /**
     * The adapter holds this list and the helper mutates it in place, so it must not be replaced
     * with a new object.
     */
    List<Doctor.Data> dataList;
    DoctorAdapter adapter;
    private RefreshLoadMoreHelper refreshHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlylistview_canpull);
        mPtrFrame = (PtrClassicFrameLayout) findViewById(R.id.mPtrFrame);
        listView = (ListView) findViewById(R.id.listView);
        App.getInstance().addActivity(this);
        context = this;
        ToolbarHelper.getInstance().setupToolbar(this, "名医推荐", R.mipmap.back, new FamousDoctorBackListener(this));
        presenter = new DoctorPresenter(this);
        dataList = new ArrayList<>();
        adapter = new DoctorAdapter(this, dataList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new FamousDoctorItemClickListener(this));
        refreshHelper = new RefreshLoadMoreHelper(this);
        refreshHelper.initWithListView(mPtrFrame, listView, new FamousDoctorRefreshListener(this));
        // The first load asks for page 0 directly, after the presenter and helper exist.
        loadMoreData(0);
    }

    /**
     * Page numbers start at 0 and the page size is fixed at 20. For example, page 2 asks for
     * doctors 40 to 59.
     */
    void loadMoreData(int page) {
        presenter.loadDoctor(UserPrefs.getId2(this), String.valueOf(page), "20");
    }

    @Override
    public void setData(Doctor doctor) {
        // The helper decides whether to replace or append based on how the load was started.
        refreshHelper.onDataLoaded(adapter, dataList, doctor.getData());
    }

    @Override
    public void hideLoading() {
        // Ends the pull animation only when a pull started the load, then dismisses the loading
        // dialog.
        if (mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
        loadingDialog.dismiss();
    }
}
