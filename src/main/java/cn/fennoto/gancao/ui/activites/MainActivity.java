/*
 * Main screen that hosts the tab pages in a pager the user cannot swipe, switched through
 * MainTabBar. Static fields hold shared state that other classes read and set: the current
 * instance, its handler, the tab bar, the login state and the new-message flag. onCreate builds
 * the views and presenters, applies the launch intent, checks the version and posts a data load,
 * and onNewIntent repeats the intent handling and the load. The package-private onMessage methods
 * switch tabs or reset the login state for callers outside this class. Back must be pressed twice
 * within two seconds to leave.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.BuildConfig;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Rate;
import cn.fennoto.gancao.models.entity.Version;
import cn.fennoto.gancao.presenter.impl.RatePresenter;
import cn.fennoto.gancao.presenter.impl.UnreadMsgPresenter;
import cn.fennoto.gancao.presenter.impl.VersionPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.MainPagerAdapter;
import cn.fennoto.gancao.ui.fragments.util.TabFragmentFactory;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.ui.view.NoScrollViewPager;
import cn.fennoto.gancao.ui.widgets.MainTabBar;
import cn.fennoto.gancao.utils.BooleanPrefs;
import cn.fennoto.gancao.utils.CustomAlertDialog;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.UserPrefs;

/**
 * 主页：五个标签页（首页、问诊、资讯、发现、我的）
 */
public class MainActivity extends SwipeBackActivity implements DataView {

    public static final String EXTRA_PAGER = "PAGER";
    /**
     * 推迟更新后多久再次提示（毫秒）
     */
    private static final long DELAY_UPDATE_TIME = 24 * 60 * 60 * 1000L;

    /**
     * Set in each onCreate, so a MainActivity created later replaces the reference.
     */
    public static MainActivity instance;
    public static Handler mainHandler;
    public static int toolbarAlpha = 255;
    /**
     * 1：已登录，问诊记录在恢复时刷新；0：未登录
     */
    public static LoginState state = new LoginState();
    public static MainTabBar tabBar;
    /**
     * Set back to true on logout in onMessageZero.
     */
    public static boolean noNewMsg = true;

    View meng;
    NoScrollViewPager mViewPager;

    private RatePresenter ratePresenter;
    private UnreadMsgPresenter unreadMsgPresenter;
    private VersionPresenter versionPresenter;
    /**
     * True during the two seconds after a first back press; ExitResetRunnable clears it.
     */
    private boolean exitPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        instance = this;
        mainHandler = new MainActivityHandler(this);
        App.getInstance().addActivity(this);
        // initViews must come before handleIntent, which uses tabBar to switch pages.
        initViews();
        // Only the version presenter gets this activity as its view; the rate and unread results
        // go to their own callback objects.
        ratePresenter = new RatePresenter(new RateDataCallback(this));
        unreadMsgPresenter = new UnreadMsgPresenter(new UnreadMsgCallback(this));
        versionPresenter = new VersionPresenter(this);
        handleIntent(getIntent());
        versionPresenter.loadVersion();
        // Posted rather than called, so the LoadDataRunnable work happens after onCreate has
        // returned.
        mainHandler.post(new LoadDataRunnable(this));
    }

    @Override
    protected void initViews() {
        mViewPager = (NoScrollViewPager) findViewById(R.id.main_pager);
        mViewPager.setNoScroll(true);
        // With a limit of 4, up to four pages on each side of the current one are kept, so
        // switching tabs does not rebuild their fragments.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        tabBar = (MainTabBar) findViewById(R.id.main_tab_bar);
        tabBar.setViewPager(mViewPager);
        meng = findViewById(R.id.meng_home);
        meng.setOnClickListener(new MengHomeClickListener(this));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so later getIntent calls see this intent, not the one that created
        // the activity.
        setIntent(intent);
        handleIntent(intent);
        loadData();
    }

    /**
     * 登录成功后刷新；从消息进入时打开问诊页
     */
    private void handleIntent(Intent intent) {
        // Login is judged only by a non-empty stored id: no id gives 0, and any id gives 1.
        state.setValue(TextUtils.isEmpty(UserPrefs.getId2(this)) ? 0 : 1);
        // "msg" wins when both extras are present; with neither, the current tab stays.
        if ("msg".equals(intent.getStringExtra("from"))) {
            tabBar.setCurrentItem(TabFragmentFactory.TAB_CONSULT);
        } else if ("login_success".equals(intent.getStringExtra("login_state"))) {
            tabBar.setCurrentItem(TabFragmentFactory.TAB_ME);
        }
    }

    /**
     * 登录后加载评价标签和未读消息
     */
    @Override
    protected void loadData() {
        String userId = UserPrefs.getId2(this);
        // Without a stored id nothing is requested, so App.rate keeps its previous value.
        if (!TextUtils.isEmpty(userId)) {
            ratePresenter.loadRate(UserPrefs.getToken2(this));
            unreadMsgPresenter.loadUnreadMsg(userId);
        }
    }

    void showRate(Rate rate) {
        App.rate = rate;
    }

    // 退出登录后回到首页
    void onMessageZero() {
        // Logout clears the login state and the new-message flag before going back to the home
        // tab.
        state.setValue(0);
        noNewMsg = true;
        tabBar.setCurrentItem(TabFragmentFactory.TAB_HOME);
    }

    void onMessageOne() {
        tabBar.setCurrentItem(TabFragmentFactory.TAB_CONSULT);
    }

    // 首页“更多资讯”
    void onMessageTwo() {
        tabBar.setCurrentItem(TabFragmentFactory.TAB_NEWS);
    }

    void onMessageThree() {
        tabBar.setCurrentItem(TabFragmentFactory.TAB_DISCOVER);
    }

    void onMessageFour() {
        tabBar.setCurrentItem(TabFragmentFactory.TAB_ME);
    }

    // 首页加载完成：第一次打开时显示引导层
    void onMessageNinetyNine() {
        // The "meng_home" flag defaults to false, so the overlay shows every time until something
        // stores true. The pager is disabled while the overlay is up.
        if (!BooleanPrefs.getBoolean(this, "meng_home", false)) {
            meng.setVisibility(View.VISIBLE);
            mViewPager.setEnabled(false);
        }
    }

    @Override
    public void setData(Object data) {
        // Only VersionPresenter reports to this view, so the cast holds; any other type would
        // throw ClassCastException.
        showUpdate((Version) data);
    }

    /**
     * 服务器版本较新且未在一天内推迟时提示更新
     */
    private void showUpdate(Version version) {
        // Never postponed reads as 0, which is always more than a day ago. After a postponement at
        // time T, the dialog stays hidden until T + 86,400,000 ms.
        long delayed = (Long) UserPrefs.getValue(this, "delayupdate", 0L);
        // The dialog is skipped when there is no data, when the server's version_code is not above
        // this build's (equal counts as not newer), or when the postponement is under a day old.
        if (version.getData() == null || version.getData().getVersion_code() <= BuildConfig.VERSION_CODE
                || System.currentTimeMillis() - delayed < DELAY_UPDATE_TIME) {
            return;
        }
        CustomAlertDialog dialog = new CustomAlertDialog(this);
        dialog.setTitle("发现新版本 " + version.getData().getVersion_name());
        dialog.setMessage(version.getData().getContent());
        dialog.setNegativeButton("以后再说", new DelayUpdateClickListener(this, dialog));
        dialog.setPositiveButton("立即更新", new UpdateConfirmClickListener(this, version, dialog));
        // The dialog cannot be cancelled, so the user has to pick one of the two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitPending) {
                // On the second press within the window, the runnable is run directly on this
                // thread, not posted.
                new InitAppRunnable(this).run();
            } else {
                exitPending = true;
                ToastUtils.show3(this, "再按一次退出");
                // After 2000 ms the flag clears, so a press after that starts a new window.
                mainHandler.postDelayed(new ExitResetRunnable(), 2000);
            }
            // Returning true consumes the key, so the default back handling, which would finish
            // the activity, does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    class ExitResetRunnable implements Runnable {
        @Override
        public void run() {
            exitPending = false;
        }
    }

    /**
     * 登录状态
     */
    public static class LoginState {
        private int value;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
