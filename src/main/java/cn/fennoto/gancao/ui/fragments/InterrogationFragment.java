/*
 * Drives the home consultation screen: it inflates one of two layouts by screen size, binds its
 * views, and, once both the inherited visible flag and viewCreated are true, sets up the toolbar
 * and fires four presenter requests. Results come back through DataView callbacks: banners fill
 * the image carousel, usermark data fills the news block and the doctorText fields, and Doctor
 * data fills the horizontal list plus three fixed doctor cards. The lists doctors, banners and
 * usermarks are shared between initData and those callbacks. Each click handler first checks the
 * stored user id and opens the login screen when it is empty; otherwise it opens the matching
 * activity.
 */
package cn.fennoto.gancao.ui.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.presenter.impl.BannerPresenter;
import cn.fennoto.gancao.presenter.impl.DoctorPresenter2;
import cn.fennoto.gancao.presenter.impl.UsermarkPresenter;
import cn.fennoto.gancao.models.entity.Banner;
import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.entity.Tice;
import cn.fennoto.gancao.models.entity.Usermark;
import cn.fennoto.gancao.ui.fragments.util.BaseFragment;
import cn.fennoto.gancao.ui.activites.AddDoctorsActivity;
import cn.fennoto.gancao.ui.activites.DoctorsInfoActivity;
import cn.fennoto.gancao.ui.activites.FastQuestionsActivity;
import cn.fennoto.gancao.ui.activites.LoginActivity;
import cn.fennoto.gancao.ui.activites.ProAnswerActivity;
import cn.fennoto.gancao.ui.activites.TreatmentHistoryActivity;
import cn.fennoto.gancao.ui.activites.WebViewActivity;
import cn.fennoto.gancao.ui.adapters.DoctorAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.ui.widgets.MyListView;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.ImageCycleView;
import cn.fennoto.gancao.utils.UserPrefs;
import cn.fennoto.gancao.utils.ScreenUtils;
import cn.fennoto.gancao.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 问诊页面
 */
public class InterrogationFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, DataView {

    @Bind(R.id.yangsheng)
    LinearLayout yangsheng;
    @Bind(R.id.tv_yangsheng)
    TextView tv_yangsheng;
    @Bind(R.id.rl_news)
    LinearLayout rl_news;
    @Bind(R.id.news_img)
    ImageView newsImg;
    @Bind(R.id.news_title)
    TextView newsTitle;
    @Bind(R.id.news_content)
    TextView newsContent;

    /**
     * The fragment itself is the DataView given to ticeRequest in initData, so that request's
     * result lands here; the cast means anything delivered must be a Doctor or a
     * ClassCastException follows.
     */
    @Override
    public void setData(Object data) {
        showDoctor((Doctor) data);
    }

    /**
     * Slot fields for the three fixed doctor cards, found with findViewById in onCreateView and
     * filled by bindDoctors; suffixes 1, 2 and 3 match list indexes 0, 1 and 2.
     */
    ImageView doctorPhoto1;
    ImageView doctorPhoto2;
    ImageView doctorPhoto3;
    TextView nickname1;
    TextView nickname2;
    TextView nickname3;
    TextView content1;
    TextView content2;
    TextView content3;
    TextView casteTitle1;
    TextView casteTitle2;
    TextView casteTitle3;
    Tice.Data ticeData1;
    Tice.Data ticeData2;
    @Bind(R.id.rl_doc1)
    RelativeLayout rl_doc1;
    @Bind(R.id.rl_doc2)
    RelativeLayout rl_doc2;
    @Bind(R.id.rl_doc3)
    RelativeLayout rl_doc3;
    @Bind(R.id.img_tice)
    ImageView img_tice;
    @Bind(R.id.img_hand)
    ImageView img_hand;
    private View rootView;


    public InterrogationFragment() {
    }

    private Doctor doctor;
    private List<Doctor.Data> doctors;
    private DoctorAdapter mAdapter;
    private MyListView mRecyclerView;


    private LinearLayout onlineButton;
    private LinearLayout registeredButton;
    private LinearLayout adviseButton;
    private BannerPresenter bannerRequest;
    List<Banner.Data> banners;
    private DoctorPresenter2 ticeRequest;

    private ArrayList<String> bannerUrls;
    private ImageCycleView mAdView;
    private DoctorPresenter2 doctorsRequest;

    /**
     * The carousel position indexes banners, which holds the same list, in the same order, that
     * showBanners turned into bannerUrls. A null or empty activity URL shows a toast instead of
     * opening the web view.
     */
    private ImageCycleView.ImageClickListener bannerClickListener = new ImageCycleView.ImageClickListener() {
        @Override
        public void onImageClick(int position, View iv) {

            Banner.Data data = banners.get(position);
            String content = data.getActivity_url();
            if (content != null && !"".equals(content)) {
                Intent intent = new Intent(getActivity(),WebViewActivity.class);
                intent.putExtra(WebViewActivity.EXTRA_URL,content);
                intent.putExtra(WebViewActivity.EXTRA_TITLE,data.getTitle());
                startActivity(intent);
            } else {
                Toast.makeText(getActivity(), "暂无有详情", Toast.LENGTH_SHORT).show();
            }
        }
    };


    /**
     * Set once the views exist; loadData does nothing until this and the inherited visible flag
     * are both true, so initData does not run against views that are not yet bound.
     */
    private boolean viewCreated;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Width and height come back as a two-element array. For example, a 1600 by 2560 screen
        // passes both tests and gets the large layout, while 1080 by 1920 fails the width test and
        // gets the standard one; both layouts need the same view ids.
        int[] wh = ScreenUtils.getScreenSize(getActivity());
        int ww = wh[0];//屏幕宽度(像素)
        int hh = wh[1];//屏幕高度(像素)
        if (ww >= 1600 && hh >= 2560) {
            rootView = inflater.inflate(R.layout.fragment_interrogation_ipad, container, false);
        } else {
            rootView = inflater.inflate(R.layout.fragment_interrogation, container, false);
        }

        // Binding must follow inflation and come before initData, which registers listeners on
        // rl_doc1 to rl_doc3 through these bound fields.
        ButterKnife.bind(this, rootView);
        // Created here, before loadData, because initData calls loadDoctors on this instance
        // instead of constructing one.
        doctorsRequest = new DoctorPresenter2(new DoctorsCallback(this));

        doctorPhoto1 = (ImageView) rootView.findViewById(R.id.ha_image);
        doctorPhoto2 = (ImageView) rootView.findViewById(R.id.ha_image2);
        doctorPhoto3 = (ImageView) rootView.findViewById(R.id.ha_image3);
        nickname1 = (TextView) rootView.findViewById(R.id.tv_nickname);
        nickname2 = (TextView) rootView.findViewById(R.id.tv_nickname2);
        nickname3 = (TextView) rootView.findViewById(R.id.tv_nickname3);
        content1 = (TextView) rootView.findViewById(R.id.tv_content);
        content2 = (TextView) rootView.findViewById(R.id.tv_content2);
        content3 = (TextView) rootView.findViewById(R.id.tv_content3);
        casteTitle1 = (TextView) rootView.findViewById(R.id.tv_caste_title);
        casteTitle2 = (TextView) rootView.findViewById(R.id.tv_caste_title2);
        casteTitle3 = (TextView) rootView.findViewById(R.id.tv_caste_title3);
        mRecyclerView = (MyListView) rootView.findViewById(R.id.id_recyclerview_horizontal);
        mRecyclerView.setFocusable(false);

        onlineButton = (LinearLayout) rootView.findViewById(R.id.interrogation_btn_online);
        registeredButton = (LinearLayout) rootView.findViewById(R.id.interrogation_btn_registered);
        adviseButton = (LinearLayout) rootView.findViewById(R.id.interrogation_btn_advise);
        // Raised before loadData so that call can pass its guard if the fragment is already
        // visible; otherwise nothing loads from here.
        viewCreated = true;
        loadData();
        return rootView;
    }

    @Override
    protected void loadData() {
        // Both toolbar click listeners are empty, so the title bar's buttons take no action on
        // this screen; initData then starts the requests.
        if (visible && viewCreated) {
            ToolbarHelper.getInstance().initTitle(this, rootView, R.string.home, R.mipmap.left_t, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            initData();
        }
    }

    String ticeText1;
    String ticeText2;
    String ticeText3;
    String ticeText4;
    String ticeText5;
    String ticeText6;
    String ticeText7;
    String ticeText8;
    String ticeText9;
    String ticeText10;
    String ticeText11;
    String ticeText12;

    /**
     * Titles of the first three usermark entries, written by usermarkListener.
     */
    String doctorText1;
    String doctorText2;
    String doctorText3;

    List<Usermark.Data> usermarks;
    private UsermarkPresenter usermarkRequest;
    Usermark.News news;

    /**
     * Recreates the three shared lists on each run, so a repeated load starts from empty, and the
     * lists must exist before the requests start because the callbacks write into them. rl_doc1 to
     * rl_doc3 get the fragment's onClick here, which has no case for their ids and so only runs
     * the login check, until bindDoctors replaces those listeners.
     */
    private void initData() {
        doctors = new ArrayList<>();
        banners = new ArrayList<>();
        usermarks = new ArrayList<>();
        rl_doc1.setOnClickListener(this);
        rl_doc2.setOnClickListener(this);
        rl_doc3.setOnClickListener(this);
        onlineButton.setOnClickListener(this);
        adviseButton.setOnClickListener(this);
        registeredButton.setOnClickListener(this);
        bannerRequest = new BannerPresenter(bannerListener);
        bannerRequest.loadBanners();
        usermarkRequest = new UsermarkPresenter(usermarkListener);
        usermarkRequest.loadUsermark();
        ticeRequest = new DoctorPresenter2(this);
        // The fragment is this presenter's DataView, so loadTice results reach setData and then
        // showDoctor.
        ticeRequest.loadTice("3","0");
        doctorsRequest.loadDoctors();
    }

    /**
     * Builds bannerUrls in the same order as mBanners so a carousel position maps straight back to
     * banners; the carousel view is looked up again on each call and given the fresh list and
     * bannerClickListener.
     */
    private void showBanners(List<Banner.Data> mBanners) {
        bannerUrls = new ArrayList<>();
        for (int i = 0; i < mBanners.size(); i++) {
            Banner.Data banner = mBanners.get(i);
            String url = banner.getPhoto_url();
            String title = banner.getTitle();
            bannerUrls.add(url);
        }
        mAdView = (ImageCycleView) rootView.findViewById(R.id.ad_view);
        mAdView.setImageResources(bannerUrls, bannerClickListener);
    }

    /**
     * Only a result of 1 is handled. Each response appends just its first data entry to usermarks,
     * so the list grows by one per callback; for example, after the first response get(0) sets
     * doctorText1, get(1) throws and is caught, and doctorText2 and doctorText3 keep their earlier
     * values.
     */
    private DataView<Usermark> usermarkListener = new DataView<Usermark>() {
        @Override
        public void setData(final Usermark usermark) {
            if (usermark.getResult() == 1) {
                usermarks.add(usermark.getData().get(0));
                news = usermark.getNews();
                if (getActivity() != null) {
                    // A news id of "0" hides the whole news block; the check is skipped while
                    // getActivity() returns null.
                    if ("0".equals(news.getNewsdata_id())) {
                        rl_news.setVisibility(View.GONE);
                    }
                }
                // Any exception while filling the title and abstract is ignored, leaving the
                // previous text in place.
                try {
                    newsTitle.setText(news.getTitle());
                    newsContent.setText(news.getAbstract_name());
                } catch (Exception e) {
                }
                try {
                    doctorText1 = usermarks.get(0).getTitle();
                    doctorText2 = usermarks.get(1).getTitle();
                    doctorText3 = usermarks.get(2).getTitle();
                } catch (IndexOutOfBoundsException e) {
                }
            }
        }

        // These four forward to the fragment's own methods of the same name, so every request
        // shares the fragment's loading and error handling.
        @Override
        public void showLoading() {
            InterrogationFragment.this.showLoading();
        }

        @Override
        public void hideLoading() {
            InterrogationFragment.this.hideLoading();
        }

        @Override
        public void showError(String msg) {
            InterrogationFragment.this.showError(msg);
        }

        @Override
        public void tokenError(Status status) {
            InterrogationFragment.this.tokenError(status);
        }
    };
    //      图文视图顶部的Banner！
    private DataView<Banner> bannerListener = new DataView<Banner>() {
        @Override
        public void setData(Banner banner) {

            // A result of 1 replaces the banners field with the response list, dropping the empty
            // one from initData, so bannerClickListener indexes what was shown; any other result
            // shows the server message in a toast.
            if (banner.getResult() == 1) {
                List<Banner.Data> datas = banner.getData();
                banners = datas;
                showBanners(banners);
            } else {
                Toast.makeText(getActivity(), banner.getMsg(), Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void showLoading() {
            InterrogationFragment.this.showLoading();
        }

        @Override
        public void hideLoading() {
            InterrogationFragment.this.hideLoading();
        }

        @Override
        public void showError(String msg) {
            InterrogationFragment.this.showError(msg);
        }

        @Override
        public void tokenError(Status status) {
            InterrogationFragment.this.tokenError(status);
        }

    };


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        // prefFileName is a static setting, so it is set to "user" before the read to make
        // getValue look in that file; the other click handlers read whatever it holds at the time.
        UserPrefs.prefFileName = "user";
        // An empty or missing id means the user is not logged in: a toast and the login screen
        // replace the requested action.
        if (UserPrefs.getValue(getActivity(), "id", "").equals("")) {
            ToastUtils.show3(getActivity(), "请登录...");
            ToolbarHelper.getInstance().startActivityNewTask(getActivity(), LoginActivity.class);
        } else {


            switch (v.getId()) {
                case R.id.interrogation_btn_online://在线问答
                    ToolbarHelper.getInstance().startActivityNewTask(getActivity(), FastQuestionsActivity.class);
                    break;
                case R.id.interrogation_btn_registered:  //找医生
                    // Unlike the other cases, this opens the screen with startActivity and passes
                    // a flag extra naming this fragment as the caller.
                    Intent intent = new Intent(getActivity(), AddDoctorsActivity.class);
                    intent.putExtra("flag", "InterrogationFragment");
                    startActivity(intent);
                    break;
                case R.id.interrogation_btn_advise:  //治疗记录
                    ToolbarHelper.getInstance().startActivityNewTask(getActivity(), TreatmentHistoryActivity.class);
                    break;
                case R.id.find_doctor://专家门诊
                    ToolbarHelper.getInstance().startActivityNewTask(getActivity(), ProAnswerActivity.class);
                    break;
                default:
                    break;

            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads with whatever UserPrefs.prefFileName currently holds; within this class only onClick
        // sets it.
        if (UserPrefs.getValue(getActivity(), "id", "").equals("")) {
            ToastUtils.show3(getActivity(), "请登录...");
            ToolbarHelper.getInstance().startActivityNewTask(getActivity(), LoginActivity.class);
        } else {
            Intent intent = new Intent(getActivity(), DoctorsInfoActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("data", (Parcelable) doctor.getData().get(position - 1));
            startActivity(intent);
        }

    }


    /**
     * Ignores a response whose data is null. The list is cleared before copying so a repeated
     * response does not duplicate entries, and the three cards are filled only with three or more
     * doctors; with two, the cards keep their old contents while the list still shows both. A new
     * adapter and item listener are set on every call, and the listener indexes the received data
     * by the clicked position.
     */
    public void showDoctor(Doctor doctor) {
        if (doctor.getData() != null) {
            this.doctor = doctor;
            doctors.clear();
            doctors.addAll(this.doctor.getData());
            if (doctors.size() >= 3) {
                bindDoctors(doctors);
            }
            mAdapter = new DoctorAdapter(getActivity(), doctors);
            mRecyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(getActivity(), DoctorsInfoActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("data", (Parcelable) doctor.getData().get(position));
                    startActivity(intent);
                }
            });
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Precondition: at least three entries, which showDoctor checks. The three new listeners
     * replace the ones initData set, and each captures one doctor, so a click opens that doctor's
     * details after the login check.
     */
    private void bindDoctors(List<Doctor.Data> doctorsdata1) {
        Doctor.Data doctor1 = doctorsdata1.get(0);
        Doctor.Data doctor2 = doctorsdata1.get(1);
        Doctor.Data doctor3 = doctorsdata1.get(2);

        rl_doc1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same login check as onClick, using the current UserPrefs.prefFileName.
                if (UserPrefs.getValue(getActivity(), "id", "").equals("")) {
                    ToastUtils.show3(getActivity(), "请登录...");
                    ToolbarHelper.getInstance().startActivityNewTask(getActivity(), LoginActivity.class);
                } else {
                    Intent intent = new Intent(getActivity(), DoctorsInfoActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("data", (Parcelable) doctor1);
                    startActivity(intent);
                }
            }
        });
        rl_doc2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserPrefs.getValue(getActivity(), "id", "").equals("")) {
                    ToastUtils.show3(getActivity(), "请登录...");
                    ToolbarHelper.getInstance().startActivityNewTask(getActivity(), LoginActivity.class);
                } else {
                    Intent intent = new Intent(getActivity(), DoctorsInfoActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("data", (Parcelable) doctor2);
                    startActivity(intent);
                }
            }
        });
        rl_doc3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserPrefs.getValue(getActivity(), "id", "").equals("")) {
                    ToastUtils.show3(getActivity(), "请登录...");
                    ToolbarHelper.getInstance().startActivityNewTask(getActivity(), LoginActivity.class);
                } else {
                    Intent intent = new Intent(getActivity(), DoctorsInfoActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("data", (Parcelable) doctor3);
                    startActivity(intent);
                }
            }
        });

        nickname1.setText(doctor1.getNickname());
        nickname2.setText(doctor2.getNickname());
        nickname3.setText(doctor3.getNickname());
        content1.setText(doctor1.getContent());
        content2.setText(doctor2.getContent());
        content3.setText(doctor3.getContent());
        casteTitle1.setText(doctor1.getCaste_title());
        casteTitle2.setText(doctor2.getCaste_title());
        casteTitle3.setText(doctor3.getCaste_title());
        // A photo is loaded only when its name is non-empty; otherwise the image view is left as
        // it was. Picasso shows the user placeholder while loading and decodes with RGB_565, two
        // bytes per pixel instead of four for ARGB_8888.
        if (doctor1.getPhoto() != null && !doctor1.getPhoto().equals("")) {
            Picasso.with(getActivity()).load("http://upload.herbclinic.example/" + doctor1.getPhoto())
                    .placeholder(R.mipmap.user)
                    .config(Bitmap.Config.RGB_565)
                    .into(doctorPhoto1);
        }
        if (doctor2.getPhoto() != null && !doctor2.getPhoto().equals("")) {
            Picasso.with(getActivity()).load("http://upload.herbclinic.example/" + doctor2.getPhoto())
                    .placeholder(R.mipmap.user)
                    .config(Bitmap.Config.RGB_565)
                    .into(doctorPhoto2);
        }
        if (doctor3.getPhoto() != null && !doctor3.getPhoto().equals("")) {
            Picasso.with(getActivity()).load("http://upload.herbclinic.example/" + doctor3.getPhoto())
                    .placeholder(R.mipmap.user)
                    .config(Bitmap.Config.RGB_565)
                    .into(doctorPhoto3);
        }
    }
}
