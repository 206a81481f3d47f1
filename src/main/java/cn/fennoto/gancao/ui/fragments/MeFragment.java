/*
 * Runs the user center tab. It shows the user's name, phone and avatar and an unread prescription
 * badge, and has rows and buttons that each open another screen or a share dialog. onCreateView
 * binds views, wires clicks, creates a user presenter and an unread message loader, registers with
 * GCHXPreference for incoming messages and then loads data. Loading happens only when the view
 * exists and the fragment is visible, or on resume while tab index 4 is current. Results come back
 * through showUser and a separate unread callback object.
 */
package cn.fennoto.gancao.ui.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.presenter.LoginPresenter;
import cn.fennoto.gancao.presenter.UnreadMsgContract;
import cn.fennoto.gancao.presenter.impl.UnreadMsgPresenter;
import cn.fennoto.gancao.presenter.impl.UserPresenter;
import cn.fennoto.gancao.im.applib.utils.GCHXPreference;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.ui.activites.AddHistoryActivity;
import cn.fennoto.gancao.ui.activites.CouponActivity;
import cn.fennoto.gancao.ui.activites.FollowActivity2;
import cn.fennoto.gancao.ui.activites.HelperCenterActivity;
import cn.fennoto.gancao.ui.activites.MainActivity;
import cn.fennoto.gancao.ui.activites.MsgCenterActivity;
import cn.fennoto.gancao.ui.activites.PatientInfoActivity;
import cn.fennoto.gancao.ui.activites.ReceiveInfoActivity;
import cn.fennoto.gancao.ui.activites.RechargeActivity;
import cn.fennoto.gancao.ui.activites.SetUpActivity;
import cn.fennoto.gancao.ui.activites.TreatmentHistoryActivity;
import cn.fennoto.gancao.ui.activites.UserEditActivity;
import cn.fennoto.gancao.ui.fragments.util.BaseFragment;
import cn.fennoto.gancao.ui.view.UserView;
import cn.fennoto.gancao.utils.ShareHelper;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MeFragment extends BaseFragment implements View.OnClickListener, GCHXPreference.OnMessageIn, UserView {

    public static final String TAG="MeFragment";
    private View rootView;
    /**
     * Set only after views, listeners and presenters exist, so loadData does nothing when called
     * before onCreateView finishes.
     */
    private boolean viewCreated;
    @Bind(R.id.user_center_c_info_edit)
    TableRow mCommonInfoEdit;
    @Bind(R.id.user_center_use_prescript)
    TableRow use_prescript;
    @Bind(R.id.user_center_add_history)
    TableRow add_history;
    @Bind(R.id.user_center_my_attention)
    TableRow my_attention;
    @Bind(R.id.user_center_msg)
    TableRow mMsg;
    @Bind(R.id.user_center_share)
    TableRow share;
    @Bind(R.id.user_center_help)
    TableRow help;
    @Bind(R.id.user_center_setting)
    TableRow setting;
    @Bind(R.id.user_center_image_edit)
    ImageView mEdit;

    /**
     * Created in initView; both are null until onCreateView has run.
     */
    private LoginPresenter presenter;
    private UnreadMsgContract loader;

    @Bind(R.id.tvName)
    TextView mUserName;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.tvCoupon)
    TextView tvCoupon;
    @Bind(R.id.tvBalance)
    TextView tvBalance;
    @Bind(R.id.user_center_image)
    CircleImageView mImg;
    @Bind(R.id.tr_receive_address)
    TableRow tr_receive_address;
    @Bind(R.id.prescipt_msg)
    ImageView prescipt_msg;
    @Bind(R.id.red_msg)
    ImageView red_msg;
    /**
     * When null, saveLocalPhoto changes nothing.
     */
    private List<User>  users;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        rootView = inflater.inflate(R.layout.activity_user_center, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        viewCreated = true;
        // Registers for onMsgIn calls; onDestroyView removes this registration.
        GCHXPreference.addView(this);
        saveLocalPhoto();
        // Order matters: initView must have created the presenters, and viewCreated must be true,
        // before loadData, or nothing loads.
        loadData();
        return rootView;
    }

    private void initView() {

        // Points the preference helper at the "user" file. The field is static, so this also
        // affects every later UserPrefs call elsewhere.
        UserPrefs.prefFileName="user";
        mEdit.setOnClickListener(this);
        tr_receive_address.setOnClickListener(this);
        mCommonInfoEdit.setOnClickListener(this);
        use_prescript.setOnClickListener(this);
        add_history.setOnClickListener(this);
        my_attention.setOnClickListener(this);
        mMsg.setOnClickListener(this);
        setting.setOnClickListener(this);
        share.setOnClickListener(this);
        help.setOnClickListener(this);
        tvCoupon.setOnClickListener(this);
        tvBalance.setOnClickListener(this);
        // The presenter reports back to this fragment as its UserView, which means through
        // showUser.
        presenter = new UserPresenter(this);
        // Unread message results go to a separate callback object that holds this fragment.
        loader=new UnreadMsgPresenter(new MeUnreadCallback(this));
    }
/*
    把本地保存的头像写回手机号相同的用户
 */
    private void saveLocalPhoto(){
        // Runs only when a photo is stored. The file host prefix is stripped, leaving the relative
        // path that showUser prepends the host to again.
        if (!UserPrefs.getValue(getActivity(), "photo", "").equals("")) {
            String photoString = ((String) UserPrefs.getValue(getActivity(), "photo", ""));
            String head = photoString.replace("http://files.clinic.example/", "");

            String phone = (String) UserPrefs.getValue(getActivity(), "phone", "");
            if (users != null) {
                for (User l : users) {
                    // Matches on the stored phone number, so every user with that phone gets the
                    // photo path, not just the first.
                    if (phone.equals(l.getData().getPhone())) {
                        l.getData().setPhoto(head);
                    }
                }
            }
        }
    }

    private void loadUserInfo(){
        // Asks the unread loader for the stored user id's unread messages; the result reaches the
        // callback created in initView.
        loader.loadUnreadMsg(UserPrefs.getId2(getActivity()));
    }
    /**
     * Shows the prescription badge when GCHXPreference reports an order message of type "2" and
     * hides it otherwise. The null check skips the update when the view field is not bound.
     */
    void updatePrescriptMsg() {
        if(prescipt_msg!=null) {
            if (GCHXPreference.checkOrderMessageType(getActivity(), "2")) {
                prescipt_msg.setVisibility(View.VISIBLE);
            } else {
                prescipt_msg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showUser(User user) {
        // A user without data leaves every view and stored value unchanged.
        if (user.getData() != null) {
            UserPrefs.prefFileName="user";
            // Stores the balance and points under "money" and "points" in the user preference
            // file.
            UserPrefs.putValue(getActivity(),"money",user.getData().getMoney());
            UserPrefs.putValue(getActivity(),"points",user.getData().getPoints());
            mUserName.setText(user.getData().getNickname());
            tvPhone.setText(user.getData().getPhone());

            // The avatar path is appended to the file host. RGB_565 uses 2 bytes per pixel instead
            // of ARGB_8888's 4. The placeholder shows until the load finishes.
            com.squareup.picasso.Picasso.with(getActivity()).load("http://files.clinic.example/"+user.getData().getUser_photo())
                    .placeholder(R.mipmap.user)
                    .config(Bitmap.Config.RGB_565)
                    .into(mImg);

        }
    }



    @Override
    public void onClick(View v) {
        // Each id opens one screen in a new task through the toolbar helper, except share, which
        // shows a dialog; an id with no case does nothing.
        switch (v.getId()) {
            case R.id.tvCoupon:
                ToolbarHelper.getInstance().startActivityNewTask(getActivity(), CouponActivity.class);
                break;
            case R.id.tvBalance:
                ToolbarHelper.getInstance().startActivityNewTask(getActivity(), RechargeActivity.class);
                break;
            case R.id.user_center_image_edit:
                ToolbarHelper.getInstance().startActivityNewTask(getActivity(), UserEditActivity.class);
                break;
            case R.id.user_center_use_prescript:
                ToolbarHelper.getInstance().startActivityNewTask(getActivity(), TreatmentHistoryActivity.class);
                break;
            case R.id.user_center_add_history:
                ToolbarHelper.getInstance().startActivityNewTask(getActivity(), AddHistoryActivity.class);
                break;
            case R.id.user_center_my_attention:
                ToolbarHelper.getInstance().startActivityNewTask(getActivity(), FollowActivity2.class);
                break;
            case R.id.user_center_c_info_edit:
                ToolbarHelper.getInstance().startActivityNewTask(getActivity(), PatientInfoActivity.class);
                break;
            case R.id.tr_receive_address:
                ToolbarHelper.getInstance().startActivityNewTask(getActivity(),ReceiveInfoActivity.class);
                break;
            case R.id.user_center_msg:
                ToolbarHelper.getInstance().startActivityNewTask(getActivity(), MsgCenterActivity.class);
                break;
            case R.id.user_center_share:
                // The same text is passed as both title and description, along with a share page
                // and the app icon.
                new ShareHelper(getActivity(), "杏林助手-口袋里的中医朋友",
                        "杏林助手-口袋里的中医朋友",
                        "http://203.0.113.10/share/app4user", R.mipmap.icon)
                        .showDialog();
                break;
            case R.id.user_center_help:
                ToolbarHelper.getInstance().startActivityNewTask(getActivity(), HelperCenterActivity.class);
                break;
            case R.id.user_center_setting:
                ToolbarHelper.getInstance().startActivityNewTask(getActivity(), SetUpActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMsgIn() {
        // Views may only be touched on the main thread, so the work is posted there. With no
        // attached activity the message is dropped.
        if(getActivity()!=null)
        getActivity().runOnUiThread(new MeEmptyRunnable(this));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when the main tab bar's current index is 4; on any other tab a resume
        // loads nothing. tabBar is read statically, so MainActivity must have set it first.
        if(4==MainActivity.tabBar.getCurrentIndex()){
            presenter.loadUserInfo(UserPrefs.getId2(getActivity()));
            loadUserInfo();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the message registration made in onCreateView.
        GCHXPreference.removeView(this);
    }

    @Override
    protected void loadData() {
        // Both flags must be true: e.g. a tab whose views exist but which is hidden loads nothing
        // until visible is true and loadData runs again.
        if (viewCreated&&visible) {
            presenter.loadUserInfo(UserPrefs.getId2(getActivity()));
            loadUserInfo();
        }
    }
}
