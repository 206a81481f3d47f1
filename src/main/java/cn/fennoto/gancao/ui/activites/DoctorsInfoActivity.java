/*
 * Shows one doctor's profile. Presenters load the doctor info, reviews, trades and course
 * schedule, and their callbacks receive this activity. The page fills the header, a seven-day grid
 * of 21 slot check boxes, and the consult and follow controls. onCreate must bind views, inflate
 * the header, create presenters and build the slot list before it starts the fetches keyed by the
 * doctor id from the intent. onResume refetches the course and clears slot checks. One onClick
 * routes every tap, checking login, whether doctor is loaded and consultState before it opens
 * other screens or calls presenters; follow results come back through setData.
 */
package cn.fennoto.gancao.ui.activites;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.im.chat.ChatActivity;
import cn.fennoto.gancao.models.entity.Acdirection;
import cn.fennoto.gancao.models.entity.Course;
import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.models.entity.Follow;
import cn.fennoto.gancao.models.entity.Trade;
import cn.fennoto.gancao.models.entity.push.Judge;
import cn.fennoto.gancao.presenter.AskContentPresenter;
import cn.fennoto.gancao.presenter.FollowContract;
import cn.fennoto.gancao.presenter.JudgeContract;
import cn.fennoto.gancao.presenter.ThankPresenter;
import cn.fennoto.gancao.presenter.impl.CoursePresenter;
import cn.fennoto.gancao.presenter.impl.DirectionPresenter;
import cn.fennoto.gancao.presenter.impl.DoctorPresenter2;
import cn.fennoto.gancao.presenter.impl.FollowPresenter;
import cn.fennoto.gancao.presenter.impl.JudgePresenter;
import cn.fennoto.gancao.presenter.impl.TradePresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.JudgeAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.BooleanPrefs;
import cn.fennoto.gancao.utils.ShareHelper;
import cn.fennoto.gancao.utils.TextFormatUtils;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;
import cn.fennoto.gancao.utils.UserProfileUtils;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 名医页面
 */
public class DoctorsInfoActivity extends SwipeBackActivity implements View.OnClickListener, DataView {

    /**
     * Intent extra key under which the course is passed to BuyPlusActivity.
     */
    public static final String EXTRA_DATA = "data";
    /**
     * 是否首次登陆显示蒙板
     */
    public static final String KEY_MENG_DOCTOR = "meng_doctor";
    /**
     * 定义服务的三个状态
     */
    private static final int STATE_NOT_OPEN = -1;
    /**
     * STATE_OFFLINE, STATE_NOT_OPEN and STATE_ONLINE are the only values bindDoctorInfo stores in
     * consultState. Before it runs, consultState keeps its default 0, which equals STATE_OFFLINE,
     * so an early tap on the consult button shows the offline toast.
     */
    private static final int STATE_OFFLINE = 0;
    private static final int STATE_ONLINE = 1;
    /**
     * 咨询是否开通或者在线状态
     */
    private int consultState;
    /**
     * Loads reviews. It is created in bindClickListeners with a JudgeCallback that holds this
     * activity.
     */
    private JudgeContract judgePresenter;

    List<Judge.Data> judgeList;
    JudgeAdapter judgeAdapter;

    @Bind(R.id.ll_doc_des)
    LinearLayout ll_doc_des;

    @Bind(R.id.tvWeek1)
    TextView tvWeek1;
    @Bind(R.id.tvWeek2)
    TextView tvWeek2;
    @Bind(R.id.tvWeek3)
    TextView tvWeek3;
    @Bind(R.id.tvWeek4)
    TextView tvWeek4;
    @Bind(R.id.tvWeek5)
    TextView tvWeek5;
    @Bind(R.id.tvWeek6)
    TextView tvWeek6;
    @Bind(R.id.tvWeek7)
    TextView tvWeek7;

    @Bind(R.id.forenoon1)
    CheckBox forenoon1;
    @Bind(R.id.forenoon2)
    CheckBox forenoon2;
    @Bind(R.id.forenoon3)
    CheckBox forenoon3;
    @Bind(R.id.forenoon4)
    CheckBox forenoon4;
    @Bind(R.id.forenoon5)
    CheckBox forenoon5;
    @Bind(R.id.forenoon6)
    CheckBox forenoon6;
    @Bind(R.id.forenoon7)
    CheckBox forenoon7;

    @Bind(R.id.afternoon1)
    CheckBox afternoon1;
    @Bind(R.id.afternoon2)
    CheckBox afternoon2;
    @Bind(R.id.afternoon3)
    CheckBox afternoon3;
    @Bind(R.id.afternoon4)
    CheckBox afternoon4;
    @Bind(R.id.afternoon5)
    CheckBox afternoon5;
    @Bind(R.id.afternoon6)
    CheckBox afternoon6;
    @Bind(R.id.afternoon7)
    CheckBox afternoon7;

    @Bind(R.id.evening1)
    CheckBox evening1;
    @Bind(R.id.evening2)
    CheckBox evening2;
    @Bind(R.id.evening3)
    CheckBox evening3;
    @Bind(R.id.evening4)
    CheckBox evening4;
    @Bind(R.id.evening5)
    CheckBox evening5;
    @Bind(R.id.evening6)
    CheckBox evening6;
    @Bind(R.id.evening7)
    CheckBox evening7;


    @Bind(R.id.tvAddress)
    TextView tvAddress;

    @Bind(R.id.tvNotice)
    TextView tvNotice;


    @Bind(R.id.rl_judge)
    RelativeLayout rl_judge;

    @Bind(R.id.rl_thank)
    RelativeLayout rl_thank;


    @Bind(R.id.tv_avgstar)
    TextView tv_avgstar;

    /**
     * Intent extra naming the doctor. onCreate reads it into doctorId, which the fetches, the
     * review and thanks screens and the chat launch all use.
     */
    public static final String EXTRA_DID = "did";
    /**
     * Null or empty when the extra is absent. In that case onCreate skips its three fetches, but
     * onResume still calls fetchCourse with this value.
     */
    private String doctorId;
    @Bind(R.id.img_circle)
    ImageView img_circle;

    @Bind(R.id.img_off)
    ImageView img_off;
    /**
     * 医生住址
     */
    @Bind(R.id.address)
    TextView doctorAddress;
    /**
     * 医生头像
     */
    @Bind(R.id.doctors_image)
    CircleImageView doctorsImage;
    /**
     * 医生姓名
     */
    @Bind(R.id.name)
    TextView mName;
    /**
     * 是否关注
     */
    @Bind(R.id.doctors_follow)
    CheckBox doctorsFollow;
    @Bind(R.id.doctors_thank)
    CheckBox doctorsThank;
    /**
     * 医生排名和所在医院
     */
    @Bind(R.id.title)
    TextView mTitle;
    /**
     * 查看更多
     */
    @Bind(R.id.tv_author)
    TextView tv_author;
    /**
     * 医生科室
     */
    @Bind(R.id.subject)
    TextView mSubject;
    /**
     * 擅长疾病
     */
    @Bind(R.id.tvDisease)
    TextView tvDisease;
    /**
     * 个人简介
     */
    @Bind(R.id.tv_content1)
    TextView tvContent1;

    @Bind(R.id.iv_des_arrow)
    ImageView ivDesArrow;

    /**
     * 咨询服务更多评论
     */
    private TextView allCommentView;
    /**
     * 个人简介
     */
    private TextView detailText;
    private LinearLayout detailLayout;

    /**
     * 评论
     */
    @Bind(R.id.comment_info_listView)
    ListView commentListView;
    /**
     * 感谢
     */
    @Bind(R.id.thank_info_listView)
    ListView thankListView;

    /**
     * Analytics parameters holding the user's nickname and the doctor's nickname. bindDoctorInfo
     * builds them, and both u_doctor_click events send them.
     */
    private HashMap<String, String> umengParams;
    /**
     * 名医httppre
     */
    private DoctorPresenter2 doctorPresenter;
    /**
     * 关注httppre
     */
    private FollowContract followPresenter;

    /**
     * Declared as ThankPresenter but built as a TradePresenter. onCreate asks it for the doctor's
     * trades with a DoctorsInfoThankCallback listener.
     */
    private ThankPresenter consultPresenter;
    /**
     * The callback objects are created during field initialisation, before onCreate. Each one
     * holds this activity, so results can write back into its fields.
     */
    private DataView<Trade> tradeCallback = new TradeCallback(this);

    // 名医页面
    private DataView<Doctor> doctorCallback = new DoctorInfoCallback(this);
    /**
     * The loaded profile. bindDoctorInfo and most click handlers read it, and updateFollow writes
     * its follow flag.
     */
    Doctor.Data doctor;
    // 获取购买方向
    private DataView<Acdirection> acdirectionCallback = new AcdirectionCallback(this);

    @Bind(R.id.tvPlusTime)
    TextView tvPlusTime;
    @Bind(R.id.tvPlusMoney)
    TextView tvPlusMoney;
    @Bind(R.id.tvApp)
    TextView tvApp;

    @Bind(R.id.tvPlusFlag)
    TextView tvPlusFlag;//开通标签

    @Bind(R.id.text_price)
    TextView textPrice;

    @Bind(R.id.doctors_service_img)
    TextView doctorsServiceImg;

    @Bind(R.id.llApp)
    LinearLayout llApp;

    @Bind(R.id.llCourseInfo)
    LinearLayout llCourseInfo;

    boolean needLogin = false;

    String extraName;
    String extraText;

    /**
     * 分享 标题、内容、图片、路径
     */
    String shareTitle, shareContent, shareImage, shareUrl;
    String photo, nickname;

    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.meng)
    RelativeLayout meng;

    @Bind(R.id.llTop)
    LinearLayout llTop;

    /**
     * A CoursePresenter whose results go to a CourseCallback. onResume calls fetchCourse on it
     * each time the page comes to the front.
     */
    private CoursePresenter thankPresenter;

    /**
     * Inflated without a parent in onCreate; initViews takes allCommentView, detailLayout and
     * detailText from it.
     */
    private View headerView;

    /**
     * Course data handed to BuyPlusActivity under EXTRA_DATA, passed as it stands at tap time.
     */
    Course.DataEntity course;
    /**
     * Set when the schedule came back without data.
     */
    boolean courseUnavailable;

    /**
     * 是否展开简介
     */
    boolean expanded = false;
    /**
     * 标注是否正在动画
     */
    private boolean animating = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctors_info);
        // Must follow setContentView, because lookups run against the content layout. It must also
        // precede every line below that touches a bound field.
        ButterKnife.bind(this);
        App.getInstance().addActivity(this);
        // Inflated before initViews, which reads three views from it.
        headerView = LayoutInflater.from(this).inflate(R.layout.item_doctors_info_header, null);
        initViews();
        // Creates the presenters as well as the listeners, so it must come before the fetch calls
        // below.
        bindClickListeners();
        initTimeSlots();
        doctorId = getIntent().getStringExtra(EXTRA_DID);
        // The three fetches run only with a doctor id. The profile fetch also sends the stored
        // user id; reviews and trades use fixed arguments.
        if (!TextUtils.isEmpty(doctorId)) {
            doctorPresenter.fetchDoctorInfo(UserPrefs.getId2(this), doctorId);
            judgePresenter.loadJudge(doctorId, "", "0", "2");
            consultPresenter.loadTradeWithListener(doctorId, "2", "0", new DoctorsInfoThankCallback(DoctorsInfoActivity.this));
        }


        // First visit only: until KEY_MENG_DOCTOR is stored as true, the overlay covers the page
        // and scrolling is disabled. MengDismissClickListener handles taps on the overlay.
        if (!BooleanPrefs.getBoolean(this, KEY_MENG_DOCTOR, false)) {
            scrollView.setEnabled(false);
            meng.setVisibility(View.VISIBLE);
            meng.setOnClickListener(new MengDismissClickListener(this));
        }

    }

    /**
     * The 21 slot boxes in row-then-column order: indexes 0 to 6 are forenoon, 7 to 13 afternoon
     * and 14 to 20 evening. Within each row, column 1 is today.
     */
    List<CheckBox> timeSlotBoxes;

    /**
     * Fills the slot list, writes today and the next six dates into the column headers, and tags
     * each box with its weekday and period.
     */
    private void initTimeSlots() {
        timeSlotBoxes = new ArrayList<>();
        timeSlotBoxes.add(forenoon1);
        timeSlotBoxes.add(forenoon2);
        timeSlotBoxes.add(forenoon3);
        timeSlotBoxes.add(forenoon4);
        timeSlotBoxes.add(forenoon5);
        timeSlotBoxes.add(forenoon6);
        timeSlotBoxes.add(forenoon7);
        timeSlotBoxes.add(afternoon1);
        timeSlotBoxes.add(afternoon2);
        timeSlotBoxes.add(afternoon3);
        timeSlotBoxes.add(afternoon4);
        timeSlotBoxes.add(afternoon5);
        timeSlotBoxes.add(afternoon6);
        timeSlotBoxes.add(afternoon7);
        timeSlotBoxes.add(evening1);
        timeSlotBoxes.add(evening2);
        timeSlotBoxes.add(evening3);
        timeSlotBoxes.add(evening4);
        timeSlotBoxes.add(evening5);
        timeSlotBoxes.add(evening6);
        timeSlotBoxes.add(evening7);
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so weekDay becomes 0 for Sunday
        // through 6 for Saturday.
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // Calendar.MONTH is zero-based, hence the +1. For example, 5 March gives 今天 with 3/5 on
        // the next line.
        String todayStr = "今天\n" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DATE);
        tvWeek1.setText(todayStr);
        // Each call moves calendar forward one day before formatting, so the six calls label the
        // next six days in order.
        String formatWeekLabel = formatWeekLabel(calendar);
        tvWeek2.setText(formatWeekLabel);
        formatWeekLabel = formatWeekLabel(calendar);
        tvWeek3.setText(formatWeekLabel);
        formatWeekLabel = formatWeekLabel(calendar);
        tvWeek4.setText(formatWeekLabel);
        formatWeekLabel = formatWeekLabel(calendar);
        tvWeek5.setText(formatWeekLabel);
        formatWeekLabel = formatWeekLabel(calendar);
        tvWeek6.setText(formatWeekLabel);
        formatWeekLabel = formatWeekLabel(calendar);
        tvWeek7.setText(formatWeekLabel);
        if (timeSlotBoxes != null && timeSlotBoxes.size() > 0) {
            for (int i = 0; i < timeSlotBoxes.size(); i++) {
                // Content description is "weekday,period": period 1 for forenoon, 2 for afternoon
                // and 3 for evening.
                if (i >= 0 && i < 7) {
                    timeSlotBoxes.get(i).setContentDescription(weekDay + "," + "1");
                } else if (i >= 7 && i < 14) {
                    timeSlotBoxes.get(i).setContentDescription(weekDay + "," + "2");
                } else if (i >= 14) {
                    timeSlotBoxes.get(i).setContentDescription(weekDay + "," + "3");
                }
                // Wraps 7 back to 0. After seven steps weekDay is back at its start, so each row
                // begins again at today. On a Wednesday weekDay starts at 3: forenoon1 gets "3,1",
                // forenoon5 gets "0,1" and afternoon1 gets "3,2".
                weekDay = weekDay + 1;
                if (weekDay == 7) {
                    weekDay = 0;
                }
                timeSlotBoxes.get(i).setText("");
                // checkChangeListener is a field initialiser, so it already exists when onCreate
                // reaches this loop. All boxes share that one instance.
                timeSlotBoxes.get(i).setOnCheckedChangeListener(checkChangeListener);
            }
        }
    }

    /**
     * Advances the given calendar by one day, changing the caller's object, and returns that day's
     * weekday label plus month/day. For example, 31 December becomes the weekday of 1 January
     * followed by 1/1.
     */
    private String formatWeekLabel(Calendar calendar) {
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        String weekcontent = "";
        // DAY_OF_WEEK values 1 to 7 map to the Sunday to Saturday labels; the default branch would
        // leave the label empty.
        switch (weekDay) {
            case 1:
                weekcontent = "周日";
                break;
            case 2:
                weekcontent = "周一";
                break;
            case 3:
                weekcontent = "周二";
                break;
            case 4:
                weekcontent = "周三";
                break;
            case 5:
                weekcontent = "周四";
                break;
            case 6:
                weekcontent = "周五";
                break;
            case 7:
                weekcontent = "周六";
                break;
            default:
                break;
        }
        String data = weekcontent + "\n" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DATE);
        return data;
    }

    /**
     * One listener instance is shared by all 21 slot boxes and holds this activity.
     */
    CompoundButton.OnCheckedChangeListener checkChangeListener = new CourseCheckListener(this);

    /**
     * Saves the contact's head image and nickname, then opens ChatActivity with the user id, id,
     * type and this doctor's id. It finishes this page afterwards, so back does not return here.
     */
    final void startChat(String headImage, String nickname, String userId, String id, String type) {
        UserProfileUtils.saveContact(headImage, nickname, userId);
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("did", doctorId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Reads the header's views, so headerView must already be inflated. tvContent1 stays hidden
     * until bindDoctorInfo fills it.
     */
    @Override
    protected void initViews() {
        allCommentView = (TextView) headerView.findViewById(R.id.all_comment);
        detailLayout = (LinearLayout) headerView.findViewById(R.id.doctors_detail);
        detailText = (TextView) headerView.findViewById(R.id.detail);
        tvContent1.setVisibility(View.GONE);
    }

    /**
     * Registers this activity as click listener for nine views and creates the six presenters.
     * Follow results come to this activity's setData; the other presenters report to dedicated
     * callbacks.
     */
    @Override
    protected void bindClickListeners() {
        rl_judge.setOnClickListener(this);
        rl_thank.setOnClickListener(this);
        allCommentView.setOnClickListener(this);
        detailLayout.setOnClickListener(this);
        doctorsServiceImg.setOnClickListener(this);
        doctorsThank.setOnClickListener(this);
        tvApp.setOnClickListener(this);
        doctorsFollow.setOnClickListener(this);
        ll_doc_des.setOnClickListener(this);
        followPresenter = new FollowPresenter(this);
        doctorPresenter = new DoctorPresenter2(doctorCallback);
        consultPresenter = new TradePresenter(tradeCallback);
        consultOrderPresenter = new DirectionPresenter(acdirectionCallback);
        judgePresenter = new JudgePresenter(new JudgeCallback(DoctorsInfoActivity.this));
        thankPresenter = new CoursePresenter(new CourseCallback(DoctorsInfoActivity.this));
    }


    /**
     * Unchecks every slot. Each box that was checked fires checkChangeListener as it changes.
     */
    final void clearSlotChecks() {
        if (timeSlotBoxes != null && timeSlotBoxes.size() > 0) {
            for (int i = 0; i < timeSlotBoxes.size(); i++) {
                timeSlotBoxes.get(i).setChecked(false);
            }
        }
    }

    /**
     * Fills the header from doctor, which must be non-null, and derives consultState from two
     * flags. price_text_on "1" with is_online "1" gives STATE_ONLINE and shows the price per 24
     * hours. price_text_on "1" alone gives STATE_OFFLINE. Any other value gives STATE_NOT_OPEN and
     * a greyed consult button.
     */
    final void bindDoctorInfo() {
        umengParams = new HashMap<>();
        umengParams.put("u_name", UserPrefs.getNickname2(getApplicationContext()));
        umengParams.put("d_name", doctor.getNickname());
        limitDescLines();
        ToolbarHelper.getInstance().setupToolbar(this, doctor.getNickname(),
                R.mipmap.back, new DoctorsInfoBackListener(this));
        if (!TextUtils.isEmpty(doctor.getPhoto())) {
            Picasso.with(this)
                    .load("http://upload.clinic.example/" + doctor.getPhoto())
                    .placeholder(R.mipmap.user)
                    .config(Bitmap.Config.RGB_565)
                    .into(doctorsImage);
        }
        mName.setText(doctor.getNickname());
        String type_title = doctor.getType_title();
        // An empty department shows a placeholder. Otherwise commas become three spaces, so "a,b"
        // shows as "a   b".
        if (TextUtils.isEmpty(type_title)) {
            mSubject.setText("暂无科室");
        } else {
            mSubject.setText(type_title.replaceAll(",", "   "));
        }
        mTitle.setText(doctor.getCaste_title());
        if ("1".equals(doctor.getPrice_text_on())) {
            if ("1".equals(doctor.getIs_online())) {
                String price = TextFormatUtils.keepTwoDecimals(doctor.getPrice_text());
                textPrice.setText("图文咨询: ￥" + price + "/24小时");
                consultState = STATE_ONLINE;
            } else {
                textPrice.setText("离线");
                consultState = STATE_OFFLINE;
            }
        } else {
            doctorsServiceImg.setBackgroundColor(getResources().getColor(R.color.tv_hint));
            textPrice.setText("图文咨询: 未开通");
            consultState = STATE_NOT_OPEN;
        }
        if (!TextUtils.isEmpty(doctor.getAddr_name())) {
            doctorAddress.setText(doctor.getAddr_name() + "  ");
        }
        if (!TextUtils.isEmpty(doctor.getNotice())) {
            tvNotice.setText(doctor.getNotice());
        }
        if (!TextUtils.isEmpty(doctor.getDoctor_disease_title())) {
            // Splits on commas, drops empty pieces and joins the rest with "、", so "a,,b" shows
            // "a、b". A string of only commas splits to an empty array and leaves the label
            // unchanged.
            String[] disease_title = doctor.getDoctor_disease_title().split(",");
            if (disease_title != null && disease_title.length > 0) {
                String titleText = "";
                for (int i = 0; i < disease_title.length; i++) {
                    if (!TextUtils.isEmpty(disease_title[i])) {
                        if (titleText.isEmpty()) {
                            titleText += disease_title[i];
                        } else {
                            titleText += "、" + disease_title[i];
                        }
                    }
                }
                tvDisease.setText(titleText);
            }
        } else {
            tvDisease.setText("暂未填写擅长疾病");
        }
        // Only the value 1 counts as followed; any other value unchecks the box.
        if (doctor.getIs_attentioned() == 1) {
            doctorsFollow.setChecked(true);
        } else {
            doctorsFollow.setChecked(false);
        }
        // detailText in the header gets the raw content. tvContent1 falls back to a placeholder
        // when content is null or blank.
        detailText.setText(doctor.getContent());
        if (doctor.getContent() == null || TextUtils.isEmpty(doctor.getContent().trim())) {
            tvContent1.setText("暂未填写医生简介");
        } else {
            tvContent1.setText(doctor.getContent());
        }
        // Shown only now, after initViews hid it, so the empty text never appears.
        tvContent1.setVisibility(View.VISIBLE);
    }

    // 限制简介显示2行
    private void limitDescLines() {
        // Two lines is the collapsed state. A new ContentLayoutListener is attached on every call
        // and is notified on global layout passes of the view tree.
        tvContent1.setMaxLines(2);
        tvContent1.getViewTreeObserver().addOnGlobalLayoutListener(new ContentLayoutListener(this));
    }


    /**
     * 点击事件
     *
     * @param v 点击view
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.doctors_thank:
                // An empty stored user id is treated as an expired login: show a toast, open login
                // in a new task with a slide animation, and stop. The consult and follow cases
                // repeat this check.
                if ("".equals(UserPrefs.getId2(this))) {
                    ToastUtils.show3(this, "登录过期，请重新登录");
                    ToolbarHelper.getInstance().startActivityNewTask(this, LoginActivity.class);
                    overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
                    return;
                }
                // Before the profile loads there is no doctor id to send, so the tap is ignored.
                if (doctor == null) {
                    return;
                }
                Intent intent = new Intent(DoctorsInfoActivity.this, ThankActivity.class);
                intent.putExtra("id", doctor.getId());
                startActivity(intent);
                break;
            // 展开或收起医生简介
            case R.id.ll_doc_des:
                // Taps during a running animation are dropped; DescAnimatorListener sets
                // animating.
                if (!animating) {
                    ValueAnimator animator;
                    // Animates the content height between collapsedHeight and expandedHeight,
                    // using their values at tap time; ContentHeightAnimatorListener receives each
                    // step.
                    if (expanded) {
                        animator = ValueAnimator.ofInt(expandedHeight, collapsedHeight);
                    } else {
                        animator = ValueAnimator.ofInt(collapsedHeight, expandedHeight);
                    }
                    animator.addListener(new DescAnimatorListener());
                    animator.addUpdateListener(new ContentHeightAnimatorListener(this));
                    animator.setDuration(250).start();
                    // Flipped at the start, not at the end, so onAnimationEnd sees the new state
                    // when it picks the label text.
                    expanded = !expanded;
                    // The arrow turns half a turn over the same 250 ms, so each tap leaves it
                    // pointing the other way.
                    ivDesArrow.animate()
                            .rotationBy(180)
                            .setDuration(250)
                            .start();
                }
                break;

            // Sends the same analytics event name and parameters as the consult button.
            case R.id.rl_judge:
                // 友盟统计
                com.umeng.analytics.MobclickAgent.onEvent(this, "u_doctor_click", umengParams);
                Intent intent2 = new Intent(this, JudgeDoctorsActivity.class);
                intent2.putExtra("did", doctorId);
                startActivity(intent2);
                break;

            case R.id.rl_thank:
                Intent intent3 = new Intent(this, DoctorThankActivity.class);
                intent3.putExtra("did", doctorId);
                startActivity(intent3);
                break;
            case R.id.doctors_service_img:
                // 友盟统计
                com.umeng.analytics.MobclickAgent.onEvent(this, "u_doctor_click", umengParams);
                if ("".equals(UserPrefs.getId2(this))) {
                    ToastUtils.show3(this, "登录过期，请重新登录");
                    ToolbarHelper.getInstance().startActivityNewTask(this, LoginActivity.class);
                    overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
                    return;
                }
                // Only STATE_ONLINE gets through to the purchase-direction request, whose result
                // goes to AcdirectionCallback.
                if (consultState == STATE_NOT_OPEN) {
                    ToastUtils.show3(this, "该医生尚未开通图文咨询");
                    return;
                } else if (consultState == STATE_OFFLINE) {
                    ToastUtils.show3(this, "该医生已离线");
                    return;
                }
                //获取购买方向
                consultOrderPresenter.loadDirection(doctor.getId());
                break;
            case R.id.tvApp:
                // This check uses TextUtils.isEmpty, so a null id also counts as logged out.
                if (TextUtils.isEmpty(UserPrefs.getId2(this))) {
                    ToastUtils.show3(this, "登录过期，请重新登录");
                    ToolbarHelper.getInstance().startActivityNewTask(this, LoginActivity.class);
                    overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
                    return;
                }
                Intent intent1 = new Intent(this, BuyPlusActivity.class);
                // Passes the loaded doctor under info and the course under EXTRA_DATA.
                intent1.putExtra("info", doctor);
                intent1.putExtra(EXTRA_DATA, course);
                startActivity(intent1);
                break;
            case R.id.all_comment:
                Intent intent4 = new Intent(this, AllCommentsActivity.class);
                intent4.putExtra("did", doctor.getId());
                startActivity(intent4);
                break;
            // doctorsFollow is a CheckBox, so its checked state has already flipped by the time
            // onClick runs.
            case R.id.doctors_follow:
                if ("".equals(UserPrefs.getId2(this))) {
                    // When not logged in, the box is forced back to unchecked.
                    doctorsFollow.setChecked(false);
                    ToastUtils.show3(this, "登录过期，请重新登录");
                    ToolbarHelper.getInstance().startActivityNewTask(this, LoginActivity.class);
                    overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
                    return;
                }
                if (doctor == null) {
                    // With no profile loaded yet, this undoes the flip the tap just made.
                    doctorsFollow.setChecked(!doctorsFollow.isChecked());
                    return;
                }
                toggleFollow();
                break;
            default:
                break;
        }
    }

    /**
     * 取消关注或关注
     */
    private void toggleFollow() {
        // Unchecked after the tap means unfollow and checked means follow. The box keeps the
        // tapped state until updateFollow sets it from the result.
        if (!doctorsFollow.isChecked()) {
            followPresenter.unfollow(UserPrefs.getId2(this), doctor.getId());
        } else {
            followPresenter.follow(UserPrefs.getId2(this), doctor.getId());
        }
    }

    /**
     * Called back by FollowPresenter, which received this activity as its view. data must be a
     * Follow, or the cast fails.
     */
    @Override
    public void setData(Object data) {
        updateFollow((Follow) data);
    }

    /**
     * A Follow with null data counts as a successful unfollow, and anything else as a follow. Both
     * the box and the doctor's flag are set, so later reads agree.
     */
    public void updateFollow(Follow follow) {
        if (follow.getData() == null) {
            // 取消关注
            ToastUtils.show3(this, "取消关注成功");
            doctorsFollow.setChecked(false);
            doctor.setIs_attentioned(0);
        } else {
            // 关注
            ToastUtils.show3(this, "关注成功");
            doctorsFollow.setChecked(true);
            doctor.setIs_attentioned(1);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_share:
                // Without an image URL, the share dialog uses the default user icon resource.
                if (TextUtils.isEmpty(shareImage)) {
                    ShareHelper shareHelper = new ShareHelper(this, shareTitle, shareContent, shareUrl, R.mipmap.user);
                    shareHelper.showDialog();
                } else {
                    ShareHelper shareHelper = new ShareHelper(this, shareTitle, shareContent, shareUrl, shareImage);
                    shareHelper.showDialog();
                }
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests purchase directions for the doctor. bindClickListeners builds it with
     * AcdirectionCallback.
     */
    private AskContentPresenter consultOrderPresenter;

    /**
     * Heights for the introduction's expanded and collapsed states. Both start at 0 and are read
     * when ll_doc_des is tapped.
     */
    int expandedHeight;
    int collapsedHeight;

    /**
     * Runs after onCreate and on every return to the page. It refetches the course and clears all
     * slot checks, so a selection does not survive leaving the page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        thankPresenter.fetchCourse(doctorId);
        clearSlotChecks();
    }

    /**
     * 动画监听
     */
    class DescAnimatorListener implements Animator.AnimatorListener {

        /**
         * animating is true from start to end and guards ll_doc_des taps; cancel and repeat leave
         * it unchanged.
         */
        @Override
        public void onAnimationStart(Animator animation) {
            animating = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            animating = false;
            // expanded already holds the new state, so the label reads 收起详情 after expanding and
            // 查看详情 after collapsing.
            if (expanded) {
                tv_author.setText("收起详情");
            } else {
                tv_author.setText("查看详情");
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }
}
