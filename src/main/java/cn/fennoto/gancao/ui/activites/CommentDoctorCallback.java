/*
 * Binds a Doctor response to the doctor header of CommentActivity; loading, error and token-error
 * events go straight to the activity. Only the first data entry is shown. Its photo is loaded with
 * Picasso into doctorImage in RGB_565, which uses half the memory per pixel of ARGB_8888.
 */
package cn.fennoto.gancao.ui.activites;

import android.graphics.Bitmap;

import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.DataView;

class CommentDoctorCallback implements DataView {
    final CommentActivity activity;

    CommentDoctorCallback(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setData(Object data) { bindDoctor((Doctor) data); }
    @Override public void showLoading() { activity.showLoading(); }
    @Override public void hideLoading() { activity.hideLoading(); }
    @Override public void showError(String error) { activity.showError(error); }
    @Override public void tokenError(Status status) { activity.handleTokenError(status); }

    public void bindDoctor(Doctor doctor) {
        // An empty list or a null first entry leaves the header as it was.
        if (!doctor.getData().isEmpty() && doctor.getData().get(0) != null) {
            Doctor.Data data = doctor.getData().get(0);
            // When the photo field is empty, no image is requested and doctorImage keeps whatever
            // it showed before.
            if (!data.getPhoto().equals(""))
                com.squareup.picasso.Picasso.with(activity).load("http://upload.example/" + data.getPhoto())
                        .config(Bitmap.Config.RGB_565).into(activity.doctorImage);
            activity.doctorName.setText(data.getNickname());
            activity.doctorTitle.setText(data.getCaste_title());
            activity.doctorSubject.setText(data.getType_title());
            activity.doctorHospital.setText(data.getHospital());
        }
    }
}
