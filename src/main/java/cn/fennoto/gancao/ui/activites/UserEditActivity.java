/*
 * Lets the user edit their nickname, phone, ID card and avatar. Fields are prefilled from stored
 * preferences, and each resume asks the user presenter for the current record. The avatar button
 * opens a bottom dialog for gallery, camera or cancel. A picked or captured image goes to the
 * system crop screen, and the result is compressed and uploaded. The upload result comes back
 * through setData, which sends it to updateUser as the new avatar. Submitting checks the phone and
 * sends the text fields, and showUser then saves the reply and closes the screen.
 */
package cn.fennoto.gancao.ui.activites;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.im.applib.GCHXSDKHelper;
import cn.fennoto.gancao.im.applib.controller.HXSDKHelper;
import cn.fennoto.gancao.models.entity.Upload;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.presenter.LoginPresenter;
import cn.fennoto.gancao.presenter.UploadPresenter;
import cn.fennoto.gancao.presenter.impl.UserPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.FormValidator;
import cn.fennoto.gancao.utils.ImageLoader;
import cn.fennoto.gancao.utils.TextFormatUtils;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

import retrofit.mime.TypedFile;

/**
 * Edit the user info
 */
public class UserEditActivity extends SwipeBackActivity implements View.OnClickListener, DataView, cn.fennoto.gancao.ui.view.UserView {


    private CircleImageView avatarView;
    private EditText aliasInput;
    private EditText phoneInput;
    private EditText idCardInput;
    private Button editImageButton;
    private Button submitButton;
    /**
     * Uploads the compressed image; its result returns through setData.
     */
    private UploadPresenter uploadPresenter;
    private LoginPresenter userPresenter;
    /**
     * Created on first use by showPhotoDialog and then reused; the onClick cases for its buttons
     * dismiss it, so they rely on it existing.
     */
    private Dialog photoDialog;
    private View dialogView;
    private Button galleryButton;
    private Button cameraButton;
    private Button cancelButton;

    /**
     * Crop output file, set by cropImage and read when the crop result returns; it stays null
     * until a crop is started.
     */
    private File tempFile;

    @Override
    public void setData(Object object) {
        // Every DataView result is treated as an upload result.
        onUploadDone((Upload) object);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_edit);

        App.getInstance().addActivity(this);

        ToolbarHelper.getInstance().setupToolbar(this, R.string.user_edit, R.mipmap.back, new UserEditBackListener(this));

        // initViews must run first, since bindListeners sets listeners on the buttons it finds.
        initViews();
        bindListeners();
    }

    @Override
    protected void initViews() {
        avatarView = (CircleImageView) findViewById(R.id.user_edit_image);
        aliasInput = (EditText) findViewById(R.id.user_edit_alias);
        phoneInput = (EditText) findViewById(R.id.user_edit_phone);
        idCardInput = (EditText) findViewById(R.id.user_edit_id_card);
        editImageButton = (Button) findViewById(R.id.user_edit_btn_edit_image);
        submitButton = (Button) findViewById(R.id.user_center_btn_submit);

        uploadPresenter = new cn.fennoto.gancao.presenter.impl.UploadPresenter(this);
        userPresenter = new UserPresenter(this);

        fillUserInfo();
    }

    /**
     * Prefill the fields from the stored user info.
     */
    private void fillUserInfo() {
        // The shared static file name is set before reading, so every value below comes from the
        // user file.
        UserPrefs.prefFileName = "user";
        String image = (String) UserPrefs.getValue(this, "photo", "");
        String alias = (String) UserPrefs.getValue(this, "nickname", "");
        String phone = (String) UserPrefs.getValue(this, "phone", "");
        String idCard = (String) UserPrefs.getValue(this, "chinaid", "");
        String title = (String) UserPrefs.getValue(this, "level", "");
        String amount = (String) UserPrefs.getValue(this, "money", "");
        amount = TextFormatUtils.keepTwoDecimals(amount);
        String points = (String) UserPrefs.getValue(this, "points", "");
        points = TextFormatUtils.stripDecimals(points);

        // With no stored photo the view keeps its default image. Otherwise Picasso loads the photo
        // with a placeholder, using RGB_565, which takes two bytes per pixel instead of four.
        if (!image.equals("")) {
            com.squareup.picasso.Picasso.with(this).load(image).placeholder(R.mipmap.user).config(Bitmap.Config.RGB_565).into(avatarView);
        }
        aliasInput.setText(alias);
        // Places the cursor after the last character of the nickname.
        aliasInput.setSelection(alias.length());
        phoneInput.setText(phone);

        // A stored ID number shorter than 10 characters counts as absent, and the field is left
        // empty.
        if (idCard.length() < 10) {
            idCardInput.getText().clear();
        } else {
            idCardInput.setText(idCard);
        }
    }

    @Override
    protected void bindListeners() {
        editImageButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the foreground, for example after the camera or
        // crop screen closes.
        userPresenter.fetchUserResult(UserPrefs.getId2(this), new UserEditResultListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnGallery:
                photoDialog.dismiss();
                Intent galleryIntent = new Intent(Intent.ACTION_PICK, null);
                galleryIntent.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // Request code 10 marks a gallery pick in onActivityResult.
                startActivityForResult(galleryIntent, 10);
                break;
            case R.id.btnTakingPictures:
                photoDialog.dismiss();
                Intent cameraIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes to gancao.jpg in external storage, and onActivityResult reads
                // that same path for request 11.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "gancao.jpg")));

                startActivityForResult(cameraIntent, 11);
                break;
            case R.id.btnCancel:
                photoDialog.dismiss();
                break;
            case R.id.user_center_btn_submit:
                // An empty nickname blocks the submit and shows a toast instead.
                if (!TextUtils.isEmpty(aliasInput.getText().toString())) {
                    submitProfile();
                } else {
                    ToastUtils.show3(this, "");
                }
                break;
            case R.id.user_edit_btn_edit_image:
                showPhotoDialog();
                break;
        }
    }


    /**
     * Codes 10 and 11 lead to cropImage, and 12 leads to the crop upload. Any other code with
     * RESULT_OK and data takes the selected-photos path. The gallery branch checks only for data.
     * The camera branch checks only RESULT_OK, because its image is in the file, not in the
     * intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) { // gallery
            if (data != null) {
                cropImage(data.getData());
            }
        } else if (requestCode == 11) { // camera
            File temp = new File(Environment.getExternalStorageDirectory() + "/gancao.jpg");
            if (resultCode == RESULT_OK) {
                cropImage(Uri.fromFile(temp));
            }
        } else if (requestCode == 12) { // crop
            if (data != null) {
                // Any exception from compressing or uploading the crop is caught here, so the
                // screen stays open.
                try {
                    uploadCroppedImage(data);
                } catch (Exception e) {

                }
            }

        } else if (resultCode == RESULT_OK && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("SELECTED_PHOTOS");
            // uploadSelectedPhoto uses only the first selected path.
            if (pathList != null && pathList.size() > 0) {
                uploadSelectedPhoto(data);
            }
        }
    }

    /**
     * Asks the crop action for a 1:1 square scaled to 150 by 150 pixels and written as JPEG to
     * tempFile. Any earlier file at that path is deleted first. The result returns under request
     * code 12.
     */
    public void cropImage(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        tempFile = new File("/sdcard/gancaoTemp.jpg");
        if (tempFile.exists()) {
            tempFile.delete();
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        intent.putExtra("outputFormat", "JPEG");// JPEG
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 12);
    }

    private void uploadCroppedImage(Intent data) {
        // Show the cropped result, then compress it
        // and post it to the backend
        if (data.getExtras() != null && tempFile != null) {
            // The preview shows the uncompressed crop, while the compressed copy is what gets
            // uploaded.
            avatarView.setImageURI(Uri.fromFile(tempFile));
            // compressImage returns a path string, which is wrapped in a File for upload.
            File _originalFile = new File(ImageLoader.INSTANCE.compressImage(tempFile.getAbsolutePath()));
            TypedFile _photoFile = new TypedFile("image/jpeg", _originalFile);
            uploadPresenter.uploadFile(_photoFile);
        }
    }

    /**
     * Compresses the first selected path and previews the compressed file, unlike the crop path,
     * which previews the original.
     */
    private void uploadSelectedPhoto(Intent data) {
        ArrayList<String> pathList = data.getStringArrayListExtra("SELECTED_PHOTOS");
        File _originalFile = new File(ImageLoader.INSTANCE.compressImage(pathList.get(0)));
        avatarView.setImageURI(Uri.fromFile(_originalFile));
        TypedFile _photoFile = new TypedFile("image/jpeg", _originalFile);
        uploadPresenter.uploadFile(_photoFile);
    }

    @Override
    public void showUser(User object) {
        ToastUtils.show3(this, object.getMsg());
        if (object.getData() != null) {
            UserPrefs.saveUser(this, object);
            ((GCHXSDKHelper) HXSDKHelper.getInstance()).getUserProfileManager().getCurrentUserInfo().setAvatar("http://upload.example/" + object.getData().getPhoto());
        }
        finish();
    }

    public void onUploadDone(Upload object) {
        updateAvatar(object);
    }

    /**
     * Passes nulls for phone, nickname and ID card, with the upload's data as the avatar.
     */
    private void updateAvatar(Upload object) {
        // update the new avatar
        UserPrefs.prefFileName = "user";
        String uid = (String) UserPrefs.getValue(this, "", "");
        userPresenter.updateUser(uid, null, null, null, object.getData());
    }

    private void submitProfile() {
        // update the profile fields, leaving the avatar unchanged
        UserPrefs.prefFileName = "user";
        String uid = (String) UserPrefs.getValue(this, "", "");
        // FormValidator is given the field itself; if the phone fails validation, no update is
        // sent.
        if (FormValidator.isValidPhone(this, phoneInput)) {
            String alias = aliasInput.getText().toString();
            String idCard = idCardInput.getText().toString();
            // The avatar argument is null here, in contrast to updateAvatar.
            userPresenter.updateUser(uid, phoneInput.getText().toString(), alias, idCard, null);
        }
    }

    private void showPhotoDialog() {
        // show photo dialog
        if (photoDialog == null) {
            photoDialog = new Dialog(
                    UserEditActivity.this,
                    R.style.transparentFrameWindowStyle
            );
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
            );
            dialogView = inflater.inflate(R.layout.photo_choose_dialog, null);

            galleryButton = (Button) dialogView.findViewById(R.id.btnGallery);
            cameraButton = (Button) dialogView.findViewById(R.id.btnTakingPictures);
            cancelButton = (Button) dialogView.findViewById(R.id.btnCancel);

            galleryButton.setOnClickListener(this);
            cameraButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);

            photoDialog.setContentView(dialogView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            Window dialogWindow = photoDialog.getWindow();
            dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.x = 0;
            // set the dialog on the bottom
            params.y = getWindowManager().getDefaultDisplay().getHeight();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Applies the changed position and size to the dialog window.
            photoDialog.onWindowAttributesChanged(params);
            // Touching outside the dialog dismisses it.
            photoDialog.setCanceledOnTouchOutside(true);
        }
        photoDialog.show();
    }

}
