/*
 * An account hub that shows the logged-in user's cached name, level, balance and avatar, and opens
 * related screens from its rows. onCreate checks for a stored user id in the "user" preferences
 * and sends a user without one to the login screen. onStart looks up the views, creates the
 * presenter, sets the order badges and fills the fields from cached preferences. onResume then
 * asks the presenter for fresh user info. showUser writes the new money and points back to
 * preferences and updates only the balance text. Because the presenter is created in onStart, it
 * already exists when onResume uses it.
 */
package cn.fennoto.gancao.ui.activites;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.im.applib.utils.GCHXPreference;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.presenter.LoginPresenter;
import cn.fennoto.gancao.presenter.impl.UserPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.UserView;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.TextFormatUtils;
import cn.fennoto.gancao.utils.UserPrefs;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserCenterActivity extends SwipeBackActivity implements View.OnClickListener, UserView {

    private ImageView editImage;
    private ImageView consultMsgIcon;
    private ImageView prescriptMsgIcon;
    private TableRow cInfoEditRow;
    private TableRow usePrescriptRow;
    private TableRow consultHistoryRow;
    private TableRow addHistoryRow;
    private TableRow attentionRow;
    private TableRow msgRow;
    private TableRow miscRowOne;
    private TableRow miscRowTwo;
    private TableRow miscRowThree;
    private TextView userNameText;
    private TextView levelText;
    private TextView moneyText;
    private CircleImageView avatarImage;

    /**
     * The presenter is created in findViews, so a new one is made each time onStart runs.
     */
    private LoginPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_center);
        App.getInstance().addActivity(this);
        // prefFileName is static and shared, so it must name the user file before "id" is read
        // here.
        UserPrefs.prefFileName = "user";
        // not logged in: go to the login screen instead
        if(UserPrefs.getValue(this, "id", "").equals("")){
            // finish() only schedules closing, so the toolbar setup below still runs in this call.
            ToolbarHelper.getInstance().startActivityNewTask(this, LoginActivity.class);
            finish();
        }
        ToolbarHelper.getInstance().setupToolbar(this, R.string.user_center, R.mipmap.back, new UserCenterBackListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // These run on every start, so the badge visibility is recomputed and the cached fields
        // are refilled whenever the screen becomes visible again.
        findViews();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh server read on each resume replaces the cached balance through showUser.
        presenter.loadUserInfo(UserPrefs.getId2(this));
    }

    private void findViews() {
        presenter = new UserPresenter(this);
        editImage = (ImageView) findViewById(R.id.user_center_image_edit);
        cInfoEditRow = (TableRow)findViewById(R.id.user_center_c_info_edit);
        usePrescriptRow = (TableRow)findViewById(R.id.user_center_use_prescript);
        consultHistoryRow = (TableRow)findViewById(R.id.user_center_consult_history);
        addHistoryRow = (TableRow)findViewById(R.id.user_center_add_history);
        attentionRow = (TableRow)findViewById(R.id.user_center_my_attention);
        msgRow = (TableRow)findViewById(R.id.user_center_msg);
        userNameText = (TextView) findViewById(R.id.user_center_txt_user_name);
        levelText = (TextView) findViewById(R.id.user_center_txt_lv_number);
        moneyText = (TextView) findViewById(R.id.user_center_txt_money_number);
        avatarImage = (CircleImageView) findViewById(R.id.user_center_image);

        consultMsgIcon = (ImageView) findViewById(R.id.consult_msg);
        // The consult badge is hidden only when neither message type "0" nor "1" is pending;
        // either one shows it.
        if (!GCHXPreference.checkOrderMessageType(this, "0") &&
                !GCHXPreference.checkOrderMessageType(this, "1")) {
            consultMsgIcon.setVisibility(View.GONE);
        } else {
            consultMsgIcon.setVisibility(View.VISIBLE);
        }
        prescriptMsgIcon = (ImageView) findViewById(R.id.prescipt_msg);
        // The prescription badge depends on message type "2" alone.
        if (GCHXPreference.checkOrderMessageType(this, "2")) {
            prescriptMsgIcon.setVisibility(View.VISIBLE);
        } else {
            prescriptMsgIcon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        editImage.setOnClickListener(this);
        cInfoEditRow.setOnClickListener(this);
        usePrescriptRow.setOnClickListener(this);
        consultHistoryRow.setOnClickListener(this);
        addHistoryRow.setOnClickListener(this);
        attentionRow.setOnClickListener(this);
        msgRow.setOnClickListener(this);
        if (miscRowOne != null)
            miscRowOne.setOnClickListener(this);
        if (miscRowTwo != null)
            miscRowTwo.setOnClickListener(this);
        if (miscRowThree != null)
            miscRowThree.setOnClickListener(this);
        // Another screen may have changed the static fileName since onCreate.
        UserPrefs.prefFileName = "user";
        userNameText.setText((String) UserPrefs.getValue(this,"nickname",""));
        levelText.setText((String)UserPrefs.getValue(this,"level",""));
        // The balance is shown with exactly two decimals. The same formatter is used in showUser,
        // so the cached and fresh values look alike.
        moneyText.setText(TextFormatUtils.keepTwoDecimals((String) UserPrefs.getValue(this,"money","")));
        // The avatar loads only when a photo URL is stored. RGB_565 uses two bytes per pixel
        // instead of four and drops alpha, which costs nothing on a circular opaque image.
        if(!UserPrefs.getValue(this,"photo","").equals(""))
            com.squareup.picasso.Picasso.with(this).load((String) UserPrefs.getValue(this,"photo","")).config(Bitmap.Config.RGB_565).into(avatarImage);
    }

    @Override
    public void onClick(View v) {
        // Each row opens its screen as a new task. Clicks from any other id fall through and do
        // nothing.
        switch (v.getId()){
            case R.id.user_center_image_edit:
                ToolbarHelper.getInstance().startActivityNewTask(this, UserEditActivity.class);
                break;
            case R.id.user_center_c_info_edit:
                ToolbarHelper.getInstance().startActivityNewTask(this, CommonInfoEditActivity.class);
                break;
            case R.id.user_center_use_prescript:
                ToolbarHelper.getInstance().startActivityNewTask(this, TreatmentHistoryActivity.class);
                break;
            case R.id.user_center_consult_history:
                ToolbarHelper.getInstance().startActivityNewTask(this, AdvisoryHistoryActivity.class);
                break;
            case R.id.user_center_add_history:
                ToolbarHelper.getInstance().startActivityNewTask(this, AddHistoryActivity.class);
                break;
            case R.id.user_center_my_attention:
                ToolbarHelper.getInstance().startActivityNewTask(this, FollowActivity2.class);
                break;
            case R.id.user_center_msg:
                ToolbarHelper.getInstance().startActivityNewTask(this, MsgCenterActivity.class);
                break;
        }
    }

    @Override
    public void showUser(User user) {
        // A response without data is ignored, so the cached values stay on screen. Points are
        // stored but not displayed here, and name and level are not refreshed by this callback.
        if(user.getData() != null){
            // The file name is set again because another screen may have changed the static value
            // since initView.
            UserPrefs.prefFileName="user";
            UserPrefs.putValue(this,"money",user.getData().getMoney());
            UserPrefs.putValue(this,"points",user.getData().getPoints());
            moneyText.setText(TextFormatUtils.keepTwoDecimals(user.getData().getMoney()));
        }
    }
}
