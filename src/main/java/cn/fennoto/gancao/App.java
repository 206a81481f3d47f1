/*
 * Application subclass that starts the app's services in onCreate and exposes process-wide state
 * through static fields. onCreate stores the context and version, starts crash logging, JPush and
 * the Easemob helper, runs one-time database setup, builds the common request headers and
 * configures share platforms. It then creates the activity registries and registers the chat
 * message receiver. Activities register through addActivity or addClosableActivity so that the
 * finish and exit methods can close them together. Alias setting for JPush cycles through
 * aliasHandler, AliasHandler and AliasCallback, which share retryCount on this object.
 */
package cn.fennoto.gancao;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.telephony.TelephonyManager;

import cn.fennoto.gancao.im.applib.GCHXSDKHelper;
import cn.fennoto.gancao.im.chat.NewMessageBroadcastReceiver;
import cn.fennoto.gancao.models.entity.MallExpressage;
import cn.fennoto.gancao.models.entity.Rate;
import cn.fennoto.gancao.utils.LogUtil;
import cn.fennoto.gancao.utils.ScreenUtils;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.UserPrefs;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.testin.agent.TestinAgent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.PlatformConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 主 Application
 */
public class App extends Application {

    public static final String apiUrl = "http://api.vendor.example/index.php";
    public static final String uploadUrl = "http://upload.vendor.example/";
    public static final String serverUrl = "http://203.0.113.10/";
    public static final String helperUrl = "http://helper.vendor.example/";
    // 测试服
    public static final String testingUrl = "http://testing.vendor.example";
    /**
     * helperUrl and serverUrl end with a slash, so each path segment appended here sits directly
     * under that host.
     */
    public static final String appApiUrl = helperUrl + "appapi";
    public static final String userUrl = helperUrl + "user";
    public static final String newsFeedUrl = serverUrl + "app_news/index";
    public static final String couponUrl = serverUrl + "coupon";
    public static final String newsUrl = serverUrl + "news";

    public static final String toMallUrl = "";
    public static final String testHost = "test.vendor.example";
    public static final String toMallUrl2 = "";
    public static final String toMallUrl3 = "";
    public static final String defaultValue = "";
    // 页面来源（Intent extra 的键）
    public static final String FROM = "from";


    // Held weakly, so a destroyed Activity leaves them once nothing else holds it.
    private static Set<Activity> activities;// 所有已打开的Activity
    private static Set<Activity> closableActivities;// 所有可关闭的已打开的Activity
    /**
     * Set in onCreate and read directly by DbInitTask; it is null until the Application has been
     * created.
     */
    static Context appContext;
    private static Handler mainHandler;
    public static String appVersion; // 客户端版本
    public static Map<String, String> paramMap;
    public static Rate rate;

    public static App instance;

    public static String deviceId;// 设备ID
    public static Map<String, String> commonHeaders; // 公共请求头

    public static boolean initialized = false;

    public static MallExpressage expressage;

    // =========================== 环信 ==============================
    public static GCHXSDKHelper hxHelper = new GCHXSDKHelper();

    // =========================== app配置 ==============================
    public static boolean featureEnabled = false;

    /**
     * Order matters: appContext and mainHandler are assigned before the SDK calls and
     * initDatabase, which read them. The activity sets are created near the end, so addActivity is
     * only usable after onCreate returns.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        appVersion = ScreenUtils.getAppVersion(appContext);
        mainHandler = new Handler();
        // testin日志收集测试接口
        TestinAgent.init(this, "", "your channel ID");
        instance = this;

        LogUtil.enabled = true;
        ToastUtils.enabled = true;

        // ========== 极光推送 start =========
        JPushInterface.setDebugMode(true); // debug 模式
        JPushInterface.init(this); // 初始化 JPush
        // ========= 极光推送 end =========

        hxHelper.onInit(appContext); // 环信初始化
        initDatabase();

        // The device ID is read once and reused both as the uuid header and in reportEvent.
        deviceId = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId(); // 获取设备ID

        // 初始化公用请求头
        commonHeaders = new HashMap<>();
        commonHeaders.put("uuid", deviceId);
        // The token is copied into the map once here, so a token stored later is not reflected
        // unless the map entry is updated.
        commonHeaders.put("token", UserPrefs.getToken2(appContext));
        commonHeaders.put("Version", "android,app," + appVersion);

        PlatformConfig.setWeixin("", "");
        PlatformConfig.setSinaWeibo("", "");
        PlatformConfig.setQQZone("", "");

        // Each set is backed by a WeakHashMap, so registering an Activity does not keep it alive.
        activities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());
        closableActivities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());
        registerMessageReceiver(); // 注册消息广播接受者
    }

    /**
     * 注册消息广播接受者
     */
    private void registerMessageReceiver() {

        NewMessageBroadcastReceiver msgReceiver = new NewMessageBroadcastReceiver();
        // 用EMChat SDK提供的新消息广播Action注册broadcastReceiver获取新消息。
        IntentFilter intentFilter2 = new IntentFilter(EMChatManager.getInstance().getNewMessageBroadcastAction());
        // A higher priority makes this receiver run earlier than lower-priority receivers of the
        // same ordered broadcast.
        intentFilter2.setPriority(3);
        registerReceiver(msgReceiver, intentFilter2);

        // Called after the receiver is registered, so Easemob does not start delivering
        // new-message broadcasts before something is listening.
        EMChat.getInstance().setAppInited();
    }

    /**
     * 根据测试状态格式化接口地址
     */
    public static String normalizeUrl(String url) {
        // Applies two substitutions in turn: the first puts testHost in place of a fragment, and
        // the second rewrites another fragment. Each runs only when its fragment is present.
        if (url.contains("")) {
            url = url.replace("", testHost);
        }
        if (url.contains("")) {
            url = url.replace("", "");
        }
        return url;
    }


    /**
     * 初始化数据库
     */
    private void initDatabase() {
        // UserPrefs chooses its file from this static field, so the field must be set before
        // reading db_status. DbInitTask sets the same value before writing the flag.
        UserPrefs.prefFileName = "";
        // db_status defaults to false, so the district database is built on the first start only.
        // The task runs off the main thread, and shutdown lets the executor end once that single
        // task completes without blocking onCreate.
        if (!(Boolean) UserPrefs.getValue(this, "db_status", false)) {
            ExecutorService executors = Executors.newSingleThreadExecutor();
            executors.execute(new DbInitTask(this));
            executors.shutdown();
        }

    }

    /**
     * 获取环信 Id
     */
    public String getHXId() {
        return hxHelper.getHXId();
    }

    /**
     * 获取环信密码
     */
    public String getPassword() {
        return hxHelper.getPassword();
    }

    /**
     * 设置环信 Id
     */
    public void setHXId(String hxId) {
        hxHelper.setHXId(hxId);
    }

    /**
     * 设置环信密码
     */
    public void setPassword(String pwd) {
        hxHelper.setPassword(pwd);
    }

    /**
     * 退出环信登录
     */
    public void logout(boolean unbindDeviceToken, final EMCallBack callback) {
        hxHelper.logout(unbindDeviceToken, callback);
    }

    /**
     * Returns the object assigned in onCreate. If called earlier, it constructs an App directly,
     * and onCreate is not run for that object.
     */
    public static App getInstance() {
        if (instance == null) {
            instance = new App();
        }
        return instance;
    }

    /////////////////////////////////
    // Activity管理方法
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Closable activities also go into activities, so finishActivities and exitApp close them too.
     */
    public void addClosableActivity(Activity activity) {
        closableActivities.add(activity);
        activities.add(activity);
    }

    public void finishActivities() {
        // finish only requests closing; an entry leaves the set once its Activity is no longer
        // strongly held and is garbage collected.
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    public void finishClosableActivities() {
        for (Activity activity : closableActivities) {
            activity.finish();
        }
    }

    public void exitApp(int exitCode) {
        for (Activity activity : activities) {
            activity.finish();
        }
        // Every tracked Activity is asked to finish before the process ends with the given code.
        System.exit(exitCode);
    }

    public void finishOtherActivities(Activity except) {
        for (Activity activity : activities) {
            // Compared by reference, so only that exact Activity instance is kept open.
            if (activity != except) {
                activity.finish();
            }
        }
    }

    public void finishOtherClosableActivities(Activity except) {
        for (Activity activity : closableActivities) {
            if (activity != except) {
                activity.finish();
            }
        }
    }

    /////////////////////////////////
    // 统计事件上传

    /**
     * 友盟统计上传事件用户信息
     */
    public void reportEvent(Context context, String eventId) {
        HashMap<String, String> maps = new HashMap<>();
        // The nickname is read from the application context, while the Umeng call uses the
        // caller's context.
        maps.put("u_name", UserPrefs.getNickname2(getApplicationContext())); // 用户昵称
        maps.put("uuid", deviceId); // 设备ID
        MobclickAgent.onEvent(context, eventId, maps);
    }

    ////////////////////////////////////////////
    // 获取 context
    public static Context getAppContext() {
        return appContext;
    }

    // =======================极光推送 JPush===================

    int retryCount; // 别名设置重试次数

    /**
     * Created during field initialization, so the Handler binds to the Looper of the thread that
     * constructs the Application.
     */
    public Handler aliasHandler = new Handler(new AliasHandler(this));

    public TagAliasCallback aliasCallback = new AliasCallback(this);

    public static Handler getMainHandler() {
        return mainHandler;
    }
}
