/*
 * Paged list of prescript entries for the keyword in the "kw" extra. onCreate wires the list,
 * adapter and pull-to-refresh helper, then requests page 0. Each response arrives in setData and
 * is handed, with the adapter and backing list, to RefreshLoadMoreHelper. hideLoading ends a
 * running pull-refresh and dismisses the loading dialog.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.widget.ListView;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Prescript;
import cn.fennoto.gancao.presenter.PrescriptContract;
import cn.fennoto.gancao.presenter.impl.PrescriptPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.PrescriptAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;
import cn.fennoto.gancao.utils.ToolbarHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 就医助手搜索：按 "kw" 关键词分页列出助手文章
 */
public class HelpSearchActivity extends SwipeBackActivity implements DataView<Prescript> {

    PtrClassicFrameLayout mPtrFrame;
    ListView listView;

    String keyword;
    PrescriptContract presenter;
    /**
     * Backing list shared with the adapter and handed to the helper on each load, so it must stay
     * the same instance for the adapter to see changes.
     */
    List<Prescript.Data> dataList;
    PrescriptAdapter adapter;
    private RefreshLoadMoreHelper refreshHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlylistview_canpull);
        mPtrFrame = (PtrClassicFrameLayout) findViewById(R.id.mPtrFrame);
        listView = (ListView) findViewById(R.id.listView);
        App.getInstance().addActivity(this);
        ToolbarHelper.getInstance().setupToolbar(this, "就医助手", R.mipmap.back, new HelpSearchBackClickListener(this));
        // With no "kw" extra the keyword is null and goes to the presenter as is.
        keyword = getIntent().getStringExtra("kw");
        presenter = new PrescriptPresenter(this);
        dataList = new ArrayList<>();
        adapter = new PrescriptAdapter(this, dataList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new HelpSearchItemClickListener(this));
        refreshHelper = new RefreshLoadMoreHelper(this);
        // The refresh listener holds this activity, which lets it call loadMoreData with the page
        // it needs.
        refreshHelper.initWithListView(mPtrFrame, listView, new HelpSearchRefreshListener(this));
        loadMoreData(0);
    }

    void loadMoreData(int page) {
        // Page size is fixed at "10", and both values are sent as strings.
        presenter.fetchPrescripts(keyword, "10", String.valueOf(page));
    }

    @Override
    public void setData(Prescript prescript) {
        refreshHelper.onDataLoaded(adapter, dataList, prescript.getData());
    }

    @Override
    public void hideLoading() {
        // refreshComplete is called only while a pull is in progress, so the first load or a
        // load-more leaves the frame alone.
        if (mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
        // loadingDialog comes from the base activity and is dismissed on every hideLoading call.
        loadingDialog.dismiss();
    }
}
