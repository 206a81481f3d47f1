/*
 * Lists reviews of one doctor, whose id arrives as the "did" extra, in a pull-to-refresh list.
 * onCreate builds the presenter, a RefreshLoadMoreHelper and an adapter over a shared judges list,
 * then requests page 0. Results come back through setData to showJudges. That method either shows
 * the empty state or lets the helper merge the new data into judges and the adapter.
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

public class JudgeDoctorsActivity extends SwipeBackActivity implements DataView {

    @Bind(R.id.tv_empty_judge)
    TextView tv_empty_judge;
    @Bind(R.id.empty)
    RelativeLayout mEmpty;
    @Bind(R.id.empty_img)
    ImageView mEmptyImg;
    @Bind(R.id.empty_txt)
    TextView mEmptyTxt;
    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.mPtrFrame)
    PtrClassicFrameLayout mPtrFrame;

    String doctorId;

    private RefreshLoadMoreHelper listHelper;

    List<Judge.Data> judges;
    JudgeAdapter adapter;

    JudgeContract judgePresenter;

    @Override
    public void setData(Object b) {
        Judge result = (Judge) b;
        showJudges(result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_judge_list);
        App.getInstance().addActivity(this);
        ButterKnife.bind(this);
        ToolbarHelper.getInstance().setupToolbar(this, "咨询评价", R.mipmap.back, new JudgeDoctorsBackClickListener(this));
        // Created before init, because init hands the helper the frame, the list and the refresh
        // listener.
        listHelper = new RefreshLoadMoreHelper(this);
        doctorId = getIntent().getStringExtra("did");
        init();
        loadJudges(0);
    }

    protected void init() {
        judgePresenter = new JudgePresenter(this);
        listHelper.initWithListView(mPtrFrame, mListView, new JudgeDoctorsRefreshListener(this));
        // The same list object goes to the adapter and later to listHelper.onDataLoaded, so
        // changes made to it are what the adapter shows.
        judges = new ArrayList<>();
        adapter = new JudgeAdapter(this, judges);
        mListView.setAdapter(adapter);
    }

    /**
     * Pages count from 0, and each request asks for 10 reviews; the second argument is sent as an
     * empty string.
     */
    void loadJudges(int page) {
        judgePresenter.loadJudge(doctorId, "", String.valueOf(page), "10");
    }

    /**
     * Ends the pull-to-refresh animation only if one is running, then dismisses the base class's
     * loading dialog.
     */
    @Override
    public void hideLoading() {
        if (mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
        loadingDialog.dismiss();
    }

    public void showJudges(Judge result) {
        // The empty state appears only when the helper is on page 0 and the result has no data;
        // null data on a later page still goes to the else branch and to onDataLoaded.
        if (result.getData() == null && listHelper.getPage() == 0) {

            mPtrFrame.setVisibility(View.GONE);
            mEmpty.setVisibility(View.VISIBLE);
            mEmptyImg.setImageResource(R.mipmap.empty_evaluate);
            mEmptyTxt.setText("该医生暂无评价");

        } else {

            mPtrFrame.setVisibility(View.VISIBLE);
            mEmpty.setVisibility(View.GONE);
            listHelper.onDataLoaded(adapter, judges, result.getData());

        }
    }
}
