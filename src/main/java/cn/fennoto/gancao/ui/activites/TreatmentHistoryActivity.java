/*
 * Shows a paged list of treatment history entries with pull to refresh, and sends a tapped entry
 * to one of three screens. onCreate binds the views, builds the list, adapter, presenters and
 * refresh helper, then asks for page 0. The presenter answers through setData, which hands the
 * result to showHistory. That method either reveals an empty-state panel or passes the page to the
 * refresh helper. A patient key from the launching intent switches loading to a per-patient query.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.im.chat.ChatActivity;
import cn.fennoto.gancao.models.entity.FollowUp;
import cn.fennoto.gancao.models.entity.TreatmentHistory;
import cn.fennoto.gancao.presenter.FollowUpContract;
import cn.fennoto.gancao.presenter.TreatmentContract;
import cn.fennoto.gancao.presenter.impl.FollowUpPresenter;
import cn.fennoto.gancao.presenter.impl.TreatmentHistoryPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.TreatmentHistoryAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;
import cn.fennoto.gancao.utils.TextFormatUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;
import cn.fennoto.gancao.utils.UserProfileUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class TreatmentHistoryActivity extends SwipeBackActivity implements AdapterView.OnItemClickListener, DataView {

    /**
     * Sent as the from extra with each detail screen opened from this list.
     */
    public static final String SOURCE_TAG = "TreatmentHistory";
    /**
     * Backing list given to the adapter and also to the refresh helper on every load, so both must
     * refer to this same object.
     */
    List<TreatmentHistory.Data> dataList;
    TreatmentContract historyPresenter;
    FollowUpContract followUpPresenter;
    String patientKey;
    String searchKeyword;
    String filterStatus;
    /**
     * The helper and the instance are static, so they are shared beyond this activity object.
     */
    public static RefreshLoadMoreHelper refreshHelper;
    public static TreatmentHistoryActivity instance;
    @Bind(R.id.empty)
    RelativeLayout empty;
    @Bind(R.id.empty_img)
    ImageView emptyImg;
    @Bind(R.id.empty_txt)
    TextView emptyTxt;
    /**
     * When set, showHistory drops the next result, resets the helper, reloads page 0 and clears
     * the flag.
     */
    private boolean needsReload;
    TreatmentHistoryAdapter adapter;
    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.mPtrFrame)
    PtrClassicFrameLayout mPtrFrame;

    /**
     * Takes follow-up results from followUpPresenter, apart from this activity's own DataView role
     * for history results.
     */
    DataView<FollowUp> followUpCallback = new HistoryFollowUpView(this);

    @Override
    public void setData(Object object) {
        // Every DataView result arriving here is cast to TreatmentHistory.
        showHistory((TreatmentHistory) object);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlylistview_canpull);

        App.getInstance().addActivity(this);
        // Views must be bound before bindClickListeners, which uses the list and the refresh
        // frame.
        ButterKnife.bind(this);

        instance = this;

        ToolbarHelper.getInstance().setupToolbar(this, R.string.history_t, R.mipmap.back, new HistoryBackListener(this));

        bindClickListeners();
        // An absent or empty key makes loadPage use the query for all entries.
        patientKey = getIntent().getStringExtra("");

        // Pages start at 0, and showHistory treats page 0 with no data as the empty state.
        loadPage(0);
    }

    /**
     * Picks the screen by patient age. An age that TextFormatUtils.isNonZero accepts opens the
     * purchase screen with the order id. Otherwise the patient-info form opens with the receiver
     * name, entry id and order id.
     */
    void openRecordAt(int position) {
        if (TextFormatUtils.isNonZero(dataList.get(position).getPatient_age())) {
            startActivity(new Intent(this, BuyPrescriptionActivity.class).putExtra("data", dataList.get(position).getPay_orderid()).putExtra("from", SOURCE_TAG));
        } else {
            startActivity(
                    new Intent(this, FullPatientInfoActivity.class)
                            .putExtra("name", dataList.get(position).getReceiver_name())
                            .putExtra("entry_id", dataList.get(position).getId())
                            .putExtra("order_id", dataList.get(position).getPay_orderid())
            );
        }
    }

    @Override
    protected void bindClickListeners() {
        dataList = new ArrayList<>();
        adapter = new TreatmentHistoryListAdapter(this, this, dataList);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(this);

        historyPresenter = new TreatmentHistoryPresenter(this);
        followUpPresenter = new FollowUpPresenter(followUpCallback);
        refreshHelper = new RefreshLoadMoreHelper(this);
        refreshHelper.initWithListView(mPtrFrame, mListView, new HistoryRefreshListener(this));
    }

    /**
     * Syncs the current user and stores the contact before the chat screen starts. Fee and
     * chatable are passed as strings.
     */
    final void openChat(String hxId, String nickname, String userId, String avatar, int fee, int chatable) {
        UserProfileUtils.syncCurrentUser(TreatmentHistoryActivity.this);
        UserProfileUtils.saveContact(hxId, nickname, userId);

        Intent intent = new Intent(TreatmentHistoryActivity.this, ChatActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("", avatar);
        intent.putExtra("type", String.valueOf(fee));
        intent.putExtra("chatable", "" + chatable);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The page number is sent as a string. With a patient key the detail query runs, otherwise the
     * general one.
     */
    final void loadPage(int pageNumber) {
        if (!TextUtils.isEmpty(this.patientKey)) {

            historyPresenter.loadTreatmentOneDetail(
                    UserPrefs.getId2(this), patientKey, "",
                    String.valueOf(pageNumber), new String[0]
            );
        } else {
            historyPresenter.loadTreatmentOne(UserPrefs.getId2(this), "", String.valueOf(pageNumber));
        }
    }

    @Override
    public void hideLoading() {
        // Ends the pull animation only while a pull refresh is running, then always dismisses the
        // loading dialog.
        if (mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
        loadingDialog.dismiss();
    }

    public void showHistory(TreatmentHistory historyData) {
        if (needsReload) {
            needsReload = false;
            refreshHelper.refresh(new int[]{1});
            loadPage(0);
        } else {
            // The empty state appears only for page 0 with null data. A null result on a later
            // page goes to the else branch and is handed to the helper as it is.
            if (historyData.getData() == null && refreshHelper.getPage() == 0) {
                mPtrFrame.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);

                emptyImg.setImageResource(R.mipmap.empty_time);
                emptyTxt.setText("");
            } else {
                mPtrFrame.setVisibility(View.VISIBLE);
                empty.setVisibility(View.GONE);

                // The helper merges the new page into dataList and the adapter.
                refreshHelper.onDataLoaded(adapter, dataList, historyData.getData());
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only an entry whose pay status is exactly "1" opens the treatment detail screen. Any
        // other value, null included, goes to openRecordAt.
        if (!"1".equals(dataList.get(position).getStatus_pay())) {
            openRecordAt(position);
        } else {
            startActivity(new Intent(this, TreatmentDetailActivity.class).putExtra("data", dataList.get(position).getPay_orderid()).putExtra("from", SOURCE_TAG));
        }
    }
}
