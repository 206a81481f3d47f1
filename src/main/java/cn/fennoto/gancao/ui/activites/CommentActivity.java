/*
 * Screen for rating a doctor: the user picks an overall rating, ticks tags in a three-column grid
 * and submits, or leaves, or opens the tipping page. initViews builds the views and three
 * presenters and starts loading the tags; bindClickListeners then wires the listeners and fetches
 * the doctor named by the EXTRA_ID extra. Tags arrive through setData into showTags, which fills
 * the grid from the first rating's tags and checks the first radio button. submitComment reads the
 * shared tag and selectedIndex, and the presenter's reply reaches showStatus.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.entity.Tag;
import cn.fennoto.gancao.presenter.TagContract;
import cn.fennoto.gancao.presenter.impl.DoctorPresenter2;
import cn.fennoto.gancao.presenter.impl.StatusPresenter4;
import cn.fennoto.gancao.presenter.impl.TagPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.TagAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.ui.view.StatusView;
import cn.fennoto.gancao.utils.TextFormatUtils;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生-评价页面
 */
public class CommentActivity extends SwipeBackActivity implements View.OnClickListener, DataView , StatusView{

    private RadioGroup radioGroup;//评价选项
    CircleImageView doctorImage;//医生头像
    TextView doctorName;//医生名字
    TextView doctorSubject;//科室
    TextView doctorTitle;//头衔
    TextView doctorHospital;//医院
    private RecyclerView recyclerView;
    private TagContract tagPresenter;
    private StatusPresenter4 submitPresenter;
    /**
     * Null until showTags runs; submitComment does nothing while it or moreAdapter is null.
     */
    Tag tag;
    List<Tag.Data.More> moreList;
    TagAdapter moreAdapter;//数据适配器
    private Button exitButton;//退出按钮
    private Button thankButton;//打赏按钮

    /**
     * Doctor id; without it the doctor is not fetched and the thank page does not open.
     */
    public static final String EXTRA_ID = "id";
    /**
     * Sent as the ids argument of the submission.
     */
    public static final String EXTRA_IID = "iid";
    /**
     * Doctor info goes to a separate DataView because this activity's own setData casts every
     * payload to Tag.
     */
    private DataView<Doctor> doctorCallback = new CommentDoctorCallback(this);
    private DoctorPresenter2 commentPresenter;
    /**
     * Index into tag.getData() for the chosen rating, read at submit time for the rating's value
     * and title; it starts at 0.
     */
    int selectedIndex;
    /**
     * Radio ids in the order of the rating options; showTags checks entry 0 after loading.
     */
    private int[] ratingIds = {R.id.very_good, R.id.good, R.id.no_good};//评价选项的id

    @Override
    public void setData(Object data) {
        showTags((Tag) data);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        App.getInstance().addActivity(this);
        ToolbarHelper.getInstance()
                .setupToolbar(this, R.string.comments, R.mipmap.back, new CommentBackListener(this));

       // initViews must come first: bindClickListeners uses radioGroup, both buttons and
       // commentPresenter.
       initViews();
        bindClickListeners();
    }

    @Override protected void initViews() {
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        exitButton = (Button) findViewById(R.id.exit);
        thankButton = (Button) findViewById(R.id.thank);

        //医生基本信息
        doctorImage = (CircleImageView) findViewById(R.id.doctors_image);
        doctorName = (TextView) findViewById(R.id.name);
        doctorTitle = (TextView) findViewById(R.id.title);
        doctorSubject = (TextView) findViewById(R.id.subject);
        doctorHospital = (TextView) findViewById(R.id.hospital);

        //RecyclerView设置
        recyclerView = (RecyclerView) findViewById(R.id.comment_recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);

        tagPresenter = new TagPresenter(this);
        tagPresenter.loadTag();//加载标签
        submitPresenter = new StatusPresenter4(this);
        commentPresenter = new DoctorPresenter2(doctorCallback);
    }

    @Override protected void bindClickListeners() {

        setRatingListener();//设置评价选项监听
        exitButton.setOnClickListener(this);
        thankButton.setOnClickListener(this);
        loadUserComment();
    }

    /**
     * 加载医生信息
     */
    private void loadUserComment() {
        if (getIntent().getStringExtra(EXTRA_ID) != null){
            // Sets the static UserPrefs.prefFileName before reading the user id (default ""), the
            // same step submitComment repeats.
            UserPrefs.prefFileName = "user";
            String userid = (String) UserPrefs.getValue(this, "id", "");
            String drid = getIntent().getStringExtra(EXTRA_ID);
            commentPresenter.fetchDoctorInfo(userid,drid);
        }
    }

    /**
     * 设置监听
     */
    private void setRatingListener() {
        radioGroup.setOnCheckedChangeListener(new CommentTagCheckListener(this));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return true;
    }

    /**
     *  提交按钮
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_submit:
                submitComment();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     *  提交tags
     */
    private void submitComment() {
        // Nothing can be submitted until tags have loaded.
        if (moreAdapter == null || tag == null) {
            return;
        }
        List<Tag.Data.More> checkedItems = moreAdapter.getCheckedItems();//获取选中的Tag
        if (checkedItems != null){
        StringBuilder st = new StringBuilder();
        StringBuilder et = new StringBuilder();
        // Type "1" tags add their values into gt and their titles into st; type "2" tags go into
        // dt and et; any other type id is skipped. For example, checked titles A and B of type 1
        // build "A,B," in st, and the trailing comma is passed on to removeLastChar.
        int gt = 0;
        int dt = 0;
        for (Tag.Data.More more : checkedItems) {
            if (more.getType_id().equals("1")){
                // Each value goes through keepTwoDecimals and is then parsed as an int.
                gt += Integer.parseInt(TextFormatUtils.keepTwoDecimals(more.getValue()));
                st.append( more.getTitle());
                st.append(",");
            }else if (more.getType_id().equals("2")){
                dt += Integer.parseInt(TextFormatUtils.keepTwoDecimals(more.getValue()));
                et.append( more.getTitle());
                et.append(",");
            }
        }
            UserPrefs.prefFileName = "user";
            String id = (String) UserPrefs.getValue(this, "id", "");
            String drid = getIntent().getStringExtra(EXTRA_ID);//医生ID
            String ids = getIntent().getStringExtra(EXTRA_IID);
            // type and tag_name come from the rating at selectedIndex, so selectedIndex must be a
            // valid index into tag.getData().
            String type = tag.getData().get(selectedIndex).getValue();//评价类型
            // The sums are sent as decimal text, e.g. 5 becomes "5".
            String gettag = String.valueOf(gt);
            String dep = String.valueOf(dt);
            String tag_name = tag.getData().get(selectedIndex).getTitle();
            String gettag_name = TextFormatUtils.removeLastChar(st.toString());
            String dep_name = TextFormatUtils.removeLastChar(et.toString());
            // The presenter's reply returns through showStatus.
            submitPresenter.submitStatus(id, drid, ids, type, gettag, dep,tag_name, gettag_name, dep_name);//提交
        }
    }

    /**
     * 提交状态回调
     */
    @Override public void showStatus(Status statusMain) {
        ToastUtils.show3(this, statusMain.getMsg());
        // Runs for whatever status the presenter reports; the message is not checked before
        // leaving for MainActivity and closing this page.
        ToolbarHelper.getInstance().startActivityNewTask(this, MainActivity.class);
        finish();
    }

    public void showTags(Tag tag) {//显示tags
        this.tag = tag;
        // A new list and adapter on each call, so checks made earlier are lost; submitComment
        // reads the checks from this adapter.
        moreList = new ArrayList<Tag.Data.More>();
        moreList.clear();
        // Only the tags of the first rating entry are shown, which requires getData() to be
        // non-empty.
        moreList.addAll(this.tag.getData().get(0).getMore());
        moreAdapter = new TagAdapter(moreList);
        recyclerView.setAdapter(moreAdapter);
        // RadioGroup.check fires the listener set in setRatingListener when the checked id
        // changes.
        radioGroup.check(ratingIds[0]);
    }

    /**
     * 按钮事件
     */
    @Override public void onClick(View v) {
        switch (v.getId()){
            case R.id.thank:
                openThankPage();
                break;
            case R.id.exit:
                finish();
                break;
        }
    }

    /**
     * 打开打赏页面
     */
    private void openThankPage() {
        String drid = getIntent().getStringExtra(EXTRA_ID);
        // Without a doctor id the button does nothing.
        if (drid != null){
            Intent intent = new Intent(this, ThankActivity.class);
           intent.putExtra("id", drid);
            startActivity(intent);
        }
    }

}
