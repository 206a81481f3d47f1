/*
 * Binds the doctor detail reply to DoctorsInfoActivity. It stores the first doctor entry on the
 * activity, fills the rating and profile, prepares the share title, image, link and summary, and
 * shows the offline marker when the doctor is not online. Other callbacks, such as
 * AcdirectionCallback, read the doctor, photo and nickname set here. Loading, error and token
 * events go straight to the activity.
 */
package cn.fennoto.gancao.ui.activites;

import android.text.TextUtils;
import android.view.View;

import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.DataView;

class DoctorInfoCallback implements DataView {
    final DoctorsInfoActivity activity;

    DoctorInfoCallback(DoctorsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setData(Object mData) {
        bindDoctor((Doctor) mData);
    }

    public void bindDoctor(Doctor doctor) {
        // A null or empty data list binds nothing and leaves activity.doctor as it was.
        if (doctor.getData() != null && !doctor.getData().isEmpty()) {
            // Only the first entry is used.
            activity.doctor = doctor.getData().get(0);
            activity.tv_avgstar.setText(activity.doctor.getAvg_star());
            // Called after activity.doctor is assigned, so it can read the new entry.
            activity.bindDoctorInfo();
            activity.photo = activity.doctor.getPhoto();
            activity.nickname = activity.doctor.getNickname();
            activity.shareTitle = "推荐甘草好医生-" + activity.nickname;
            activity.shareImage = "http://images.example/" + activity.photo;
            activity.shareUrl = "http://203.0.113.10/share/doctor_info/" + activity.doctor.getId();
            activity.shareContent = activity.doctor.getContent();
            // 分享摘要最多取前20个字符，为空时用标题
            if (!TextUtils.isEmpty(activity.shareContent)) {
                // Example: content of 35 characters keeps characters 0 to 19; content of 20 or
                // fewer characters is kept whole.
                if (activity.shareContent.length() > 20) {
                    activity.shareContent = activity.shareContent.substring(0, 20);
                }
            } else {
                activity.shareContent = activity.shareTitle;
            }
            // Only the exact string "1" counts as online; any other value, null included, shows
            // img_off and the dimmed img_circle.
            if ("1".equals(activity.doctor.getIs_online())) {
                activity.img_off.setVisibility(View.INVISIBLE);
            } else {
                activity.img_off.setVisibility(View.VISIBLE);
                activity.img_circle.setVisibility(View.VISIBLE);
                activity.img_circle.setAlpha(100);
            }
        }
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
}
