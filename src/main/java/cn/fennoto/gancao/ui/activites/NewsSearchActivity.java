/*
 * Runs a news search for the keyword and content type passed in the intent and lists the results
 * in a pull-to-refresh list. onCreate reads the extras, sets up the toolbar and refresh helper,
 * wires the list in bindClickListeners and then requests the first page; the refresh listener
 * drives later pages. Results come back through loadListener, while the DataView setData path
 * casts to Search and passes it to onSearchResult.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.NewsModel;
import cn.fennoto.gancao.models.entity.Search;
import cn.fennoto.gancao.presenter.SearchContract;
import cn.fennoto.gancao.presenter.impl.SearchPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.NewsAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;
import cn.fennoto.gancao.utils.ToolbarHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class NewsSearchActivity extends SwipeBackActivity implements DataView {
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.mPtrFrame)
    PtrClassicFrameLayout mPtrFrame;
    NewsAdapter adapter;
    List<NewsModel.DataEntity.NewsListEntity> dataList;
    String searchKeyword;
    SearchContract mSearchPresenter;

    String contentType;
    private String pageTitle;
    RefreshLoadMoreHelper mRefreshHelper;

    @Override
    public void setData(Object o) {
        onSearchResult((Search) o);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlylistview_canpull);

        ButterKnife.bind(this);
        App.getInstance().addActivity(this);
        // The content type and keyword both come from extras and are forwarded unchanged to every
        // page request; a missing extra leaves the field null.
        contentType = getIntent().getStringExtra("ctype");
        pageTitle = "0".equals(contentType) ? "" : "";
        ToolbarHelper.getInstance().setupToolbar(this, pageTitle, R.mipmap.back, new NewsSearchBackListener(this));
        mRefreshHelper = new RefreshLoadMoreHelper(this);
        searchKeyword = getIntent().getStringExtra("kw");
        bindClickListeners();
        // Page 0 is requested only after bindClickListeners has created the presenter it needs.
        loadPage(0);
    }

    @Override
    protected void bindClickListeners() {
        mSearchPresenter = new SearchPresenter(this);
        mRefreshHelper.initWithListView(mPtrFrame, listView, new NewsSearchRefreshListener(this));
        dataList = new ArrayList<>();
        adapter = new NewsAdapter(this, dataList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new NewsSearchItemClickListener(this));
    }

    @Override
    public void hideLoading() {
        // Ends the pull animation only if a refresh is in progress, then closes the base class's
        // loading dialog.
        if (mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
        loadingDialog.dismiss();
    }

    /**
     * Initialised during construction, before onCreate runs, so it is ready for the first loadPage
     * call.
     */
    SearchPresenter.NewsListener loadListener = new NewsSearchCallback(this);

    void loadPage(int page) {
        // Asks for ten results per page, with the page index sent as a string.
        mSearchPresenter.searchNews(searchKeyword, "10", String.valueOf(page), contentType, loadListener);
    }

    public void onSearchResult(Search model) {
    }
}
