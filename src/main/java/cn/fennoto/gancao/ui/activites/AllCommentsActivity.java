/*
 * Lists one doctor's judges with pull-to-refresh and load-more. RefreshLoadMoreHelper calls
 * onRefresh or onLoad with a page number, and both ask JudgePresenter for 10 items with an empty
 * chat type. setData hands each returned page, the adapter and the shared list to the helper.
 * hideLoading ends any running pull animation and always dismisses the loading dialog.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.widget.ListView;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.push.Judge;
import cn.fennoto.gancao.presenter.JudgeContract;
import cn.fennoto.gancao.presenter.impl.JudgePresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.JudgeAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;
import cn.fennoto.gancao.utils.ToolbarHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部评价：医生 "did" 收到的全部评价，每页10条
 */
public class AllCommentsActivity extends SwipeBackActivity implements DataView<Judge>,
        RefreshLoadMoreHelper.LoadRefreshListener {

    PtrClassicFrameLayout mPtrFrame;
    ListView listView;

    private String doctorId;
    private JudgeContract presenter;
    /**
     * The adapter holds this same list object, so it has to be changed in place and not replaced.
     */
    private List<Judge.Data> comments;
    private JudgeAdapter adapter;
    private RefreshLoadMoreHelper refreshHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlylistview_canpull);
        mPtrFrame = (PtrClassicFrameLayout) findViewById(R.id.mPtrFrame);
        listView = (ListView) findViewById(R.id.listView);
        App.getInstance().addActivity(this);
        ToolbarHelper.getInstance().setupToolbar(this, "全部评价", R.mipmap.back, new AllCommentsBackListener(this));
        doctorId = getIntent().getStringExtra("did");
        presenter = new JudgePresenter(this);
        comments = new ArrayList<>();
        adapter = new JudgeAdapter(this, comments);
        listView.setAdapter(adapter);
        refreshHelper = new RefreshLoadMoreHelper(this);
        refreshHelper.initWithListView(mPtrFrame, listView, this);
        // The first page is requested directly, without the pull gesture.
        onLoad(0);
    }

    @Override
    public void onRefresh(int page) {
        // The only difference from onLoad is the trailing "hideloading" argument.
        presenter.loadJudge(doctorId, "", String.valueOf(page), "10", "hideloading");
    }

    @Override
    public void onLoad(int page) {
        presenter.loadJudge(doctorId, "", String.valueOf(page), "10");
    }

    @Override
    public void setData(Judge judge) {
        // The helper receives the page data together with the adapter and list it updates.
        refreshHelper.onDataLoaded(adapter, comments, judge.getData());
    }

    @Override
    public void hideLoading() {
        // The pull animation is ended only if one is running, while the dialog is dismissed in
        // every case.
        if (mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
        loadingDialog.dismiss();
    }
}
