/*
 * Free quick-question form. The user picks a patient, writes the question and attaches up to four
 * photos, then submits. Each picked photo is compressed and uploaded right away. setData stores
 * the server path and the local path in two parallel lists that feed both the preview slots and
 * the submit request. The question goes to StatusPresenter3, and a success reply opens
 * MainActivity on its message page.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.entity.Upload;
import cn.fennoto.gancao.models.entity.UserContact;
import cn.fennoto.gancao.presenter.StatusContract2;
import cn.fennoto.gancao.presenter.UploadPresenter;
import cn.fennoto.gancao.presenter.impl.StatusPresenter3;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.ui.view.StatusInfoView;
import cn.fennoto.gancao.ui.widgets.PhotoPagerActivity;
import cn.fennoto.gancao.utils.CustomAlertDialog;
import cn.fennoto.gancao.utils.ImageLoader;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import retrofit.mime.TypedFile;

/**
 * 快速提问（免费问答）：选择患者，描述问题，最多四张图片，提交后到问诊页等待医生抢答
 */
public class FastQuestionsActivity extends SwipeBackActivity implements View.OnClickListener,
        StatusInfoView, DataView<Upload> {

    /**
     * Request codes for onActivityResult. Each one selects its own branch there.
     */
    public static final int REQUEST_PATIENT = 0;
    public static final int REQUEST_PREVIEW_PHOTO = 9;
    public static final int REQUEST_PICK_PHOTO = 10;

    private RelativeLayout rlPatient;
    private TextView tvPatientName;
    private EditText edtDisc;
    private RelativeLayout rlPhoto;
    private ImageView imgPhoto;
    private TextView tvPhoto;
    private LinearLayout llPhoto;
    private ImageView imgPhoto1, imgPhoto2, imgPhoto3, imgPhoto4;
    private Button submit;

    private StatusContract2 questionPresenter;//提交问题
    private UploadPresenter uploadPresenter;//上传图片
    private UserContact.Data patient;//就诊人
    /**
     * Must stay index-aligned with photoUrls. Both lists gain entries only together in setData and
     * lose them only together in deletePhoto.
     */
    private ArrayList<String> uploadedPhotoPaths = new ArrayList<>();//上传的路径
    private ArrayList<String> photoUrls = new ArrayList<>();//本地图片
    /**
     * File of the most recent pick, compressed and sent for upload. setData pairs whatever it
     * holds with the returned server path.
     */
    private File photoFile;
    /**
     * Slot opened in the preview, kept so a deletion reported on return removes the right photo.
     */
    private int currentPhotoIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_questions);
        App.getInstance().addActivity(this);
        ToolbarHelper.getInstance().setupToolbar(this, "快速提问", R.mipmap.back, new FastQuestionsBackClickListener(this));
        initViews();
    }

    @Override
    protected void initViews() {
        rlPatient = (RelativeLayout) findViewById(R.id.rlPatient);
        tvPatientName = (TextView) findViewById(R.id.tvPatientName);
        edtDisc = (EditText) findViewById(R.id.edtDisc);
        rlPhoto = (RelativeLayout) findViewById(R.id.rlPhoto);
        imgPhoto = (ImageView) findViewById(R.id.imgPhoto);
        tvPhoto = (TextView) findViewById(R.id.tvPhoto);
        llPhoto = (LinearLayout) findViewById(R.id.llPhoto);
        imgPhoto1 = (ImageView) findViewById(R.id.imgPhoto1);
        imgPhoto2 = (ImageView) findViewById(R.id.imgPhoto2);
        imgPhoto3 = (ImageView) findViewById(R.id.imgPhoto3);
        imgPhoto4 = (ImageView) findViewById(R.id.imgPhoto4);
        submit = (Button) findViewById(R.id.submit);

        questionPresenter = new StatusPresenter3(this);
        uploadPresenter = new cn.fennoto.gancao.presenter.impl.UploadPresenter(this);

        rlPatient.setOnClickListener(this);
        rlPhoto.setOnClickListener(this);
        submit.setOnClickListener(this);
        // One long-click listener serves all four slots. It reads the slot from the tapped view.
        View.OnLongClickListener photoLongClickListener = new FastQuestionsPhotoLongClickListener(this);
        for (int i = 0; i < 4; i++) {
            getPhotoView(i).setOnClickListener(this);
            getPhotoView(i).setOnLongClickListener(photoLongClickListener);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlPatient:
                startActivityForResult(new Intent(this, PatientInfoActivity.class).putExtra(PatientInfoActivity.EXTRA_FROM, "tag"), REQUEST_PATIENT);
                break;
            case R.id.rlPhoto:
                // The large add-photo area only opens the picker while there are no photos. Once
                // photos exist, the small slots take over.
                if (photoUrls.size() == 0) {
                    pickPhoto();
                }
                break;
            case R.id.submit:
                submitQuestion();
                break;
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
        }
    }

    /**
     * A patient and non-empty trimmed text are required, and each missing one shows its own toast
     * and sends nothing. Photos are optional. For example, server paths a.jpg and b.jpg are sent
     * as "a.jpg,b.jpg".
     */
    private void submitQuestion() {
        if (patient == null) {
            ToastUtils.show3(this, "请选择患者");
            return;
        }
        String content = edtDisc.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show3(this, "请填写您的问题");
            return;
        }
        // 图片路径用逗号连接
        questionPresenter.loadStatus(UserPrefs.getId2(this), content, patient.getId(), TextUtils.join(",", uploadedPhotoPaths));
    }

    /**
     * 提交结果：成功后到首页的问诊页
     */
    @Override
    public void showStatusInfo(Status data) {
        ToastUtils.show3(this, data.getMsg());
        // The message toast shows for every reply. Only status -2 keeps the user on the form. Any
        // other status leaves for the message tab and closes this screen.
        if (data.getStatus() != -2) {
            startActivity(new Intent(this, MainActivity.class).putExtra("from", "msg"));
            finish();
        }
    }

    /**
     * 删除提示框
     */
    void showDeleteDialog(int position) {
        CustomAlertDialog dialog = new CustomAlertDialog(this);
        dialog.setMessage("确定删除该图片么？");
        dialog.setNegativeButton("取消", new FastQuestionsDismissClickListener(this, dialog));
        dialog.setPositiveButton("确定", new FastQuestionsDeleteClickListener(this, position, dialog));
        dialog.show();
    }

    /**
     * 删除图片，后面的图片前移
     */
    void deletePhoto(int position) {
        // An index past the end, such as an empty slot, is ignored.
        if (position >= photoUrls.size()) {
            return;
        }
        uploadedPhotoPaths.remove(position);
        photoUrls.remove(position);
        showPhotos();
    }

    private void showPhotos() {
        // Fills the four slots from photoUrls. For example, with two photos, slots 0 and 1 show
        // images, slot 2 shows the camera and slot 3 is hidden. With four photos, no camera slot
        // remains, which caps a question at four photos.
        for (int i = 0; i < 4; i++) {
            if (i < photoUrls.size()) {
                ImageLoader.display(this, photoUrls.get(i), getPhotoView(i));
                getPhotoView(i).setVisibility(View.VISIBLE);
            } else {
                getPhotoView(i).setImageResource(R.mipmap.camera);
                // 第一个空位显示相机，用于继续添加
                getPhotoView(i).setVisibility(i == photoUrls.size() ? View.VISIBLE : View.INVISIBLE);
            }
        }
        // With no photos, the slot row is hidden and the large add-photo prompt shows instead.
        boolean hasPhoto = photoUrls.size() > 0;
        llPhoto.setVisibility(hasPhoto ? View.VISIBLE : View.GONE);
        tvPhoto.setVisibility(hasPhoto ? View.GONE : View.VISIBLE);
        imgPhoto.setVisibility(hasPhoto ? View.GONE : View.VISIBLE);
    }

    /**
     * Any index other than 0, 1 or 2 maps to the fourth slot.
     */
    private ImageView getPhotoView(int position) {
        if (position == 0)
            return imgPhoto1;
        else if (position == 1)
            return imgPhoto2;
        else if (position == 2)
            return imgPhoto3;
        return imgPhoto4;
    }

    /**
     * 空位选择图片，已有图片时预览
     */
    private void openPhoto(int position) {
        if (position >= photoUrls.size()) {
            pickPhoto();
            return;
        }
        // The preview gets a list holding only this photo, so its current item is always 0.
        ArrayList<String> list = new ArrayList<>();
        list.add(photoUrls.get(position));
        currentPhotoIndex = position;
        startActivityForResult(new Intent(this, PhotoPagerActivity.class)
                .putExtra(PhotoPagerActivity.EXTRA_CURRENT_ITEM, 0)
                .putExtra(PhotoPagerActivity.EXTRA_PHOTOS, list), REQUEST_PREVIEW_PHOTO);
    }

    private void pickPhoto() {
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        // One photo per pick, because each pick leads to exactly one upload and one slot.
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        intent.setShowGif(false);
        startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    /**
     * 图片上传成功：记下服务器路径和本地路径
     */
    @Override
    public void setData(Upload upload) {
        // A reply with no path adds nothing, so a failed upload leaves the slots unchanged.
        if (upload.getData() != null) {
            uploadedPhotoPaths.add(upload.getData());
            // The local path is the compressed copy, not the originally picked file.
            photoUrls.add(photoFile.getAbsolutePath());
            showPhotos();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are dropped for every request, including preview and patient choice.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_PATIENT && data != null) {
            patient = data.getParcelableExtra("data");
            // Gender "1" shows 男 and any other value shows 女. The label joins name, sex and age
            // with four spaces between each.
            String sex = "1".equals(patient.getGender()) ? "男" : "女";
            tvPatientName.setText(patient.getRealname() + "    " + sex + "    " + patient.getAge());
        } else if (requestCode == REQUEST_PREVIEW_PHOTO && data == null) {
            // 预览中删除了这张图片
            deletePhoto(currentPhotoIndex);
        } else if (requestCode == REQUEST_PICK_PHOTO && data != null) {
            // Only the first selected path is used, which matches the one-photo picker limit.
            ArrayList<String> paths = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (paths != null && paths.size() > 0) {
                photoFile = new File(ImageLoader.INSTANCE.compressImage(paths.get(0)));
                // The upload runs asynchronously. The photo appears only when setData receives the
                // server path.
                uploadPresenter.uploadFile(new TypedFile("image/jpeg", photoFile));
            }
        }
    }
}
