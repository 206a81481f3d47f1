/*
 * Lists disease search results for a keyword passed in the Intent, with pull-to-refresh on the
 * list. onCreate binds the views, registers the activity with App, sets up the toolbar and reads
 * the keyword. It then calls bindClickListeners, which creates the SearchPresenter, wires the
 * refresh helper to the list and attaches the adapter, and finally loads page 0. loadPage hands
 * the keyword, page size and page index to the presenter together with searchCallback.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.DiseaseModel;
import cn.fennoto.gancao.models.entity.Search;
import cn.fennoto.gancao.presenter.SearchContract;
import cn.fennoto.gancao.presenter.impl.SearchPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.DiseaseAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;
import cn.fennoto.gancao.utils.ToolbarHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DiseaseSearchActivity extends SwipeBackActivity implements DataView {
    @Bind(R.id.listView)
    ListView listView;
    List<DiseaseModel.DataEntity.DiseaseListEntity> searchResults;
    DiseaseAdapter resultAdapter;
    RefreshLoadMoreHelper pullHelper;
    SearchContract searchPresenter;
    String keyword;
    @Bind(R.id.mPtrFrame)
    PtrClassicFrameLayout mPtrFrame;
    /**
     * Created when the field is initialized, so it already exists when loadPage passes it to the
     * presenter.
     */
    SearchPresenter.DiseaseListener searchCallback = new DiseaseResultCallback(this);

    /**
     * Expects a Search instance; an object of any other type throws ClassCastException here.
     */
    @Override
    public void setData(Object data) {
        Search searchData = (Search) data;
        showSearchResult(searchData);
    }

    public void showSearchResult(Search data) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_pull);
        ButterKnife.bind(this);
        App.getInstance().addActivity(this);

        ToolbarHelper.getInstance().setupToolbar(this, "疾病", R.mipmap.back, new DiseaseSearchBackListener(this));
        // pullHelper must be created before bindClickListeners runs, because that method calls
        // initWithListView on it.
        pullHelper = new RefreshLoadMoreHelper(this);
        // Read under the key kw, null if absent, and passed unchanged to every search.
        keyword = getIntent().getStringExtra("kw");
        bindClickListeners();
        loadPage(0);
    }

    @Override
    protected void bindClickListeners() {

        searchPresenter = new SearchPresenter(this);
        pullHelper.initWithListView(mPtrFrame, listView, new DiseaseSearchRefreshListener(this));
        searchResults = new ArrayList<>();
        resultAdapter = new DiseaseAdapter(this, searchResults);
        listView.setAdapter(resultAdapter);
        listView.setOnItemClickListener(new DiseaseItemClickListener(this));
    }

    /**
     * Ends the refresh animation only if one is running, then dismisses loadingDialog in either
     * case.
     */
    @Override
    public void hideLoading() {
        if (mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
        loadingDialog.dismiss();
    }

    /**
     * The page size is fixed at 10, and both values are sent as strings. For example, loadPage(2)
     * asks for "10" results on page "2".
     */
    void loadPage(int pageIndex) {
        searchPresenter.searchDiseases(keyword, "10", String.valueOf(pageIndex), searchCallback);
    }
}
