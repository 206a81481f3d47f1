/*
 * Records a successful photo upload on the package purchase screen and reveals the next empty
 * slot. The returned id and the local file path are appended to the activity's paired photoIds and
 * photoUrls lists, and the photo strip replaces the add-photo prompt. pendingPhotoIndex chooses
 * which of the four image views receives the picture. Loading, error and token events go to the
 * activity.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.entity.Upload;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ImageLoader;

/**
 * 上传图片回调
 */
class BuyPlusUploadCallback implements DataView<Upload> {
    final BuyPlusActivity activity;

    BuyPlusUploadCallback(BuyPlusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setData(Upload data) {
        handlePhotoUpload(data);
    }

    @Override
    public void showLoading() {
        activity.showLoading();
    }

    @Override
    public void hideLoading() {
        activity.hideLoading();
    }

    @Override
    public void showError(String msg) {
        activity.showError(msg);
    }

    @Override
    public void tokenError(Status status) {
        activity.tokenError(status);
    }

    /**
     * 处理上传图片返回的响应
     */
    public void handlePhotoUpload(Upload upload) {
        if (upload.getData() != null) {
            activity.photoIds.add(upload.getData());
            // photoFile must still point at the picture just uploaded, because its path is read
            // when the response arrives.
            activity.photoUrls.add(activity.photoFile.getAbsolutePath());
            activity.llPhoto.setVisibility(View.VISIBLE);
            activity.tvPhoto.setVisibility(View.GONE);
            activity.imgPhoto.setVisibility(View.GONE);
            // Each case fills its own slot and reveals the next one; e.g. index 1 fills imgPhoto2
            // and shows imgPhoto3, while index 3 fills the last slot and reveals nothing. An index
            // outside 0 to 3 updates the lists but no image view.
            switch (activity.pendingPhotoIndex) {
                case 0:
                    ImageLoader.display(activity, activity.photoFile.getAbsolutePath(), activity.imgPhoto1);
                    activity.showImageView(activity.imgPhoto1);
                    // For index 0, imgPhoto1 is also made visible, since it is the first slot to
                    // show.
                    activity.showImageView(activity.imgPhoto2);
                    break;
                case 1:
                    ImageLoader.display(activity, activity.photoFile.getAbsolutePath(), activity.imgPhoto2);
                    activity.showImageView(activity.imgPhoto3);
                    break;
                case 2:
                    ImageLoader.display(activity, activity.photoFile.getAbsolutePath(), activity.imgPhoto3);
                    activity.showImageView(activity.imgPhoto4);
                    break;
                case 3:
                    ImageLoader.display(activity, activity.photoFile.getAbsolutePath(), activity.imgPhoto4);
                    break;
            }
        }
    }
}
