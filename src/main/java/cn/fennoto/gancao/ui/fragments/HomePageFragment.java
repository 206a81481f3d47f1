/*
 * Drives the home screen fragment: it inflates and caches one view hierarchy, wires click handlers
 * and presenters, and fills the screen from presenter callbacks. Callback objects are created in
 * the constructor and handed to presenters in setupViews. The viewReady flag, set only after that
 * wiring, together with the inherited visible flag, gates every presenter request in loadData and
 * onResume. Doctor results arrive through setData and replace the contents of the list shown in
 * lvDoctor. Clicks open other activities, some behind a login check, and most report an analytics
 * event through App.
 */
package cn.fennoto.gancao.ui.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.presenter.BannerContract;
import cn.fennoto.gancao.presenter.PrescriptContract;
import cn.fennoto.gancao.presenter.SearchContract;
import cn.fennoto.gancao.presenter.UsermarkContract;
import cn.fennoto.gancao.presenter.impl.BannerPresenter;
import cn.fennoto.gancao.presenter.impl.DoctorPresenter2;
import cn.fennoto.gancao.presenter.impl.PrescriptPresenter;
import cn.fennoto.gancao.presenter.impl.SearchPresenter;
import cn.fennoto.gancao.presenter.impl.UsermarkPresenter;
import cn.fennoto.gancao.models.entity.Banner;
import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.models.entity.HotCircle;
import cn.fennoto.gancao.models.entity.Prescript;
import cn.fennoto.gancao.models.entity.Search;
import cn.fennoto.gancao.models.entity.Usermark;
import cn.fennoto.gancao.ui.activites.AddDoctorsActivity;
import cn.fennoto.gancao.ui.activites.FamousDoctorActivity;
import cn.fennoto.gancao.ui.activites.FastQuestionsActivity;
import cn.fennoto.gancao.ui.activites.FindDoctorActivity;
import cn.fennoto.gancao.ui.activites.HelpViewActivity;
import cn.fennoto.gancao.ui.activites.LoginActivity;
import cn.fennoto.gancao.ui.activites.MainActivity;
import cn.fennoto.gancao.ui.activites.MsgCenterActivity;
import cn.fennoto.gancao.ui.activites.ProAnswerActivity;
import cn.fennoto.gancao.ui.activites.TreatmentHistoryActivity;
import cn.fennoto.gancao.ui.activites.gaofangjie.TiceActivity_Share;
import cn.fennoto.gancao.ui.adapters.DoctorHomeAdapter;
import cn.fennoto.gancao.ui.fragments.util.BaseFragment;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.ui.view.FlowLayout;
import cn.fennoto.gancao.ui.widgets.AutoScrollTextView;
import cn.fennoto.gancao.ui.widgets.CusConvenientBanner;
import cn.fennoto.gancao.ui.widgets.CusPtrClassicFrameLayout;
import cn.fennoto.gancao.ui.widgets.MyListView;
import cn.fennoto.gancao.utils.DensityUtils;
import cn.fennoto.gancao.utils.ObservableScrollView;
import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;
import cn.fennoto.gancao.utils.ScreenUtils;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends BaseFragment implements View.OnClickListener, DataView {

    public static final int DEFAULT_CODE = 0;
    /**
     * Public static and replaced with a new HomeHandler each time setupViews runs, so code
     * elsewhere posts to the handler of whichever fragment ran setup last.
     */
    public static Handler handler;
    public static String TAG = "HomePageFragment";
    @Bind(R.id.convenientBanner)
    CusConvenientBanner convenientBanner;
    @Bind(R.id.flowLayout)
    FlowLayout flowLayout;
    BannerContract bannerPresenter;
    @Bind(R.id.imgLeft)
    ImageView imgLeft;
    @Bind(R.id.imgRight)
    ImageView imgRight;
    @Bind(R.id.imgSearch)
    ImageView imgSearch;
    @Bind(R.id.llAdd)
    LinearLayout llAdd;
    @Bind(R.id.llAsk)
    LinearLayout llAsk;
    @Bind(R.id.llFindDoctor)
    LinearLayout llFindDoctor;
    @Bind(R.id.llPay)
    LinearLayout llPay;
    @Bind(R.id.llTest)
    LinearLayout llTest;
    @Bind(R.id.lvDoctor)
    MyListView lvDoctor;
    @Bind(R.id.mPtrFrame)
    CusPtrClassicFrameLayout mPtrFrame;
    @Bind(R.id.rlDoctor)
    RelativeLayout rlDoctor;
    @Bind(R.id.rlHotAsk)
    RelativeLayout rlHotAsk;
    @Bind(R.id.scrollText)
    AutoScrollTextView scrollText;
    @Bind(R.id.scrollView)
    ObservableScrollView scrollView;
    ObservableScrollView.ScrollViewListener scrollListener;
    @Bind(R.id.toolbar2)
    LinearLayout toolbar2;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    DoctorPresenter2 newsPresenter;
    /**
     * First element of ScreenUtils.getScreenSize, read once, when the view is first created.
     */
    int screenWidth;
    float scrollFactor;
    /**
     * Target of the hot-ask row; that row ignores clicks while this is null or empty.
     */
    String hotAskUrl;
    ArrayList<String> scrollTextItems;
    PrescriptPresenter.HotCircleListener prescriptListener;
    SearchContract searchPresenter;
    PrescriptContract prescriptPresenter;
    /**
     * Kept across onCreateView calls so the same hierarchy, with its loaded page and lists, is
     * reused instead of being inflated again.
     */
    private View rootView;
    /**
     * Becomes true only after setupViews has created the presenters; loadData and onResume check
     * it so no presenter is used while still null.
     */
    private boolean viewReady;
    private DataView<Prescript> prescriptCallback;
    private DataView<Search> searchCallback;

    List<HotCircle.Data.CircleList> hotCircles;
    @Bind(R.id.webView)
    WebView webView;
    WebViewClient webViewClient;
    private DataView<Banner> bannerCallback;
    private RefreshLoadMoreHelper pullRefresher;
    private DoctorHomeAdapter doctorAdapter;
    private List<Doctor.Data> doctors;
    private DataView<Usermark> usermarkCallback;
    private UsermarkContract presenter;

    /**
     * Builds the callback objects before any view exists; each receives this fragment, and
     * setupViews later passes them to the presenters and views that call them.
     */
    public HomePageFragment() {
        webViewClient = new HomeNewsWebViewClient(this);
        prescriptListener = new HotCircleCallback(this);
        scrollListener = new HomeScrollListener(this);
        searchCallback = new HomeSearchCallback(this);
        prescriptCallback = new HomePrescriptCallback(this);
        usermarkCallback = new HomeUsermarkCallback(this);
        bannerCallback = new BannerCallback(this);
    }

    /**
     * DataView callback for DoctorPresenter2, which is constructed with this fragment; data must
     * be a Doctor, or the cast throws ClassCastException.
     */
    @Override
    public void setData(Object data) {
        showDoctors((Doctor) data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists before setupViews hands it the refresh frame.
        pullRefresher = new RefreshLoadMoreHelper(getActivity());

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A cached root may still be attached to a previous container; Android allows a view only
        // one parent, so it is detached before being returned for re-adding.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // First creation only: inflate, bind, set up the web view and other views, mark ready,
            // then request data.
            screenWidth = ScreenUtils.getScreenSize(getActivity())[0];
            rootView = inflater.inflate(R.layout.fragment_homepage, container, false);
            ButterKnife.bind(this, rootView);

            tvTitle.setBackgroundColor(Color.parseColor("#000000"));
            // Alpha 30 of 255 makes the black title background about 12% opaque.
            tvTitle.getBackground().setAlpha(30);

            DensityUtils.setupWebView(webView);
            webView.setWebViewClient(webViewClient);

            setupViews();
            viewReady = true;
            // Message 99 goes to MainActivity's static handler after setup completes and before
            // data loading starts.
            MainActivity.mainHandler.sendEmptyMessage(99);
            loadData();
        }

        // Runs on every call, including the reuse path, so the annotated fields point at the views
        // of rootView each time.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the current value of MainActivity's static toolbar alpha each time the
        // fragment resumes.
        toolbar2.getBackground().setAlpha(MainActivity.toolbarAlpha);

        if (viewReady && visible) {
            // Hot circles are requested on each resume, not in loadData, and use the listener
            // object rather than a DataView callback.
            prescriptPresenter.getHotCircles("", prescriptListener);
        }
    }

    @Override
    protected void loadData() {
        // If the view is not ready or the fragment is not visible, nothing is requested, so the
        // call from onCreateView loads nothing for a hidden fragment.
        if (viewReady && visible) {
            toolbar2.getBackground().setAlpha(MainActivity.toolbarAlpha);
            webView.loadUrl("http://203.0.113.10/app_news/index");
            bannerPresenter.getBanners();//广告轮播图
            newsPresenter.getDoctors("3", "0");
            searchPresenter.getKeywords();//搜索关键字
        }
    }

    private void setupViews() {

        // The lists are created before the adapter and listeners that use them.
        hotCircles = new ArrayList<HotCircle.Data.CircleList>();
        scrollTextItems = new ArrayList<String>();
        scrollText.setOnItemClickListener(new HelpItemClickListener(this));


        handler = new HomeHandler(this);

        imgLeft.setOnClickListener(this);
        tvTitle.setOnClickListener(this);
        imgRight.setOnClickListener(this);
        llAsk.setOnClickListener(this);
        llFindDoctor.setOnClickListener(this);
        llPay.setOnClickListener(this);
        llAdd.setOnClickListener(this);
        llTest.setOnClickListener(this);
        rlHotAsk.setOnClickListener(this);
        rlDoctor.setOnClickListener(this);
        doctors = new ArrayList<Doctor.Data>();
        // The adapter is given the doctors list object itself; showDoctors refills that same
        // object and then notifies the adapter.
        doctorAdapter = new DoctorHomeAdapter(getActivity(), doctors);
        lvDoctor.setAdapter(doctorAdapter);
        bannerPresenter = new BannerPresenter(bannerCallback);
        presenter = new UsermarkPresenter(usermarkCallback);
        // The doctor presenter reports to this fragment directly, which is why setData handles
        // Doctor results.
        newsPresenter = new DoctorPresenter2(this);
        searchPresenter = new SearchPresenter(searchCallback);
        prescriptPresenter = new PrescriptPresenter(prescriptCallback);
        scrollView.setScrollViewListener(scrollListener);

        // The refresh listener holds this fragment; hideLoading below ends the pull-to-refresh
        // state.
        pullRefresher.init(mPtrFrame, new HomeRefreshListener(this));
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Completes the refresh only when one is in progress, so loads started by other means
        // leave the frame alone.
        if (mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llAsk:
                // Compares with the empty string, so only an empty id goes to login; the
                // message-center branch tests with TextUtils.isEmpty, which covers null as well.
                if ("".equals(UserPrefs.getId2(getActivity()))) {
                    ToastUtils.show3(getActivity(), "登录过期，请重新登录");
                    ToolbarHelper
                            .getInstance().startActivityNewTask(getActivity(), LoginActivity.class);
                    // Called right after the start call, as overridePendingTransition must follow
                    // startActivity to apply to it.
                    getActivity().overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
                } else {
                    App.getInstance().reportEvent(getActivity(), "u_home_freeconsultation_click");
                    ToolbarHelper.getInstance().startActivityNewTask(getActivity(), FastQuestionsActivity.class);
                }
                break;
            case R.id.tvTitle:
                App.getInstance().reportEvent(getActivity(), "u_search_click");
                ToolbarHelper
                        .getInstance()
                        .startActivityNewTask(getActivity(), ProAnswerActivity.class);
                break;
            case R.id.rlDoctor:
                ToolbarHelper
                        .getInstance()
                        .startActivityNewTask(getActivity(), FamousDoctorActivity.class);
                App.getInstance().reportEvent(getActivity(), "u_home_indexdoctor_more_click");
                break;
            case R.id.llFindDoctor:
                ToolbarHelper
                        .getInstance()
                        .startActivityNewTask(getActivity(), FindDoctorActivity.class);
                App.getInstance().reportEvent(getActivity(), "u_home_finddoctor_click");
                break;
            case R.id.llPay:
                if ("".equals(UserPrefs.getId2(getActivity()))) {
                    ToastUtils.show3(getActivity(), "登录过期，请重新登录");
                    ToolbarHelper
                            .getInstance().startActivityNewTask(getActivity(), LoginActivity.class);
                    getActivity().overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
                } else {
                    App.getInstance().reportEvent(getActivity(), "u_home_orderpay_click");
                    ToolbarHelper
                            .getInstance()
                            .startActivityNewTask(getActivity(), TreatmentHistoryActivity.class);
                }
                break;
            case R.id.llAdd:
                App.getInstance().reportEvent(getActivity(), "u_home_plus_click");
                ToolbarHelper
                        .getInstance()
                        .startActivityNewTask(getActivity(), AddDoctorsActivity.class);
                break;
            case R.id.llTest:

                Intent intent = new Intent(getActivity(), TiceActivity_Share.class);
                Bundle b = new Bundle();
                // A logged-out user is sent loginInfo=noLogin; otherwise the stored token is
                // appended as is, followed by the platform tag and App.appVersion.
                String param = "http://testing.host.example/bt?loginInfo="
                        + (TextUtils.isEmpty(UserPrefs.getId2(getActivity())) ? "noLogin" : UserPrefs.getToken2(getActivity()))
                        + "&isApp=Android_" + App.appVersion;
                b.putString("url", param);
                b.putString("title", "体质测试");
                intent.putExtras(b);
                startActivity(intent);
                App.getInstance().reportEvent(getActivity(), "u_home_testing_click");
                break;
            case R.id.rlHotAsk:
                // Does nothing and reports no event while hotAskUrl is null or empty.
                if (!TextUtils.isEmpty(hotAskUrl)) {
                    startActivity(new Intent(getActivity(),
                            HelpViewActivity.class).putExtra("url", hotAskUrl));
                    App.getInstance().reportEvent(getActivity(), "u_home_hotcircle_more_click");
                }
                break;
            case R.id.imgRight:
                // Reported before the login check, so the event counts even when the user is sent
                // to login; this branch overrides no transition.
                App.getInstance().reportEvent(getActivity(), "u_msgcenter_click");
                if (TextUtils.isEmpty(UserPrefs.getId2(getActivity()))) {
                    ToastUtils.show3(getActivity(), "登录过期，请重新登录");
                    ToolbarHelper
                            .getInstance().startActivityNewTask(getActivity(), LoginActivity.class);
                } else {
                    ToolbarHelper
                            .getInstance().startActivityNewTask(getActivity(), MsgCenterActivity.class);
                }
                break;
        }
    }

    public void showDoctors(Doctor doctor) {
        // A response with null data leaves the current list and click listener unchanged.
        if (doctor.getData() != null) {
            doctors.clear();
            doctors.addAll(doctor.getData());
            doctorAdapter.notifyDataSetChanged();
            // A new listener replaces the old one on each update, so item clicks use the latest
            // Doctor response.
            lvDoctor.setOnItemClickListener(new DoctorItemClickListener(this, doctor));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Halts scrollText's scrolling as the fragment is destroyed.
        scrollText.stopScroll();
    }


}
