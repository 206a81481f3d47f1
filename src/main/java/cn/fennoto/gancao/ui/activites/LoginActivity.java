/*
 * Drives phone-and-password login and WeChat login. onCreate binds views, attaches listeners and
 * fills the phone autocomplete from an account list stored as one serialized string under
 * "userInfo" in SharedPreferences. The login button checks the input and passes it to a
 * LoginPresenter. WeChat login authorizes through UMengLoginUtil, and loginWithWeixin then binds
 * the returned profile through the same presenter. On success, showUser moves the account to the
 * end of the stored list and reloads the suggestions, and handleLoginSuccess logs into the chat
 * server and routes to the agreement screen, the password change screen or the caller.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.LoginUser;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.presenter.LoginPresenter;
import cn.fennoto.gancao.presenter.impl.UserPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.UserView;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UMengLoginUtil;
import cn.fennoto.gancao.utils.UserPrefs;
import cn.fennoto.gancao.utils.UserProfileUtils;

import com.easemob.chat.EMChatManager;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LoginActivity extends SwipeBackActivity implements View.OnClickListener, UserView {
    /**
     * Intent extra key read in onCreate; its value decides where handleLoginSuccess goes once the
     * user is fully logged in.
     */
    public static final String EXTRA_FROM = "from";
    /**
     * When the from extra has this value, a completed login only finishes the activity and starts
     * nothing.
     */
    public static final String EXTRA_CLOSE = "close";
    /**
     * When the from extra has this value, a completed login reports result code 1 to the caller
     * instead of opening MainActivity.
     */
    public static final String EXTRA_RESULT = "result";

    /**
     * Points at the live activity; onDestroy clears it only while it still refers to that same
     * instance.
     */
    public static LoginActivity instance = null;

    @Bind(R.id.user_center_image)
    CircleImageView mImg;
    AutoCompleteTextView phoneInput;
    EditText pwdInput;
    private Button loginButton;
    private TextView forgetPasswordView;
    private TextView signUpView;
    private RelativeLayout wxLoginLayout;
    private String pwd;

    /**
     * Copied from the launching intent and may be null, in which case a completed login opens
     * MainActivity.
     */
    private String fromSource;
    private LoginPresenter presenter;
    private UMengLoginUtil thirdPartyLogin;

    /**
     * WeChat profile read by loginWithWeixin through keys such as openid, nickname, sex and
     * headimgurl; loginWithWeixin does nothing while it is null.
     */
    Map<String, String> wxUserInfo;

    LinearLayout cleanPhoneButton;
    LinearLayout cleanPwdButton;

    PopupWindow popupWindow;
    ListView listView;

    RelativeLayout phoneLayout;
    RelativeLayout pwdLayout;

    InputMethodManager inputMethodManager;

    private List<String> phoneHistory;
    /**
     * Stored accounts, with the newest login last. loadAccountHistory replaces it, saveAccount
     * edits it and AccountAdapter reads it, so every reader must accept a null list.
     */
    List<User> users;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        App.getInstance().addActivity(this);
        // Must run before anything touches mImg.
        ButterKnife.bind(this);
        instance = this;

        thirdPartyLogin = new UMengLoginUtil(this);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        //获取从哪个界面进入的登录界面
        fromSource = getIntent().getStringExtra(LoginActivity.EXTRA_FROM);

        ToolbarHelper.getInstance().setupToolbar(this, R.string.login, R.mipmap.close_login, new LoginBackClickListener(this));

        // initViews must look up the views before initListeners attaches handlers to them, and
        // loadAccountHistory needs phoneInput to exist, so these three calls must stay in this
        // order.
        initViews();

        initListeners();

        loadAccountHistory();

    }

    /**
     * 商城首页未打开时，返回主界面
     */
    @Override
    public void onBackPressed() {
        // super closes this screen first. When the mall home screen has no live instance, every
        // tracked activity is finished and MainActivity is started in a new task, so back lands on
        // MainActivity.
        super.onBackPressed();
        if (MallHomeActivity.instance == null) {
            App.getInstance().finishActivities();
            ToolbarHelper.getInstance().startActivityNewTask(this, MainActivity.class);
        }
    }

    public void loadAccountHistory() {
        List<String> userList = new ArrayList<>();
        // Reads the whole serialized account list. If deserialization throws, the stack trace is
        // printed, the adapter is not replaced and users keeps its previous value.
        SharedPreferences preferences = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        String userInfos = preferences.getString("userInfo", "");
        try {
            users = UserPrefs.deserializeList(userInfos);
            // A null result leaves the suggestion list empty.
            if (users != null) {
                for (User user : users) {
                    userList.add(user.getData().getPhone());
                }
            }
            // Each stored account adds its phone number as a suggestion, in stored order.
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.activity_autotv, userList);
            phoneInput.setAdapter(arrayAdapter);
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void saveAccount(User user) {
        // Drops every existing entry with the same phone, walking backwards so a removal does not
        // shift an index that has not been checked yet. For example, stored [A, B] with A logging
        // in again becomes [B], and then [B, A] after the add below.
        if (users != null) {
            for (int i = users.size() - 1; i >= 0; i--) {
                if (user.getData().getPhone().equals(users.get(i).getData().getPhone())) {
                    users.remove(i);
                }
            }
        } else {
            users = new ArrayList<>();
        }
        // The full list is serialized again and written synchronously with commit. If
        // serialization throws, the user stays in the in-memory list but nothing is written.
        SharedPreferences preferences = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        try {
            users.add(user);
            edit.putString("userInfo", UserPrefs.serializeList(users));
            edit.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        loginButton = (Button) findViewById(R.id.login_btn_login);
        forgetPasswordView = (TextView) findViewById(R.id.login_forget_password);
        phoneInput = (AutoCompleteTextView) findViewById(R.id.login_edit_phone);
        pwdInput = (EditText) findViewById(R.id.login_edit_pwd);
        wxLoginLayout = (RelativeLayout) findViewById(R.id.imgWXLogin);
        signUpView = (TextView) findViewById(R.id.tv_sign_up);

        // Starts empty so the adapter built in initAccountList has a list before
        // loadAccountHistory replaces it.
        users = new ArrayList<>();

        // initExtraViews must run first because it creates the ListView that initAccountList
        // fills.
        initExtraViews();
        initAccountList();
    }

    @Override
    protected void initListeners() {
        signUpView.setOnClickListener(new SignUpClickListener(this));

        // The presenter receives this activity as its UserView.
        presenter = new UserPresenter(this);
        loginButton.setOnClickListener(this);
        forgetPasswordView.setOnClickListener(this);
        wxLoginLayout.setOnClickListener(this);

        //手机号焦点改变事件
        phoneInput.setOnFocusChangeListener(new PhoneFocusChangeListener(this));

        phoneInput.setOnEditorActionListener(new LoginEditorActionListener(this));

        //密码焦点改变事件
        pwdInput.setOnFocusChangeListener(new PasswordFocusChangeListener(this));

        phoneInput.setOnTouchListener(new PhoneDropdownTouchListener(this));

        pwdInput.setOnTouchListener(new PasswordToggleTouchListener(this));

        // These replace the click listener set on both clear buttons in initExtraViews, because a
        // view holds only one click listener.
        cleanPhoneButton.setOnClickListener(new ClearPhoneClickListener(this));

        cleanPwdButton.setOnClickListener(new ClearPasswordClickListener(this));

        phoneInput.addTextChangedListener(new LoginPhoneTextWatcher(this));
        pwdInput.addTextChangedListener(new PasswordTextWatcher(this));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // A newer LoginActivity may already have set instance, so the field is cleared only when
        // it still matches this one.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_forget_password:
                // Opens password recovery in a new task and closes the login screen.
                ToolbarHelper.getInstance().startActivityNewTask(this, FindPwdActivity.class);
                finish();
                break;
            case R.id.login_btn_login:

                String phone = phoneInput.getText().toString();
                //用户密码
                pwd = pwdInput.getText().toString().trim();

                UserPrefs.lastKey = pwd;

                // The checks run in order: empty phone, then empty password, then length. Only the
                // first failure is shown.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show3(this, "请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.show3(this, "请输入密码");
                    return;
                }
                // Together the two bounds accept exactly 11 characters; for example, a 10-digit
                // entry shows the format toast.
                if (phone.length() <= 11 && phone.length() >= 11) {
                    presenter.fetchUser(phoneInput.getText().toString(), pwdInput.getText().toString());
                } else {
                    ToastUtils.show3(this, "请输入正确的手机号");
                }
                break;
            case R.id.imgWXLogin:
                // The authorization result comes back through onActivityResult, which forwards it
                // to thirdPartyLogin.
                thirdPartyLogin.authorize(SHARE_MEDIA.WEIXIN, new LoginShareCallback(this));
                break;
            default:
                break;
        }

    }


    public void loginWithWeixin() {
        if (wxUserInfo != null) {
            //获取用户微信头像
            String weixinHeader = wxUserInfo.get("headimgurl");
            // An avatar URL whose last path segment is 0 is changed to end in 96, so ".../abc/0"
            // becomes ".../abc/96". Any other URL passes unchanged.
            if (!TextUtils.isEmpty(weixinHeader) && weixinHeader.contains("/")) {
                String weixinHeaderSuffix = weixinHeader.substring(weixinHeader.lastIndexOf("/", weixinHeader.length()));
                if ("/0".equals(weixinHeaderSuffix)) {
                    weixinHeader = weixinHeader.substring(0, weixinHeader.lastIndexOf("/", weixinHeader.length())) + "/96";
                }
            }
            //获取用户微信性别
            String sex;
            // Only the exact string "1" sends sex as 1; any other value, or a missing key, sends
            // 0.
            if ("1".equals(wxUserInfo.get("sex"))) {
                sex = "1";
            } else {
                sex = "0";
            }
            // The result of the binding comes back through LoginCallback.
            presenter.bindUser(wxUserInfo.get("openid"), wxUserInfo.get("nickname"),
                    sex, wxUserInfo.get("province"),
                    wxUserInfo.get("city"), wxUserInfo.get("country"), weixinHeader, wxUserInfo.get("unionid"), new LoginCallback(this));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the UMeng login helper receives the WeChat authorization result.
        thirdPartyLogin.forwardActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void showUser(User user) {
        LoginUser loginUser = new LoginUser();
        loginUser.phone = user.getData().getPhone();
        loginUser.photo = user.getData().getPhoto();

        {/* 记录登录用户 */
            // Saving before reloading puts the phone just used into the suggestions, at the end of
            // the stored list.
            saveAccount(user);
            loadAccountHistory();
        }
        handleLoginSuccess(user);
    }

    final void handleLoginSuccess(User user) {
        ToastUtils.show3(this, getString(R.string.login_success));

        //登录成功后,将用户的环信账号和环信密码保存到App中
        App.getInstance().setHXId(user.getData().getEase_username());
        App.getInstance().setPassword(user.getData().getEase_password());

        // 调用sdk登陆方法登陆聊天服务器
        if (!TextUtils.isEmpty(user.getData().getEase_username()) && !TextUtils.isEmpty(user.getData().getEase_password())) {
            EMChatManager.getInstance().login(user.getData().getEase_username(), user.getData().getEase_password(),
                    new ChatLoginCallback(this));
        }

        // 以手机号设置推送别名
        App.getInstance().aliasHandler.obtainMessage(0, user.getData().getPhone()).sendToTarget();

        //未同意协议时先进入协议页面
        if (user.getData().getIs_agree().equals("0")) {
            Intent intent = new Intent(this, AgreementActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("user", user);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (user.getData().getIs_agree().equals("1")) {
            if (user.getData().getPwd_status().equals("0")) {
                Intent intent = new Intent(this, AlterPwdActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("user", user);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (user.getData().getPwd_status().equals("1")) {
                UserPrefs.saveUser(this, user);
                UserProfileUtils.syncCurrentUser(this);
                // If the from value is close, nothing is started; if it is result, the result code
                // is 1; any other value, including null, opens MainActivity.
                if (!LoginActivity.EXTRA_CLOSE.equals(fromSource)) {
                    if (LoginActivity.EXTRA_RESULT.equals(fromSource)) {
                        setResult(1);
                    } else {
                        startActivity(new Intent(this, MainActivity.class));
                    }
                }
            }
        }
        finish();
    }

    private void initAccountList() {
        // The adapter reads the users field by position each time a row is drawn.
        listView.setAdapter(new AccountAdapter());

        listView.setOnItemClickListener(new LoginPhoneItemClickListener(this));
    }

    private void initExtraViews() {
        phoneLayout = (RelativeLayout) findViewById(R.id.ll_login_phone);
        pwdLayout = (RelativeLayout) findViewById(R.id.rl_login_edit_pwd);
        cleanPhoneButton = (LinearLayout) findViewById(R.id.clean_text);
        cleanPwdButton = (LinearLayout) findViewById(R.id.clean_pwd);
        cleanPhoneButton.setOnClickListener(LoginActivity.this);
        cleanPwdButton.setOnClickListener(LoginActivity.this);
        // The account list is built in code rather than taken from the layout, and it is not
        // attached to the screen here.
        listView = new ListView(LoginActivity.this);
        listView.setBackgroundResource(R.color.white);
    }

    /**
     * Draws one row per stored account, showing the phone, the avatar and a delete button;
     * getCount gives 0 when users is null.
     */
    class AccountAdapter extends BaseAdapter {
        final LoginActivity loginActivity = LoginActivity.this;

        @Override
        public int getCount() {
            return users != null ? users.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // Rows are reached by position through users, so no item object or id is provided.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            UserViewHolder holder;
            // A row is inflated only when no recycled view is passed in, and its child views are
            // cached in the tag so reused rows skip findViewById.
            if (convertView == null) {
                convertView = View.inflate(LoginActivity.this, R.layout.popupwindow_item, null);
                holder = new UserViewHolder();
                holder.phoneText = (TextView) convertView.findViewById(R.id.tv_phone);
                holder.avatar = (CircleImageView) convertView.findViewById(R.id.iv_user);
                holder.deleteButton = (ImageView) convertView.findViewById(R.id.iv_delete);
                convertView.setTag(holder);
            } else {
                holder = (UserViewHolder) convertView.getTag();
            }
            final User user = users.get(position);
            String phone = user.getData().getPhone();
            holder.phoneText.setText(phone);
            // The avatar URL is a fixed host prefix plus the stored photo path. RGB_565 uses 2
            // bytes per pixel instead of 4, and the placeholder shows until the image loads.
            Picasso.with(LoginActivity.this).load("http://upload.herbal.example/" + user.getData().getPhoto()).placeholder(R.mipmap.user).config(Bitmap.Config.RGB_565).into(holder.avatar);
            // Each bind creates a new delete listener tied to this row's user, because a recycled
            // row can show a different user.
            holder.deleteButton.setOnClickListener(new DeleteUserClickListener(this, user));

            return convertView;
        }
    }

    /**
     * Holds the child views of one account row and is kept in that row's tag.
     */
    class UserViewHolder {
        TextView phoneText;
        CircleImageView avatar;
        ImageView deleteButton;
    }
}
