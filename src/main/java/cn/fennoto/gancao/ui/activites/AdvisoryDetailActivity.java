/*
 * Detail screen for a single consultation. The Consult.Data passed under EXTRA_DATA fills the
 * header: question time, doctor name, photo and titles. EasemobPresenter is then asked for the
 * conversation by consult id. It answers through setData with an Easemob, whose messages go into a
 * ChatAdapter together with the doctor's photo. showAnswers reads consult, so the fetch starts
 * only after consult is set.
 */
package cn.fennoto.gancao.ui.activites;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.ListView;
import android.widget.TextView;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.presenter.impl.EasemobPresenter;
import cn.fennoto.gancao.models.entity.Consult;
import cn.fennoto.gancao.models.entity.Easemob;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.ChatAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ToolbarHelper;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 问诊详情
 */
public class AdvisoryDetailActivity extends SwipeBackActivity implements DataView {
    public static final String EXTRA_DATA = "data";
    private TextView questionTime;
    private CircleImageView doctorImage;
    private TextView doctorName;
    private TextView department;
    private TextView caseTitle;
    private ListView answerList;
    private ChatAdapter answerAdapter;
    private EasemobPresenter presenter;
    private Consult.Data consult;

    @Override
    public void setData(Object data) {
        // Casts the presenter's result to Easemob; any other type throws ClassCastException.
        showAnswers((Easemob) data);
    }

    public void showAnswers(Easemob answers) {
        answerAdapter = new ChatAdapter(this, answers.getData(), consult.getDoctor_photo());
        answerList.setAdapter(answerAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advisory_d);
        App.getInstance().addActivity(this);
        ToolbarHelper.getInstance().setupToolbar(this, R.string.advisory_detail, R.mipmap.back, new AdvisoryBackListener(this));
        initView();
        initData();
    }

    @Override
    protected void initView() {
        questionTime = (TextView) findViewById(R.id.ad_question_time);
        doctorImage = (CircleImageView) findViewById(R.id.ad_image);
        doctorName = (TextView) findViewById(R.id.ad_name);
        department = (TextView) findViewById(R.id.ad_department);
        caseTitle = (TextView) findViewById(R.id.ad_title);
        answerList = (ListView) findViewById(R.id.ad_listView);
        presenter = new EasemobPresenter(this);
    }

    @Override
    protected void initData() {
        consult = (Consult.Data) getIntent().getSerializableExtra(EXTRA_DATA);
        // The timeline is in seconds; multiplying by 1000 gives the milliseconds formatDateTime
        // expects, so "60" becomes 60000. A non-numeric timeline makes Long.parseLong throw.
        questionTime.setText("提问时间:" + DateUtils.formatDateTime(this, Long.parseLong(consult.getTimeline()) * 1000, DateUtils.FORMAT_SHOW_YEAR));
        doctorName.setText(consult.getDoctor_nickname());
        department.setText(consult.getCaste_title());
        caseTitle.setText(consult.getType_title());
        // The photo is loaded only for a non-empty path. RGB_565 uses two bytes per pixel, half of
        // ARGB_8888.
        if (!consult.getDoctor_photo().equals("")) {
            Picasso.with(this).load("http://upload.example/" + consult.getDoctor_photo()).config(Bitmap.Config.RGB_565).into(doctorImage);
        }

        presenter.fetchEasemob(consult.getId());
    }
}
