/*
 * Shows the doctors the current user follows in a list with pull-to-refresh and paging driven by
 * LoadMoreHelper. Every request goes through fetchDoctors to FollowPresenter with the user id read
 * from preferences, and showDoctor receives the answer. loadMode is set just before each request
 * and tells showDoctor whether to replace the list or append to it. It reflects the most recent
 * request, not necessarily the one being answered. initViews must run before loadData because
 * loadData uses the list and refresh views found there.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.presenter.FollowContract;
import cn.fennoto.gancao.presenter.impl.FollowPresenter;
import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.DoctorAdapter;
import cn.fennoto.gancao.ui.view.DoctorView;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.LoadMoreHelper;
import cn.fennoto.gancao.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class FollowActivity2 extends SwipeBackActivity implements DoctorView {

    private static final int MODE_REFRESH = 0;
    private static final int MODE_LOAD_MORE = 1;

    private SwipeRefreshLayout swipeRefresh;
    private ListView listView;
    /**
     * This one list object is handed to the adapter, changed in place by showDoctor and read by
     * the item click handler.
     */
    List<Doctor.Data> doctorList;
    DoctorAdapter adapter;
    @Bind(R.id.tv_empty_follow) TextView tv_empty_follow;

    FollowContract presenter;
    int startIndex = 0;
    private int loadMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow);
        ToolbarHelper.getInstance().setupToolbar(this, R.string.i_follow,
                R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ButterKnife.bind(this);
        initViews();
        loadData();
    }


    @Override
    protected void initViews() {
        presenter = new FollowPresenter(this);
        listView = (ListView) findViewById(R.id.follow_list);
        swipeRefresh = (SwipeRefreshLayout)findViewById(R.id.swipeRefresh);
        swipeRefresh.setColorSchemeResources(R.color.blue, R.color.red);

    }

    @Override
    protected void loadData() {
        // refreshListener is a field initializer, so it already exists here. Its callbacks lead to
        // reloadDoctors and loadMoreDoctors.
        new LoadMoreHelper(this).attach(swipeRefresh, listView, refreshListener);
        doctorList = new ArrayList<>();
        adapter = new DoctorAdapter(this, doctorList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header is added to this ListView, so the clicked position indexes doctorList
                // directly.
                Doctor.Data doctor = doctorList.get(position);
                ToolbarHelper.getInstance().openDoctorDetail(FollowActivity2.this, doctor);

            }
        });
        reloadDoctors();
    }

    /**
     * Also runs right after onCreate, so a first start issues one refresh from loadData and
     * another from here. Returning to the screen reloads the first page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        reloadDoctors();
    }

    /**
     * Requests limit 10 from start 0 in refresh mode.
     */
    final void reloadDoctors(){
        loadMode = MODE_REFRESH;
        fetchDoctors(10, 0);
    }

    final void loadMoreDoctors(int totalRecord, int currentPage){
        loadMode = MODE_LOAD_MORE;
        fetchDoctors(totalRecord, currentPage);
    }

    /**
     * Sets the shared static UserPrefs.prefFileName to "user" before reading the id, since other
     * screens point it elsewhere. A missing id is sent as the empty string, and both numbers go
     * out as strings, e.g. "10" and "0".
     */
    private void fetchDoctors(int limit, int start){
        UserPrefs.prefFileName = "user";
        String id = (String) UserPrefs.getValue(this, "id", "");
        presenter.loadDoctor(id, String.valueOf(limit), String.valueOf(start));
    }

    @Override
    public void showLoading() {
        // Skips the call when a pull gesture has already started the indicator.
        if(!swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showDoctor(Doctor doctors) {
        // An empty load-more page leaves the current list as it is; an empty refresh clears it and
        // shows the empty label. Null data shows the empty label only for
        // a refresh, never after a load-more.
        if(doctors.getData()!=null){
            tv_empty_follow.setVisibility(View.INVISIBLE);
            if (doctors.getData().size() > 0) {
                // Refresh replaces the contents and load-more appends: ten shown plus a ten-item
                // page gives twenty.
                switch (loadMode){
                    case MODE_REFRESH: {
                        doctorList.clear();
                        doctorList.addAll(doctors.getData());
                    }
                        break;
                    case MODE_LOAD_MORE: {
                        doctorList.addAll(doctors.getData());
                    }
                    break;
                }

                adapter.notifyDataSetChanged();
            } else if (loadMode == MODE_REFRESH) {
                doctorList.clear();
                adapter.notifyDataSetChanged();
                tv_empty_follow.setVisibility(View.VISIBLE);
            }
        }else {
            if(loadMode!=MODE_LOAD_MORE){
                tv_empty_follow.setVisibility(View.VISIBLE);
            }
        }


    }

    LoadMoreHelper.LoadMoreCallback refreshListener = new LoadMoreHelper.LoadMoreCallback() {
        @Override
        public void onRefreshPage(int page) {
            // The page number is ignored; a refresh always restarts at start 0.
            reloadDoctors();
        }

        @Override
        public void onLoadMorePage(int page) {
            // The page number from LoadMoreHelper is passed unchanged as the start value, with
            // limit 10.
            loadMoreDoctors(10, page);
        }
    };
}
