/*
 * Shows one of three paged history lists, questions, image consults or follow-ups, chosen by
 * pageType from the fragment arguments. Each list has its own presenter: questions report to this
 * fragment through setData, image consults through ConsultCallback and follow-ups through
 * FollowupCallback, and all three fill the same dataList and adapter via listHelper.
 * Pull-to-refresh goes through ListRefreshCallback into requestList, which resets the page
 * counter, while load-more calls loadNextPage, which bumps the counter for the current type. Item
 * clicks open ChatActivity through the two start-chat methods.
 */
package cn.fennoto.gancao.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.presenter.ConsultListContract;
import cn.fennoto.gancao.presenter.FollowupListContract;
import cn.fennoto.gancao.presenter.ImageConsultContract;
import cn.fennoto.gancao.presenter.impl.ConsultPresenter;
import cn.fennoto.gancao.presenter.impl.FollowupListPresenter;
import cn.fennoto.gancao.presenter.impl.QuestionPresenter;
import cn.fennoto.gancao.im.applib.utils.GCHXPreference;
import cn.fennoto.gancao.im.chat.ChatActivity;
import cn.fennoto.gancao.models.entity.Consult;
import cn.fennoto.gancao.models.entity.Question;
import cn.fennoto.gancao.models.entity.Rate;
import cn.fennoto.gancao.ui.activites.MainActivity;
import cn.fennoto.gancao.ui.adapters.HistoryAdapter;
import cn.fennoto.gancao.ui.fragments.util.BaseFragment;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;
import cn.fennoto.gancao.utils.UserPrefs;
import cn.fennoto.gancao.utils.UserProfileUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * History list fragment; the page argument selects the question, image consult
 * or follow-up history list.
 */
public class ConsultHistoryFragment extends BaseFragment implements GCHXPreference.OnMessageIn, HistoryAdapter.ItemClickListener, DataView {

    /**
     * pageType values; they pick the presenter in requestList and loadPage and the item listener
     * in setupAdapter.
     */
    public static final String TAG = "AdvisoryHistory";
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_FOLLOWUP = 2;
    public static final int TYPE_CONSULT = 0;
    /**
     * Page numbers given to listHelper.refresh and requestList; the empty-state checks compare
     * listHelper.getPage() to zero.
     */
    public static final int PAGE_ZERO = 0;
    public static final int PAGE_ONE = 1;
    public static final int PAGE_TWO = 2;
    /**
     * Kept across view recreation so onCreateView can reattach the same hierarchy instead of
     * inflating again.
     */
    private View rootView;
    private ListView listView;

    private ConsultListContract consultApi;
    private ImageConsultContract imageConsultApi;
    private FollowupListContract followupApi;

    /**
     * Package-visible because the callback and listener classes read and change these views, the
     * adapter and listHelper directly.
     */
    PtrClassicFrameLayout refreshLayout;
    HistoryAdapter adapter;
    RefreshLoadMoreHelper listHelper;
    RelativeLayout emptyLayout;
    ImageView emptyImage;
    TextView emptyText;

    private Rate rate;
    /**
     * Set once the views and listHelper exist; loadData and onResume do nothing before that.
     */
    private boolean viewReady;
    private int pageType;

    private DataView<Consult> consultCallback = new ConsultCallback(this);
    /**
     * Last page asked for by load-more, one counter per list type; requestList sets it back to 0
     * and loadNextPage increments before loading, so after a refresh the next two load-mores
     * request pages 1 and 2.
     */
    private int consultPage = 0;
    private int imageConsultPage = 0;
    private int followupPage = 0;

    /**
     * Raw list shared by the adapter, listHelper and item listeners; its element type depends on
     * pageType, and onCreate replaces this instance before the adapter is built.
     */
    List dataList = new ArrayList<>();

    public static final String ARG_PAGE_KEY = "ARG_PAGE";
    /**
     * onCreate reads the page type back from these arguments, so the fragment needs them to be
     * set.
     */
    public static ConsultHistoryFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_KEY, page);
        ConsultHistoryFragment fragment = new ConsultHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pageType  = this.getArguments().getInt(ARG_PAGE_KEY);
        // The question presenter is given this fragment as its view, so its results arrive in
        // setData and are cast to Question.
        consultApi = new QuestionPresenter(this);
        imageConsultApi = new ConsultPresenter(consultCallback);

        dataList = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view already exists: detach it from its old parent so it can be returned again, and
        // re-register for messages because onDestroyView unregistered it.
        if(rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if(parent != null) {
            parent.removeView(rootView);}
            GCHXPreference.addView(this);
        } else {
            rootView = inflater.inflate(R.layout.activity_onlylistview_canpull, container, false);
        rootView.findViewById(R.id.toolbar).setVisibility(View.GONE);

        //initialize views
        emptyLayout = (RelativeLayout) rootView.findViewById(R.id.empty);
        emptyImage = (ImageView) rootView.findViewById(R.id.empty_img);
        emptyText = (TextView) rootView.findViewById(R.id.empty_txt);
        listView = (ListView) rootView.findViewById(R.id.listView);

        refreshLayout = (PtrClassicFrameLayout) rootView.findViewById(R.id.mPtrFrame);
        listHelper = new RefreshLoadMoreHelper(getActivity());
        listHelper.initWithListView(refreshLayout, listView, new ListRefreshCallback(this));

        // The follow-up presenter is built with the views, so followupApi stays null until the
        // first onCreateView.
        followupApi = new FollowupListPresenter(new FollowupCallback(this));

        setupAdapter();

        viewReady = true;
        GCHXPreference.addView(this);
            // Loads only when a user token is stored; loadData also checks viewReady and the base
            // visible flag.
            if (!TextUtils.isEmpty(UserPrefs.getToken2(getActivity()))) {
            loadData();
        }
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with addView in onCreateView so no messages are delivered while no view exists.
        GCHXPreference.removeView(this);
    }

    /**
     * Used by loadNextPage; unlike requestList it leaves the page counters alone and passes no
     * extra strings, and the image list always sends "1" as flash.
     */
    private void loadPage(int page) {
        switch (pageType) {
            case TYPE_CONSULT:
                requestConsult(page);
                break;
            case TYPE_FOLLOWUP:
                requestFollowup(page);
                break;
            case TYPE_IMAGE:
                requestImageConsult(page, "1");
        }
    }

    /**
     * Loads the given page of the current list and resets its page counter.
     */
    void requestList(int page, String... str) {
        switch (pageType) {
            case TYPE_CONSULT:
                consultPage = 0;
                // Page size is fixed at "10"; the extra strings pass straight through to the
                // presenter.
                consultApi.loadQuestion(UserPrefs.getId2(getActivity()), "10", String.valueOf(page), str);
                break;
            case TYPE_FOLLOWUP:
                followupPage = 0;
                followupApi.loadFollowupList("10", String.valueOf(page), str);
                break;
            case TYPE_IMAGE:
                imageConsultPage = 0;
                imageConsultApi.fetchConsult(UserPrefs.getId2(getActivity()), "10", String.valueOf(page), "1", str);
        }
    }

    private void requestFollowup(int page) {
        followupApi.loadFollowupList("10", String.valueOf(page));
    }

    private void requestConsult(int page) {
        consultApi.loadQuestion(UserPrefs.getId2(getActivity()), "10", String.valueOf(page));
    }

    private void requestImageConsult(int page, String flash) {
        imageConsultApi.fetchConsult(UserPrefs.getId2(getActivity()), "10", String.valueOf(page), flash);
    }

    /**
     * callback when receive a message, refreshes the list
     */
    @Override
    public void onMsgIn() {
        // Skipped once detached; the adapter update is posted with runOnUiThread so it runs on the
        // UI thread.
        if (getActivity() != null) {
            HistoryFragment.handler.sendEmptyMessage(0);
            getActivity().runOnUiThread(new NotifyDataRunnable(this));
        }
    }


    /**
     * All three cases build the same HistoryAdapter with pageType and differ only in the click
     * listener; an unknown pageType leaves adapter null.
     */
    private void setupAdapter() {
        switch (pageType) {
            case TYPE_CONSULT:
                adapter = new HistoryAdapter(getActivity(), dataList, pageType, this);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new QuestionItemClickListener(this));
                break;
            case TYPE_IMAGE:
                adapter = new HistoryAdapter(getActivity(), dataList, pageType, this);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new ConsultItemClickListener(this));
                break;
            case TYPE_FOLLOWUP:
                adapter = new HistoryAdapter(getActivity(), dataList, pageType, this);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new FollowupItemClickListener(this));
                break;
        }
    }

    @Override
    public void hideLoading() {
        // This override ends the pull animation and dismisses the base loadingDialog; the list
        // callbacks use hideBaseLoading instead.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.refreshComplete();
        }
            if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            }

    }

    /**
     * Hides loading through the base fragment, bypassing this fragment's override.
     */
    void hideBaseLoading() {
        super.hideLoading();
    }

    @Override
    public void setData(Object data) {
        showQuestions((Question) data);
    }

    @Override
    protected void loadData() {
        // Runs only with views ready and the fragment visible; it resets the helper to page one
        // and reloads page zero with the extra "hideloading" string.
        if(!viewReady || !visible) {
            return;
        } else {
            listHelper.refresh(PAGE_ONE);
            requestList(PAGE_ZERO, "hideloading");
        }
    }

    @Override
    public void click(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if(viewReady) {
        // Reloads the first page only while MainActivity.state holds 1.
        if (MainActivity.state.getValue() == 1) {
            listHelper.refresh(PAGE_ONE);
            requestList(PAGE_ZERO);
        }
        }
    }

    /**
     * Each call advances only the counter for the current pageType.
     */
    final void loadNextPage() {
        switch (pageType) {
            case TYPE_CONSULT:
                consultPage++;
                loadPage(consultPage);
                break;
            case TYPE_IMAGE:
                imageConsultPage++;
                loadPage(imageConsultPage);

                break;
            case TYPE_FOLLOWUP:
                followupPage++;
                loadPage(followupPage);

                break;
        }
    }

    public void showQuestions(Question data) {
        // The placeholder appears only for a null first page; a null later page still goes to
        // onDataLoaded.
        if(data.getData() == null && listHelper.getPage() == PAGE_ZERO) {
            refreshLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyImage.setImageResource(R.mipmap.empty_question);
            emptyText.setText("无提问历史");
            return;
        }
        refreshLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        this.listHelper.onDataLoaded(adapter, dataList, data.getData());
    }

    /**
     * Opens the chat screen for an image consult or follow-up entry.
     */
    void startChatWithDid(String doctor_photo, String doctor_nickname, String id, String orderId, int type,
                           String chatableState, String entrtId, String did) {
        // Saves the doctor's photo and nickname under id before ChatActivity starts; chatableState
        // is passed unchanged, and only this path sets the "did" extra.
        UserProfileUtils.syncCurrentUser(getActivity());
        UserProfileUtils.saveContact(doctor_photo, doctor_nickname, id);
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra("did", did);

        intent.putExtra("userId", id);
        intent.putExtra("id", orderId);
        intent.putExtra("entrtid", entrtId);
        intent.putExtra("type", "" + type);
        intent.putExtra("chatable", chatableState);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
    }

    /**
     * Question-list variant: converts chatableState to text and adds autosend_ask set to "1", but
     * sets no "did" extra.
     */
    void startChatWithType(String doctor_photo, String doctor_nickname, String id, String orderId, int type, int
            chatableState, String entrtId) {
        UserProfileUtils.syncCurrentUser(getActivity());
        UserProfileUtils.saveContact(doctor_photo, doctor_nickname, id);
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra("userId", id);
        intent.putExtra("id", orderId);
        intent.putExtra("entrtid", entrtId);
        intent.putExtra("type", "" + type);
        intent.putExtra("chatable", "" + chatableState);
        intent.putExtra("autosend_ask", "1");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
