/*
 * Reacts to a slot box on the doctor screen being checked or unchecked. Checking scrolls past the
 * top block, keeps a single box checked, and fills the appointment panel (extra-slot entry, fee,
 * time and address) from the Course.DataEntity tag that CourseCallback put on the box. Unchecking
 * restores the address hint and clears activity.course.
 */
package cn.fennoto.gancao.ui.activites;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Course;
import cn.fennoto.gancao.utils.TextFormatUtils;

class CourseCheckListener implements CompoundButton.OnCheckedChangeListener {
    final DoctorsInfoActivity activity;

    CourseCheckListener(DoctorsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Scrolls so the content below llTop starts at the top, using llTop's measured height
            // from the last layout.
            activity.scrollView.smoothScrollTo(0, activity.llTop.getMeasuredHeight());
            //点选只能被选中一个
            activity.clearSlotChecks();
            // Checked again after clearing. course is set only after this, so resets
            // caused by unchecking other boxes cannot wipe it.
            buttonView.setChecked(true);
            // A box with no tag received no course entry from CourseCallback, and
            // courseUnavailable means that reply had no data; either case shows the closed text
            // instead of details.
            if (activity.courseUnavailable || buttonView.getTag() == null) {
                activity.tvAddress.setText("停诊");
                activity.tvAddress.setTextColor(activity.getResources().getColor(R.color.tv_title));
            } else {
                activity.course = (Course.DataEntity) buttonView.getTag();
                // Same rule as CourseCallback: remaining slots show the booking row and a full
                // quota shows the plus flag. With remain and total both zero, neither view's
                // visibility changes.
                if (TextFormatUtils.isNonZero(activity.course.getIs_plus())) {
                    // 有余号，显示预约入口
                    if (TextFormatUtils.isNonZero(activity.course.getRemain())) {
                        activity.llApp.setVisibility(View.VISIBLE);
                        activity.tvPlusFlag.setVisibility(View.GONE);
                    } else if (TextFormatUtils.isNonZero(activity.course.getTotal()) && !TextFormatUtils.isNonZero(activity.course.getRemain())) {
                        activity.llApp.setVisibility(View.GONE);
                        activity.tvPlusFlag.setVisibility(View.VISIBLE);
                    }
                } else {
                    activity.llApp.setVisibility(View.GONE);
                    activity.tvPlusFlag.setVisibility(View.GONE);
                }
                if (TextFormatUtils.isNonZero(activity.course.getMoney())) {
                    // Example: money "30" shows "30元 (线下支付)"; a value that isNonZero rejects shows
                    // "未填写".
                    activity.tvPlusMoney.setText(activity.course.getMoney() + "元 (线下支付)");
                } else {
                    activity.tvPlusMoney.setText("未填写");
                }
                if (!TextUtils.isEmpty(activity.course.getTimestart()) && !TextUtils.isEmpty(activity.course.getTimeend())) {
                    // Example: "08:00" and "11:30" give "08:00-11:30"; if either is empty, the
                    // period title is shown instead.
                    activity.tvPlusTime.setText(activity.course.getTimestart() + "-" + activity.course.getTimeend());
                } else {
                    activity.tvPlusTime.setText(activity.course.getPeriod_title());
                }
                // The three address parts are joined with no separator.
                activity.tvAddress.setText(activity.course.getAddr_name() + activity.course.getAddr() + activity.course.getHospital());
                activity.tvAddress.setTextColor(activity.getResources().getColor(R.color.tv_main));
                activity.llCourseInfo.setVisibility(View.VISIBLE);
            }
        } else {
            activity.tvAddress.setText("点击时间，查看详细地址");
            activity.tvAddress.setTextColor(activity.getResources().getColor(R.color.tv_hint));
            activity.llCourseInfo.setVisibility(View.INVISIBLE);
            activity.course = null;
        }
    }
}
