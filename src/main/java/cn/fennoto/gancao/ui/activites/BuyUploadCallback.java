/*
 * Receives photo upload results for the buy screen and passes loading, error and token events
 * straight to the activity. A successful upload records the server path and the local file path.
 * It then swaps the placeholder for the photo row and draws the new image into the slot chosen by
 * pendingPhotoIndex, which reveals the next empty slot.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.entity.Upload;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ImageLoader;

class BuyUploadCallback implements DataView {
    final BuyActivity activity;

    BuyUploadCallback(BuyActivity buyActivity) {
        this.activity = buyActivity;
    }

    @Override
    public void setData(Object data) {
        handleUpload((Upload) data);
    }

    public void handleUpload(Upload upload) {
        // An upload without data is ignored, so no path is stored and no slot changes.
        if (upload.getData() != null) {
            this.activity.uploadedPhotoPaths.add(upload.getData());
            // photoFile is read as the file just uploaded, so it must still refer to that file
            // when this result arrives.
            this.activity.photoUrls.add(this.activity.photoFile.getAbsolutePath());
            this.activity.llPhoto.setVisibility(View.VISIBLE);
            this.activity.tvPhoto.setVisibility(View.GONE);
            this.activity.imgPhoto.setVisibility(View.GONE);
            // Indexes 0 to 3 map to imgPhoto1 through imgPhoto4. For example, index 1 draws into
            // imgPhoto2 and reveals imgPhoto3, while index 3 fills the last slot and reveals
            // nothing. Other values keep the recorded paths but draw nothing.
            switch (this.activity.pendingPhotoIndex) {
                case 0:
                    ImageLoader.display(this.activity, this.activity.photoFile.getAbsolutePath(), this.activity.imgPhoto1);
                    // The first slot is made visible together with the second, so after the first
                    // upload two slots show.
                    this.activity.showImageView(this.activity.imgPhoto1);
                    this.activity.showImageView(this.activity.imgPhoto2);
                    return;
                case 1:
                    ImageLoader.display(this.activity, this.activity.photoFile.getAbsolutePath(), this.activity.imgPhoto2);
                    this.activity.showImageView(this.activity.imgPhoto3);
                    return;
                case 2:
                    ImageLoader.display(this.activity, this.activity.photoFile.getAbsolutePath(), this.activity.imgPhoto3);
                    this.activity.showImageView(this.activity.imgPhoto4);
                    return;
                case 3:
                    ImageLoader.display(this.activity, this.activity.photoFile.getAbsolutePath(), this.activity.imgPhoto4);
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void showLoading() {
        this.activity.showLoading();
    }

    @Override
    public void hideLoading() {
        this.activity.hideLoading();
    }

    @Override
    public void showError(String errorMsg) {
        this.activity.showError(errorMsg);
    }

    @Override
    public void tokenError(Status status) {
        this.activity.tokenError(status);
    }
}
