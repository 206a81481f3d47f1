/*
 * Search results screen for treatment history records that match the "kw" keyword from the intent.
 * The presenter is asked for a page of results by user id, keyword, page size "10" and page
 * number. The result comes back through setData to showHistory, where the package-visible mode
 * decides whether records are replaced or extended. LoadMoreHelper wires the swipe-refresh layout
 * and the list to a RefreshCallback that receives this activity. Tapping a row opens
 * TreatmentDetailActivity with that record.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.presenter.TreatmentContract;
import cn.fennoto.gancao.presenter.impl.TreatmentHistoryPresenter;
import cn.fennoto.gancao.models.entity.TreatmentHistory;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.TreatmentHistoryAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.LoadMoreHelper;
import cn.fennoto.gancao.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class TreatmentHistoryActivity_Search extends SwipeBackActivity
        implements AdapterView.OnItemClickListener, DataView {
    /**
     * Values for mode: MODE_REFRESH replaces the records and MODE_LOAD_MORE appends to them; the
     * initial -1 matches neither, so records stay unchanged.
     */
    static final int MODE_REFRESH   = 1;
    static final int MODE_LOAD_MORE = 2;
    @Bind(R.id.listView)
    ListView           mListView;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    private List<TreatmentHistory.Data> records;
    private TreatmentHistoryAdapter historyAdapter;
    private TreatmentContract presenter;
    int mode = -1;

    private String keyword;

    @Override
    public void setData(Object o) {
        showHistory((TreatmentHistory) o);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treatment_history_search);
        ButterKnife.bind(this);
        ToolbarHelper.getInstance().setupToolbar(this, R.string.history_t, R.mipmap.back, new BackClickListener(this));
        keyword = getIntent().getStringExtra("kw");
        initData();
    }

    @Override
    protected void initData() {
        records = new ArrayList<>();
        historyAdapter = new TreatmentHistoryAdapter(this, records);
        mListView.setAdapter(historyAdapter);
        mListView.setOnItemClickListener(this);
        presenter = new TreatmentHistoryPresenter(this);
        mode = MODE_REFRESH;
        // onResume runs right after onCreate and also requests page 0 in refresh mode, so the
        // first display asks for page 0 twice.
        loadPage(0);
        new LoadMoreHelper(this).attach(mSwipeRefresh, mListView, new RefreshCallback(this));
    }

    /**
     * Page counter field; loadPage uses its own parameter, which shadows this field.
     */
    int page = 0;

    @Override
    protected void onResume() {
        super.onResume();
        mode = MODE_REFRESH;
        loadPage(0);
    }

    void loadPage(int page) {
        Log.d("press", "page:" + page);
        // Sends the user id, keyword, a page size of "10" and the page number, all as strings.
        presenter.loadTreatmentOneDetail(UserPrefs.getId2(this), keyword, "10", String.valueOf(page));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                startActivity(new Intent(this, TreatmentSearchActivity.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh spinner only if it is showing, then dismisses the base class's
        // loading dialog.
        if (mSwipeRefresh.isRefreshing()) mSwipeRefresh.setRefreshing(false);
        loadingDialog.dismiss();
    }

    public void showHistory(TreatmentHistory data) {
        // Null data leaves the list untouched; otherwise the adapter is notified after the replace
        // or the append.
        if (data.getData() != null) {
            if (mode == MODE_REFRESH) {
                records.clear();
                records.addAll(data.getData());
            } else if (mode == MODE_LOAD_MORE) {
                records.addAll(data.getData());
            }
            historyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes the tapped record under "data" and starts the detail screen with
        // FLAG_ACTIVITY_NEW_TASK; position indexes the same list the adapter shows.
        startActivity(new Intent(this, TreatmentDetailActivity.class)
                .putExtra("data", records.get(position))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
