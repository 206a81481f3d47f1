/*
 * Shows the details of one appointment for the order id passed in the intent. onCreate binds the
 * views and builds both presenters in bindClickListeners. Only after that does it ask
 * MyAddPresenter for the order, because addPresenter is null until bindClickListeners has run.
 * bindDetail fills the status, place, time, fee, patient and cancel-deadline views from the detail
 * field, then passes the photo list to bindPhotos. Tapping a photo opens a viewer for that single
 * image, and the cancel button opens a confirmation dialog.
 */
package cn.fennoto.gancao.ui.activites;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Add;
import cn.fennoto.gancao.models.entity.MyAdd;
import cn.fennoto.gancao.models.entity.MyAddOne;
import cn.fennoto.gancao.presenter.AddContract;
import cn.fennoto.gancao.presenter.AddHistoryPresenter;
import cn.fennoto.gancao.presenter.impl.AddPresenter;
import cn.fennoto.gancao.presenter.impl.MyAddPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.ui.widgets.PhotoPagerActivity;
import cn.fennoto.gancao.utils.CustomAlertDialog;
import cn.fennoto.gancao.utils.DateFormatUtil;
import cn.fennoto.gancao.utils.ImageLoader;
import cn.fennoto.gancao.utils.TextFormatUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约详情
 */
public class AddDetailActivity extends SwipeBackActivity implements View.OnClickListener, DataView {

    @Bind(R.id.tvAppStatus)
    TextView tvAppStatus;
    @Bind(R.id.tvAppTime)
    TextView tvAppTime;
    @Bind(R.id.tvSeeAddress)
    TextView tvSeeAddress;
    @Bind(R.id.tvSeeTime)
    TextView tvSeeTime;
    @Bind(R.id.tvSeeMoney)
    TextView tvSeeMoney;
    @Bind(R.id.tvSeeTag)
    TextView tvSeeTag;
    @Bind(R.id.tvPatientName)
    TextView tvPatientName;
    @Bind(R.id.tvPatientSex)
    TextView tvPatientSex;
    @Bind(R.id.tvPatientAge)
    TextView tvPatientAge;
    @Bind(R.id.tvPatientPhone)
    TextView tvPatientPhone;
    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.imgPhoto1)
    ImageView imgPhoto1;
    @Bind(R.id.imgPhoto2)
    ImageView imgPhoto2;
    @Bind(R.id.imgPhoto3)
    ImageView imgPhoto3;
    @Bind(R.id.imgPhoto4)
    ImageView imgPhoto4;
    @Bind(R.id.llPhoto)
    LinearLayout llPhoto;
    @Bind(R.id.tvCancelTime)
    TextView tvCancelTime;
    @Bind(R.id.btnCancel)
    Button btnCancel;

    /**
     * Intent extra key under which callers pass the order id.
     */
    public static final String ORDER_ID = "orderid";
    private String orderId;
    MyAddOne.DataEntity detail;
    AddContract detailPresenter;
    private AddHistoryPresenter addPresenter;
    private List<String> photos;

    /**
     * Wraps this activity as a DataView of MyAdd. bindClickListeners hands it to MyAddPresenter
     * when it creates the presenter.
     */
    DataView<MyAdd> myAddView = new AddDetailViewCallback(this);

    public void bindAdd(Add add) {

    }

    @Override
    public void setData(Object data) {
        Add add = (Add) data;
        bindAdd(add);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_detail);
        ButterKnife.bind(this);
        App.getInstance().addActivity(this);
        ToolbarHelper.getInstance().setupToolbar(this, "预约详情", R.mipmap.back, new AddDetailBackClick(this));
        bindClickListeners();
        orderId = getIntent().getStringExtra(ORDER_ID);
        // A missing extra gives null, which TextUtils.isEmpty treats like an empty string, so no
        // request is made and the views keep their layout defaults.
        if (!TextUtils.isEmpty(orderId)) {
            addPresenter.addMyAdd(orderId, new AddDetailCallback(this));
        }
    }

    @Override
    protected void bindClickListeners() {
        detailPresenter = new AddPresenter(this);
        addPresenter = new MyAddPresenter(myAddView);

        imgPhoto1.setOnClickListener(this);
        imgPhoto2.setOnClickListener(this);
        imgPhoto3.setOnClickListener(this);
        imgPhoto4.setOnClickListener(this);
    }

    /**
     * 绑定数据
     */
    @SuppressLint("NewApi")
    final void bindDetail() {
        // Nothing is written while detail is null, so calling this before the order is set leaves
        // every view as it was.
        if (detail != null) {
            // Only the string "1" attaches the click listener. Any other value, including null,
            // gets the disabled background and no listener, so the btnCancel case in onClick is
            // reached only for cancellable orders.
            if("1".equals(detail.getStatus_cancel())){
                btnCancel.setOnClickListener(this);
            }else{
                btnCancel.setBackground(getResources().getDrawable(R.mipmap.btn_disable));
            }
            // Each known status code maps to a label. An unknown or null code leaves tvAppStatus
            // with whatever text it already had.
            String appStatus = detail.getStatus_order();
            if("SEE_A_DOCTOR".equals(appStatus)){           //取号就诊
                tvAppStatus.setText("取号就诊");
            }else if("SUCCESS".equals(appStatus)){         //预约成功
                tvAppStatus.setText("预约成功");
            }else if("COMPLETED".equals(appStatus)){            //预约完成
                tvAppStatus.setText("预约完成");
            }else if("DOCTOR_CANCELED".equals(appStatus)){   //取消放号
                tvAppStatus.setText("取消放号");
            }else if("USER_CANCELED".equals(appStatus)){                 //用户取消
                tvAppStatus.setText("用户取消");
            }else if("UNKNOWN_CANCELED".equals(appStatus)){              //未知
                tvAppStatus.setText("未知");
            }
            // The three parts are joined with no separator, and a null part shows up as the text
            // "null".
            tvSeeAddress.setText(detail.getAddr_name() + detail.getAddr() + detail.getHospital());
            tvAppTime.setText(detail.getPlustime_title() + " " + detail.getWeekday_title() + detail.getPeriod_title());
            // A start-end range such as "出诊时间: 08:00-12:00" is shown only when both ends are
            // non-empty. Otherwise the period title is shown instead.
            if(!TextUtils.isEmpty(detail.getTimestart()) && !TextUtils.isEmpty(detail.getTimeend())){
                tvSeeTime.setText("出诊时间: " + detail.getTimestart() + "-" + detail.getTimeend());
            }else{
                tvSeeTime.setText("出诊时间: " + detail.getPeriod_title());
            }
            if(TextFormatUtils.isNonZero(detail.getMoney())){
                tvSeeMoney.setText("挂号费用: " + detail.getMoney() + "元");
            }else{
                tvSeeMoney.setText("挂号费用: 未填写");
            }
            tvPatientName.setText(detail.getContact_realname());
            // Any gender value other than "1", including null, is shown as 女.
            String sex = "1".equals(detail.getContact_gender()) ? "男" : "女";
            tvPatientSex.setText(sex);
            tvPatientAge.setText(detail.getContact_age() + "岁");
            tvPatientPhone.setText(detail.getContact_phone());
            // tvContent is only ever made visible here and never hidden, so empty content leaves
            // the layout's own visibility in place.
            if(!TextUtils.isEmpty(detail.getContent())){
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(detail.getContent());
            }
            // plustime is read as seconds and multiplied by 1000 to get milliseconds, so "90"
            // becomes 90000. A null or non-numeric value makes Long.parseLong throw a
            // NumberFormatException, and the photos below are then never bound.
            tvCancelTime.setText("1.您最晚可于" + DateFormatUtil.format2("MM/dd HH:mm", Long.parseLong(detail.getPlustime()) * 1000)+ "取消预约");
            photos = detail.getPlus_photo();
            bindPhotos();
        }
    }

    /**
     * 绑定图片数据
     */
    private void bindPhotos (){
        // A null or empty list hides the whole photo row with GONE.
        if (photos != null && photos.size() > 0) {
            llPhoto.setVisibility(View.VISIBLE);
            // The loop always visits all four slots. Slot i shows an image, loaded from the upload
            // host plus the path, when the list has a non-empty i-th path; otherwise the slot is
            // set to INVISIBLE so it keeps its space. With three paths, slots 0 to 2 show images
            // and slot 3 is blank, and any path after the fourth is never shown.
            for(int i = 0; i < 4; i++){
                if(i < photos.size() && !TextUtils.isEmpty(photos.get(i))){
                    ImageLoader.display(this, "http://upload.igancao.com/" + photos.get(i), getPhotoView(i));
                    getPhotoView(i).setVisibility(View.VISIBLE);
                }else{
                    getPhotoView(i).setVisibility(View.INVISIBLE);
                }
            }
        }else{
            llPhoto.setVisibility(View.GONE);
        }
    }

    /**
     * Maps slot indexes 0 to 3 to the four image views and returns null for any other index.
     * bindPhotos passes only 0 to 3.
     */
    private ImageView getPhotoView(int i) {
        if (i == 0){
            return imgPhoto1;
        }else if (i == 1){
            return imgPhoto2;
        }else if (i == 2){
            return imgPhoto3;
        }else if (i == 3){
            return imgPhoto4;
        }
        return null;
    }

    /**
     * 打开相册查看图片
     */
    private void openPhoto(int position){
        // The viewer gets a list holding only the tapped photo, so current_item is 0 rather than
        // position.
        ArrayList<String> photoList = new ArrayList<>();
        if (photos != null && photos.size() > 0) {
            photoList.add("http://upload.igancao.com/" + photos.get(position));
            Intent intent = new Intent(this, PhotoPagerActivity.class);
            intent.putExtra("current_item", 0);
            intent.putExtra("photos", photoList);
            intent.putExtra("delete", "1");
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgPhoto1:
                openPhoto(0);
                break;
            case R.id.imgPhoto2:
                openPhoto(1);
                break;
            case R.id.imgPhoto3:
                openPhoto(2);
                break;
            case R.id.imgPhoto4:
                openPhoto(3);
                break;
            // A tap while detail is null does nothing. Otherwise both dialog listeners receive
            // this activity and the dialog.
            case R.id.btnCancel:        //取消预约
                if(detail != null){
                    final CustomAlertDialog dialog = new CustomAlertDialog(this);
                    dialog.setMessage("确定取消预约吗?");
                    dialog.setNegativeButton("取消", new AddDetailClickListener(this, dialog));
                    dialog.setPositiveButton("确定", new AddDetailConfirmClickListener(this, dialog));
                    dialog.show();
                }
                break;
        }
    }


}
