/*
 * Backs an AdapterView with one of three row kinds chosen by mode: 0 for questions, 1 for consults
 * and 2 for follow-ups. Each getView inflates a row, points the shared view fields at its children
 * and then binds the item at that position, so those fields always refer to the row built last.
 * The constructor wires presenters to helper callbacks. The consult and question callbacks replace
 * items and refresh, the two rate callbacks reload those lists after a rating, and the start
 * presenter reports back through setData, which either shows a busy notice or opens a chat.
 */
package cn.fennoto.gancao.ui.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.presenter.ConsultApi;
import cn.fennoto.gancao.presenter.ConsultListContract;
import cn.fennoto.gancao.presenter.ImageConsultContract;
import cn.fennoto.gancao.presenter.RateClient;
import cn.fennoto.gancao.presenter.impl.ConsultPresenter;
import cn.fennoto.gancao.presenter.impl.QuestionPresenter;
import cn.fennoto.gancao.presenter.impl.RatePresenter;
import cn.fennoto.gancao.presenter.impl.StartPresenter;
import cn.fennoto.gancao.im.applib.utils.GCHXPreference;
import cn.fennoto.gancao.models.entity.Consult;
import cn.fennoto.gancao.models.entity.FollowupList;
import cn.fennoto.gancao.models.entity.Question;
import cn.fennoto.gancao.models.entity.Rate;
import cn.fennoto.gancao.models.entity.Start;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.activites.base.BaseActivity;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.ui.view.FlowLayout;
import cn.fennoto.gancao.ui.widgets.LoadingProgressDialog;
import cn.fennoto.gancao.utils.DoctorLoader;
import cn.fennoto.gancao.utils.ScreenUtils;
import cn.fennoto.gancao.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves both as the list adapter and as the DataView given to StartPresenter; view clicks it
 * receives are handed on to the caller's ItemClickListener.
 */
public class HistoryAdapter extends BaseAdapter implements View.OnClickListener, DataView<Object> {

    // 需要传入的参数
    private int mode;
    /**
     * Context for inflating, dialogs, toasts and image loads; package-private because the helper
     * callbacks and listeners in this package start activities and show toasts through it.
     */
    Activity activity;
    /**
     * Raw list whose element type depends on mode: Question.Data, Consult.Data or
     * FollowupList.Data. It is the caller's own list, and the callbacks clear and refill it in
     * place.
     */
    List items;
    /**
     * Receives every click passed to onClick.
     */
    private ItemClickListener clickListener;
    /**
     * Display size captured once at construction; getScreenWidth and getScreenHeight query it
     * afresh instead of reading these.
     */
    int screenWidth;
    int screenHeight;

    /**
     * Created during field initialisation, before the constructor body runs, so it already exists
     * when rateApi is built around it.
     */
    private DataView<Consult> consultCallback = new ConsultCallback(this);

    private LayoutInflater inflater;
    private LoadingProgressDialog loadingDialog;

    /**
     * Item being bound by the matching bind method; overwritten on every getView, so it only
     * reflects the row built last.
     */
    private Question.Data question;
    private Consult.Data consult;
    private FollowupList.Data followup;
    RatingBar rating;
    Dialog dialog;
    /**
     * Built with this adapter as its view, so Start results land in setData here.
     */
    private ConsultApi consultApi;

    //评分相关
    ConsultListContract freeRateApi;
    /**
     * Consult loader whose view is ConsultCallback; PictureRateCallback calls fetchConsult on it
     * to refresh the list after a picture rating.
     */
    ImageConsultContract rateApi;
    Dialog rateDialog;
    View ratingView, inquiryView;
    View contentView, rootView;
    /**
     * Rating clients whose callbacks, on success, toast a message and reload the consult list or
     * the question list respectively.
     */
    RateClient pictureRateClient;
    RateClient freeRateClient;
    TextView statusText;
    CheckBox randomCheck1, randomCheck2, randomCheck3, randomCheck4, randomCheck5, randomCheck6;
    TextView inquiryStatusText;
    RatingBar inquiryRatingBar;
    ImageButton inquirySubmitButton;
    List<Rate.RANDOM.rate_1> randomRate1List;
    List<Rate.RANDOM.rate_2> randomRate2List;
    List<Rate.RANDOM.rate_3> randomRate3List;
    List<Rate.RANDOM.rate_4> randomRate4List;
    List<Rate.RANDOM.rate_5> randomRate5List;
    List<Rate.INQUIRY.rate_1> inquiryRate1List;
    List<Rate.INQUIRY.rate_2> inquiryRate2List;
    List<Rate.INQUIRY.rate_3> inquiryRate3List;
    List<Rate.INQUIRY.rate_4> inquiryRate4List;
    List<Rate.INQUIRY.rate_5> inquiryRate5List;

    CheckBox inquiryCheck1, inquiryCheck2, inquiryCheck3, inquiryCheck4, inquiryCheck5, inquiryCheck6;
    FlowLayout inquiryTagLayout, randomTagLayout;
    TextView inquiryHintText, randomTagHint;
    ImageButton randomSubmitButton;
    RatingBar randomRatingBar;
    private FrameLayout frameLayout;
    List<String> tags = new ArrayList<>();
    String tagText;
    ImageView image;
    // 图片缩放相关
    float itemWidthRatio;
    float itemHeightRatio;

    /**
     * mod picks the row kind (0 question, 1 consult, 2 follow-up); be is kept by reference, not
     * copied.
     */
    public HistoryAdapter(Activity act, List be, int mod, ItemClickListener l) {
        activity = act;
        items = be;
        mode = mod;
        clickListener = l;
        // Taken once here, so later changes to the display size are not reflected in these fields.
        screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        // Each helper callback holds a reference back to this adapter, so every presenter's
        // results end up changing items or the UI here.
        rateApi = new ConsultPresenter(consultCallback);
        freeRateApi = new QuestionPresenter(new QuestionCallback(this));
        inflater = LayoutInflater.from(activity);
        consultApi = new StartPresenter(this);

        // Two separate rating clients so a picture rating and a free question rating each trigger
        // their own list reload.
        pictureRateClient = new RatePresenter(new PictureRateCallback(this));
        freeRateClient = new RatePresenter(new FreeRateCallback(this));
        loadingDialog = new LoadingProgressDialog(activity);
    }

    @Override
    public int getCount() {
        // Null and empty lists both report 0 rows.
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns an empty string rather than null when items is null.
        return items == null ? "" : items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions double as ids, so an id names a slot, not an item, and changes meaning when
        // items is refilled.
        return i;
    }

    /**
     * Inflates the row layout for the given mode without a parent; any mode other than 0 or 1 gets
     * the follow-up layout.
     */
    private View inflateItemLayout(int mode) {
        View view;
        switch (mode) {
            case 0:
                view = inflater.inflate(R.layout.item_question_history, null);
                break;
            case 1:
                view = inflater.inflate(R.layout.item_img_history, null);
                break;
            default:
                view = inflater.inflate(R.layout.item_followup_history, null);
                break;
        }
        return view;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = inflateItemLayout(mode);
        initViews(view);
        bindItem(i);
        return view;
    }

    /**
     * Points the shared view fields at this row's children; modes outside 0 to 2 assign nothing.
     */
    private void initViews(View item) {
        switch (mode) {
            case 0:
                initQuestionViews(item);
                break;
            case 1:
                initConsultViews(item);
                break;
            case 2:
                initFollowupViews(item);
                break;
        }
    }

    /**
     * Casts the item at position i to the type implied by mode and fills the current row; an
     * element of another type fails with ClassCastException.
     */
    private void bindItem(int i) {
        switch (mode) {
            case 0:
                bindQuestion(i);
                break;
            case 1:
                bindConsult(i);
                break;
            case 2:
                bindFollowup(i);
                break;
        }
    }

    /**
     * Shared view references, reassigned for each row built and only meaningful between initViews
     * and the end of the matching bind call. Not every mode assigns every field: contentText only
     * in question mode, closedText only in follow-up mode.
     */
    public TextView contentText, nameText, flagText, timeText;
    private TextView adviceTimeText, closedText, orderIdText;
    TextView timeText1;

    ImageView judgeIcon;
    public ImageView prescriptIcon, offlineIcon, circleIcon;
    TextView inquiryStatusTextView;
    private ImageView adviceIcon;
    RatingBar adviceRatingBar;
    public CircleImageView doctorImage;


    /**
     * Question rows take the timestamp from R.id.time and also fill contentText, which the other
     * modes leave untouched.
     */
    private void initQuestionViews(View v) {
        contentText = (TextView) v.findViewById(R.id.content);
        timeText = (TextView) v.findViewById(R.id.time);
        prescriptIcon = (ImageView) v.findViewById(R.id.prescipt_msg);


        nameText = (TextView) v.findViewById(R.id.ha_name);
        doctorImage = (CircleImageView) v.findViewById(R.id.ha_image);
        flagText = (TextView) v.findViewById(R.id.advise_flag);
        judgeIcon = (ImageView) v.findViewById(R.id.advise_judge);
        adviceIcon = (ImageView) v.findViewById(R.id.advise_content);
        adviceRatingBar = (RatingBar) v.findViewById(R.id.advise_rateing);
        adviceTimeText = (TextView) v.findViewById(R.id.advise_time);
        orderIdText = (TextView) v.findViewById(R.id.orderid);
        offlineIcon = (ImageView) v.findViewById(R.id.img_off);
        circleIcon = (ImageView) v.findViewById(R.id.img_circle);


    }

    /**
     * Same lookups as question rows except the timestamp comes from R.id.ha_time and there is no
     * content text.
     */
    private void initConsultViews(View v) {
        timeText = (TextView) v.findViewById(R.id.ha_time);
        nameText = (TextView) v.findViewById(R.id.ha_name);
        doctorImage = (CircleImageView) v.findViewById(R.id.ha_image);
        prescriptIcon = (ImageView) v.findViewById(R.id.prescipt_msg);
        judgeIcon = (ImageView) v.findViewById(R.id.advise_judge);
        adviceIcon = (ImageView) v.findViewById(R.id.advise_content);
        adviceRatingBar = (RatingBar) v.findViewById(R.id.advise_rateing);
        adviceTimeText = (TextView) v.findViewById(R.id.advise_time);
        orderIdText = (TextView) v.findViewById(R.id.orderid);
        offlineIcon = (ImageView) v.findViewById(R.id.img_off);
        circleIcon = (ImageView) v.findViewById(R.id.img_circle);


    }

    /**
     * Follow-up rows take the name from R.id.doc_name and use the R.id.advise_flag view as
     * closedText.
     */
    private void initFollowupViews(View v) {
        doctorImage = (CircleImageView) v.findViewById(R.id.ha_image);
        nameText = (TextView) v.findViewById(R.id.doc_name);
        timeText = (TextView) v.findViewById(R.id.ha_time);
        closedText = (TextView) v.findViewById(R.id.advise_flag);
        prescriptIcon = (ImageView) v.findViewById(R.id.prescipt_msg);
        adviceTimeText = (TextView) v.findViewById(R.id.advise_time);
        offlineIcon = (ImageView) v.findViewById(R.id.img_off);
        circleIcon = (ImageView) v.findViewById(R.id.img_circle);

    }

    /**
     * Binds a Question.Data row: doctor name and photo, online markers, content, time, the action
     * for the current flag and the prescription marker.
     */
    private void bindQuestion(int i) {
        question = (Question.Data) items.get(i);


        // 头像点击事件
        doctorImage.setOnClickListener(new QuestionDoctorClickListener(this, i));

        // The same order id also keys the prescription check at the end.
        orderIdText.setText(question.getOrderid());

        // Online state is a string: "1" hides the offline markers, any other non-empty value shows
        // them, and an empty or null value leaves them as inflated.
        String is_online = question.getIs_online();
        if (!TextUtils.isEmpty(is_online)) {
            if (is_online.equals("1")) {
                offlineIcon.setVisibility(View.INVISIBLE);
                circleIcon.setVisibility(View.INVISIBLE);
            } else {
                offlineIcon.setVisibility(View.VISIBLE);
                circleIcon.setVisibility(View.VISIBLE);
                // ImageView.setAlpha(int) takes 0 to 255, so 100 draws the circle at about 39%
                // opacity.
                circleIcon.setAlpha(100);
            }
        }

        // With no doctor yet, the name shows the waiting text and the offline markers are hidden
        // whatever the online check decided, since this runs after it.
        if (TextUtils.isEmpty(question.getDoctor_nickname())) {
            nameText.setText("待抢答");
            offlineIcon.setVisibility(View.INVISIBLE);
            circleIcon.setVisibility(View.INVISIBLE);
        } else {
            nameText.setText(question.getDoctor_nickname());
        }

        contentText.setText(question.getContent());

        // 截取时间
        String str = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(question.getTimeline()) * 1000));

        // The timeline string holds seconds; multiplying by 1000 gives the milliseconds Date
        // expects, e.g. "90" becomes 90000 ms. A null or non-numeric value throws
        // NumberFormatException.
        timeText.setText(str);

        judgeIcon.setOnClickListener(new OrderJudgeClickListener(this, i));

        // 详情
        adviceIcon.setOnClickListener(new OpenAskListener(this,i));

        // The photo path is appended to a fixed upload host; the placeholder shows until the image
        // loads, and RGB_565 uses 2 bytes per pixel instead of 4 by dropping alpha.
        if (!TextUtils.isEmpty(question.getDoctor_photo())) {
            com.squareup.picasso.Picasso.with(activity)
                    .load("http://upload.clinic.example/" + question.getDoctor_photo()).placeholder(R.mipmap.user)
                    .config(Bitmap.Config.RGB_565).into(doctorImage);
        }

        //问题状态
        //是否关闭
        if (question.getFlag() == 0) {
            // Flag 0: an unrated question (is_judge "0") shows the rate button, and any other
            // is_judge value shows the star rating instead.
            if ("0".equals(question.getIs_judge())) {
                judgeIcon.setVisibility(View.VISIBLE);
            } else {
                adviceRatingBar.setVisibility(View.VISIBLE);
                // The empty check keeps Float.valueOf from throwing on a missing star value; the
                // bar then keeps its default rating.
                if (!TextUtils.isEmpty(question.getJudge_value_star())) {
                    adviceRatingBar.setRating(Float.valueOf(question.getJudge_value_star()));
                }
            }
        } else if (question.getFlag() == 1) {
            // Flag 1 shows the detail icon, whose listener was set above.
            adviceIcon.setVisibility(View.VISIBLE);
        } else if (question.getFlag() == 2) {
            // Flag 2 shows the remaining time, e.g. timeleft "3" and timeunit "h" render as 剩余:, a
            // tab, then 3h. Any other flag value shows none of these state views.
            adviceTimeText.setVisibility(View.VISIBLE);
            adviceTimeText.setText(String.format("剩余:\t%s", question.getTimeleft() + question.getTimeunit()));
        }

        //是否有处方
        if (GCHXPreference.checkOrderMessage(activity, question.getOrderid())) {
            //有处方信息
            prescriptIcon.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the marker takes no space when the check fails.
            prescriptIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a Consult.Data row; unlike question rows, flag is a string and flags "1" and "2" both
     * show remaining time.
     */
    private void bindConsult(final int i) {

        consult = (Consult.Data) items.get(i);

        orderIdText.setText(consult.getOrderid());

        doctorImage.setOnClickListener(new OpenDoctorInfoListener(this, i));
        nameText.setText(consult.getDoctor_nickname());
        //对医生进行评价
        judgeIcon.setOnClickListener(new JudgeDialogListener(this, i));

        if (!TextUtils.isEmpty(consult.getDoctor_photo())) {
            com.squareup.picasso.Picasso.with(activity).load("http://upload.clinic.example/" + consult.getDoctor_photo())
                    .placeholder(R.mipmap.user)
                    .config(Bitmap.Config.RGB_565).into(doctorImage);
        }

        String is_online = consult.getIs_online();
        if (!TextUtils.isEmpty(is_online)) {
            if (is_online.equals("1")) {
                offlineIcon.setVisibility(View.INVISIBLE);
                circleIcon.setVisibility(View.INVISIBLE);
            } else {
                offlineIcon.setVisibility(View.VISIBLE);
                circleIcon.setVisibility(View.VISIBLE);
                circleIcon.setAlpha(100);
            }
        }

        // Flag "0": rate button if not yet rated, otherwise the stored star rating.
        if ("0".equals(consult.getFlag())) {

            if ("0".equals(consult.getIs_judge())) {
                judgeIcon.setVisibility(View.VISIBLE);
            } else {
                adviceRatingBar.setVisibility(View.VISIBLE);
                adviceRatingBar.setRating(Float.valueOf(consult.getJudge_value_star()));
            }

        } else if ("2".equals(consult.getFlag()) || "1".equals(consult.getFlag())) {
            // Flags "1" and "2" share the remaining-time text, in the same format as question
            // rows.
            adviceTimeText.setVisibility(View.VISIBLE);
            adviceTimeText.setText(String.format("剩余:\t%s", consult.getTimeleft() + consult.getTimeunit()));
        }

        // 截取时间
        String str = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(consult.getTimeline()) * 1000));
        // Same seconds-to-milliseconds conversion as in bindQuestion.
        timeText.setText(str);

        if (consult.getDoctor_photo() != null && !consult.getDoctor_photo().equals("")) {
            com.squareup.picasso.Picasso.with(activity).load("http://upload.clinic.example/" + consult.getDoctor_photo())
                    .placeholder(R.mipmap.user)
                    .config(Bitmap.Config.RGB_565).into(doctorImage);
        }

        // Prescription marker keyed by the consult's order id, as in question rows.
        if (GCHXPreference.checkOrderMessage(activity, consult.getOrderid())) {
            //有处方信息
            prescriptIcon.setVisibility(View.VISIBLE);
        } else {
            prescriptIcon.setVisibility(View.GONE);
        }
    }


    /**
     * Binds a FollowupList.Data row; flag "0" marks it closed and flags "1" and "2" show remaining
     * time. The only action set here is the doctor photo click.
     */
    private void bindFollowup(int i) {
        followup = (FollowupList.Data) items.get(i);


        // The listener keeps only the position and reads the item from items when clicked.
        doctorImage.setOnClickListener(new FollowupClickListener(this, i));

        // Seconds to milliseconds as in the other bind methods; a null or non-numeric timeline
        // throws.
        String str = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(followup.getTimeline()) * 1000));
        timeText.setText(str);
        nameText.setText(followup.getDoctor_nickname());

        if (!TextUtils.isEmpty(followup.getDoctor_photo())) {
            com.squareup.picasso.Picasso.with(activity).load("http://upload.clinic.example/" + followup.getDoctor_photo())
                    .placeholder(R.mipmap.user)
                    .config(Bitmap.Config.RGB_565).into(doctorImage);
        }

        String is_online = followup.getIs_online();
        if (!TextUtils.isEmpty(is_online)) {
            if (is_online.equals("1")) {
                offlineIcon.setVisibility(View.INVISIBLE);
                circleIcon.setVisibility(View.INVISIBLE);
            } else {
                offlineIcon.setVisibility(View.VISIBLE);
                circleIcon.setVisibility(View.VISIBLE);
                circleIcon.setAlpha(100);
            }
        }

        timeText.setText(str);

        nameText.setText(followup.getDoctor_nickname());

        if (followup.getDoctor_photo() != null && !followup.getDoctor_photo().equals("")) {
            com.squareup.picasso.Picasso.with(activity).load("http://upload.clinic.example/" + followup.getDoctor_photo())
                    .placeholder(R.mipmap.user).config(Bitmap.Config.RGB_565).into(doctorImage);
        }

        //问题状态
        // 是否关闭
        if ("0".equals(followup.getFlag())) {
            // Flag "0" turns the advise_flag view into a fixed closed label.
            closedText.setVisibility(View.VISIBLE);
            closedText.setText("已关闭");
        } else if ("2".equals(followup.getFlag()) || "1".equals(followup.getFlag())) {
            adviceTimeText.setVisibility(View.VISIBLE);
            adviceTimeText.setText(String.format("剩余:\t%s", followup.getTimeleft() + followup.getTimeunit()));
        }

        // 是否有处方
        if (GCHXPreference.checkOrderMessage(activity, followup.getOrderid())) {
            prescriptIcon.setVisibility(View.VISIBLE);
        } else {
            prescriptIcon.setVisibility(View.GONE);
        }


        if ("0".equals(followup.getFlag())) {
            closedText.setVisibility(View.VISIBLE);
            closedText.setText("已关闭");
        } else if ("2".equals(followup.getFlag()) || "1".equals(followup.getFlag())) {
            adviceTimeText.setVisibility(View.VISIBLE);
            adviceTimeText.setText(String.format("剩余:\t%s", followup.getTimeleft() + followup.getTimeunit()));
        }

        // 是否有处方
        if (GCHXPreference.checkOrderMessage(activity, followup.getOrderid())) {
            prescriptIcon.setVisibility(View.VISIBLE);
        } else {
            prescriptIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        // Shows the single loading dialog created in the constructor; hideLoading dismisses that
        // same dialog.
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showError(String msg) {
        // Errors reported to this view surface as a toast.
        ToastUtils.show3(activity, msg);
    }

    @Override
    public void tokenError(Status result) {
        // Token failures are passed to BaseActivity's shared handler along with this adapter's
        // activity.
        BaseActivity.tokenError(activity, result);
    }

    @Override
    public void setData(Object o) {
        // Only Start results are acted on; any other object is ignored.
        if (o instanceof Start) {
            handleStart((Start) o);
        }
    }

    private void handleStart(Start result) {
        // A lock value of 1 shows a non-cancelable notice whose only button is the wait action;
        // any other value starts the chat flow with the doctor's chat username.
        if (result.getData().getIs_doctor_locked() == 1) {
            new AlertDialog.Builder(activity).setTitle("提示")
                    .setMessage("医生正在忙碌中...")
                    .setPositiveButton("等待", new WaitDialogListener(this)).setCancelable(false).show();
        } else {
            // The DoctorLoader instance is not kept; its result goes to ChatStartCallback, which
            // holds this Start for the order id.
            new DoctorLoader(result.getData().getDoctor_easemob_username(), new ChatStartCallback(this, result));
        }
    }

    // 回调设置
    public interface ItemClickListener {
        /**
         * Called from onClick with the clicked view.
         */
        void click(View view);
    }

    @Override
    public void onClick(View view) {
        clickListener.click(view);

    }

    /**
     * Queried on every call through ScreenUtils, index 0 for width and 1 for height, unlike the
     * fields fixed at construction.
     */
    public int getScreenWidth() {
        return ScreenUtils.getScreenSize(activity)[0];
    }

    public int getScreenHeight() {
        return ScreenUtils.getScreenSize(activity)[1];
    }
}
