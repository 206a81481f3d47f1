/*
 * Shows a doctor's profile, taken from the Parcelable "data" extra, and opens the screens for
 * details, following, adding, thanks letters, services and comments. onCreate inflates the header
 * and builds three presenters before initViews and initData. It must do so first because initViews
 * looks up views in that header and initData asks DoctorPresenter2 for the doctor at once. Doctor
 * and comment results return through two helper callbacks built in the constructor, while follow
 * results come to this class's own setData. bindDoctor copies the doctor field into the views and
 * then requests comments. The follow box and the doctor's attention flag are set from the server's
 * follow reply.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.presenter.FollowContract;
import cn.fennoto.gancao.presenter.impl.CommentPresenter;
import cn.fennoto.gancao.presenter.impl.DoctorPresenter2;
import cn.fennoto.gancao.presenter.impl.FollowPresenter;
import cn.fennoto.gancao.models.entity.Comment;
import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.models.entity.Follow;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.CommentAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.TextFormatUtils;
import cn.fennoto.gancao.utils.UserPrefs;
import cn.fennoto.gancao.utils.ToolbarHelper;

import de.hdodenhof.circleimageview.CircleImageView;

public class DoctorsInfoActivity2 extends SwipeBackActivity implements View.OnClickListener, DataView<Follow> {

    CommentAdapter commentAdapter;
    ListView doctorsListView;
    View headerView;
    private CheckBox followBox;

    /**
     * Read from the intent in initViews and updated by setData; the toolbar setup and every click
     * handler dereference it, so the "data" extra must be present.
     */
    Doctor.Data doctor;
    /**
     * FollowPresenter gets this activity as its view, so follow and unfollow replies land in
     * setData.
     */
    private FollowContract followPresenter;
    private DoctorPresenter2 doctorPresenter;
    private CommentPresenter commentPresenter;

    private TextView allCommentView;
    private TextView thankView;
    private TextView addView;
    private CircleImageView photoView;
    private TextView nameView, subjectView, titleView, hospitalView;
    private ImageView textImage, phoneImage, videoImage;
    private TextView textPrice, phonePrice, videoPrice;
    private LinearLayout detailLayout;
    private LinearLayout textServiceLayout;
    private LinearLayout phoneServiceLayout;
    private LinearLayout videoServiceLayout;
    private TextView treatmentNumberView;
    private TextView serviceNumberView;
    private TextView levelNumberView;
    private TextView detailView;
    private DataView<Doctor> doctorCallback;
    private DataView<Comment> commentCallback;

    /**
     * The callbacks are built at construction so they already exist when onCreate hands them to
     * DoctorPresenter2 and CommentPresenter.
     */
    public DoctorsInfoActivity2() {
        doctorCallback = new DoctorDataCallback(this);
        commentCallback = new CommentListCallback(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctors_info2);
        // Inflated with a null parent, so layout params from the header XML's root are not
        // applied; its child views are reached only through headerView.
        headerView = LayoutInflater.from(this).inflate(R.layout.item_doctors_info_header, null);
        followPresenter = new FollowPresenter(this);
        doctorPresenter = new DoctorPresenter2(doctorCallback);
        commentPresenter = new CommentPresenter(commentCallback);
        initViews();
        initData();
    }

    @Override
    protected void initViews() {
        doctor = getIntent().getParcelableExtra("data");
        doctorsListView = (ListView) findViewById(R.id.doctors_info_listView);
        // These header views are looked up in headerView because they belong to the inflated
        // header, not to the activity's content view.
        allCommentView = (TextView) headerView.findViewById(R.id.all_comment);
        detailLayout = (LinearLayout) headerView.findViewById(R.id.doctors_detail);

        thankView = (TextView) findViewById(R.id.doctors_thank);
        textServiceLayout = (LinearLayout) findViewById(R.id.doctors_service_img);
        phoneServiceLayout = (LinearLayout) findViewById(R.id.doctors_service_phone);
        videoServiceLayout = (LinearLayout) findViewById(R.id.doctors_service_video);
        addView = (TextView) findViewById(R.id.doctors_add);
        followBox = (CheckBox) findViewById(R.id.doctors_follow);

        photoView = (CircleImageView) findViewById(R.id.doctors_image);
        nameView = (TextView) findViewById(R.id.name);
        subjectView = (TextView) findViewById(R.id.subject);
        titleView = (TextView) findViewById(R.id.title);
        hospitalView = (TextView) findViewById(R.id.hospital);
        textImage = (ImageView) findViewById(R.id.text_img);
        phoneImage = (ImageView) findViewById(R.id.phone_img);
        videoImage = (ImageView) findViewById(R.id.video_img);
        textPrice = (TextView) findViewById(R.id.text_price);
        phonePrice = (TextView) findViewById(R.id.phone_price);
        videoPrice = (TextView) findViewById(R.id.video_price);

        treatmentNumberView = (TextView) headerView.findViewById(R.id.treatment_number);
        serviceNumberView = (TextView) headerView.findViewById(R.id.service_number);
        levelNumberView = (TextView) headerView.findViewById(R.id.lv_number);
        detailView = (TextView) headerView.findViewById(R.id.detail);
        // A null nickname gives an empty toolbar title instead of the text "null".
        ToolbarHelper.getInstance().setupToolbar(this, doctor.getNickname() != null ? doctor.getNickname() : "",
                R.mipmap.back, new DoctorTitleBackListener(this));
    }

    @Override
    protected void initData() {
        allCommentView.setOnClickListener(this);
        detailLayout.setOnClickListener(this);
        thankView.setOnClickListener(this);
        addView.setOnClickListener(this);
        followBox.setOnClickListener(this);

        // The doctor reply goes to doctorCallback, not to this class's setData, which only takes
        // Follow.
        doctorPresenter.fetchDoctorInfo(UserPrefs.getId2(this), doctor.getId());
    }

    /**
     * set the doctor info to views
     */
    final void bindDoctor() {
        // Without a non-empty photo path the image view keeps whatever the layout gives it.
        if (doctor.getPhoto() != null && !doctor.getPhoto().equals("")) {
            com.squareup.picasso.Picasso.with(this)
                    .load("http://upload.photos.example/" + doctor.getPhoto())
                    .config(Bitmap.Config.RGB_565).into(photoView);
        }
        nameView.setText(doctor.getNickname());
        subjectView.setText(doctor.getType_title());
        titleView.setText(doctor.getCaste_title());
        hospitalView.setText(doctor.getHospital());
        // Only the exact string "1" counts as on, and the flag must be non-null; text prices are
        // shown per use (次), phone and video prices per minute (分钟).
        if (doctor.getPrice_text_on().equals("1")) {
            String priceText = TextFormatUtils.keepTwoDecimals(doctor.getPrice_text());
            textImage.setImageResource(R.mipmap.image_blue);
            textPrice.setText("￥" + priceText + "/次");
            // Only the text service gets a click listener from this method, so its case in onClick
            // runs only when that service is on.
            textServiceLayout.setOnClickListener(this);
        } else {
            textImage.setImageResource(R.mipmap.image);
        }


        if (doctor.getPrice_talk_on().equals("1")) {
            String priceTalk = TextFormatUtils.keepTwoDecimals(doctor.getPrice_talk());
            phoneImage.setImageResource(R.mipmap.phone_blue);
            phonePrice.setText("￥" + priceTalk + "/分钟");
            phoneServiceLayout.setEnabled(false);
        } else {
            phoneImage.setImageResource(R.mipmap.phone);
        }
        if (doctor.getPrice_video_on().equals("1")) {
            String priceVideo = TextFormatUtils.keepTwoDecimals(doctor.getPrice_video());
            videoImage.setImageResource(R.mipmap.video_blue);
            videoPrice.setText("￥" + priceVideo + "/分钟");
            videoServiceLayout.setEnabled(false);
        } else {
            videoImage.setImageResource(R.mipmap.video);
        }

        String skill = doctor.getValue_skill();
        String service = doctor.getValue_service();
        String level = doctor.getValue_level();

        // Formatting the values
        skill = TextFormatUtils.keepTwoDecimals(skill);
        service = TextFormatUtils.keepTwoDecimals(service);
        level = TextFormatUtils.keepTwoDecimals(level);

        treatmentNumberView.setText(skill);
        serviceNumberView.setText(service);
        levelNumberView.setText(level);

        // An attention value of 1 shows the box as followed; any other value shows it as not
        // followed.
        if (doctor.getIs_attentioned() == 1) {
            followBox.setText("已关注");
            followBox.setChecked(true);
        } else {
            followBox.setText("关注");
            followBox.setChecked(false);
        }

        detailView.setText(doctor.getContent());

        // loading the comments
        commentPresenter.loadComments(doctor.getId(), "10", "0");
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.doctors_detail:   //详情
                startActivity(new Intent(this, DoctorsDetailActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("id", doctor.getId())
                        .putExtra("name", doctor.getNickname())
                        .putExtra("img", doctor.getPhoto())
                        .putExtra("subject", doctor.getCaste_title())
                        .putExtra("title", doctor.getType_title())
                        .putExtra("hospital", doctor.getHospital()));
                break;
            case R.id.doctors_follow:       //关注
                toggleFollow();
                break;
            case R.id.doctors_add:          //加号
                Intent addIntent = new Intent(this, AddActivity.class);
                addIntent.putExtra("did", doctor.getId());
                addIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(addIntent);
                break;
            case R.id.doctors_thank:      //感谢信
                Intent thankIntent = new Intent(this, ThankActivity.class);
                thankIntent.putExtra("id", doctor.getId());
                thankIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(thankIntent);
                break;
            case R.id.doctors_service_img:      //文字
                // Text service opens BuyActivity with tag 2 and the title, money and did keys, the
                // same keys that BuyActivity2 reads for tag 2.
                Intent serviceIntent = new Intent(this, BuyActivity.class);
                serviceIntent.putExtra("tag", 2);
                String service = doctor.getNickname() + getString(R.string.service_text);
                serviceIntent.putExtra("title", service);
                // The money text is built from the currency symbol resource, the formatted text
                // price and a format resource.
                String money = getString(R.string.rmb) + TextFormatUtils.keepTwoDecimals(doctor.getPrice_text()) + getString(R.string.text_service_format);
                serviceIntent.putExtra("money", money);
                serviceIntent.putExtra("did", doctor.getId());
                serviceIntent.putExtra("price", doctor.getPrice_text());
                serviceIntent.putExtra("easeName", doctor.getEasemob_username());
                startActivity(serviceIntent);
                break;
            case R.id.doctors_service_phone:
                // Phone and video pass a string tag, "phone" or "video", to ShopActivity together
                // with the raw price, and set no NEW_TASK flag, unlike the other cases here.
                Intent intent = new Intent(this, ShopActivity.class);
                intent.putExtra("tag", "phone");
                intent.putExtra("name", doctor.getNickname());
                intent.putExtra("price", doctor.getPrice_talk());
                intent.putExtra("photo", doctor.getPhoto());
                intent.putExtra("did", doctor.getId());
                startActivity(intent);
                break;
            case R.id.doctors_service_video:
                Intent intents = new Intent(this, ShopActivity.class);
                intents.putExtra("tag", "video");
                intents.putExtra("name", doctor.getNickname());
                intents.putExtra("price", doctor.getPrice_video());
                intents.putExtra("photo", doctor.getPhoto());
                intents.putExtra("did", doctor.getId());
                startActivity(intents);
                break;
            case R.id.all_comment:
                Intent allCommentIntent = new Intent(this, AllCommentsActivity.class);
                allCommentIntent.putExtra("did", doctor.getId());
                allCommentIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(allCommentIntent);
                break;
        }
    }

    private void toggleFollow() {
        // Whichever call is made, setData later sets the box from the server response.
        if (followBox.isChecked()) {
            followPresenter.follow(UserPrefs.getId2(this), doctor.getId());
        } else {
            followPresenter.unfollow(UserPrefs.getId2(this), doctor.getId());
        }
    }

    @Override
    public void setData(Follow follow) {
        // Whichever request was sent, null data counts as not followed and any non-null data as
        // followed.
        if (follow.getData() == null) {
            followBox.setChecked(false);
            followBox.setText("关注");
            // Keeping doctor in step means a later bindDoctor shows the same follow state as the
            // box.
            doctor.setIs_attentioned(0);
        } else {
            followBox.setChecked(true);
            followBox.setText("已关注");
            doctor.setIs_attentioned(1);
        }
    }
}
