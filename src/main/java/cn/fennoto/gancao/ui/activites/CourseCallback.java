/*
 * Marks the doctor's weekly schedule grid from a Course response. Each course entry is matched to
 * the slot box whose content description holds its weekday and period, and that box gets a label,
 * a colour and the entry as its tag. CourseCheckListener later reads that tag, and the
 * courseUnavailable flag set here. Loading and error callbacks are no-ops, so this request shows
 * no spinner or error.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Course;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.TextFormatUtils;

class CourseCallback implements DataView {
    final DoctorsInfoActivity activity;

    CourseCallback(DoctorsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setData(Object mData) {
        bindCourses((Course) mData);
    }

    public void bindCourses(Course course) {
        // 初始化出诊地址信息
        activity.tvAddress.setText("点击时间，查看详细地址");
        activity.tvAddress.setTextColor(activity.getResources().getColor(R.color.tv_hint));
        activity.llCourseInfo.setVisibility(View.INVISIBLE);
        if (course.getData() != null) {
            for (int i = 0; i < course.getData().size(); i++) {
                String weekday = course.getData().get(i).getWeekday();
                String period = course.getData().get(i).getPeriod();
                // Boxes with no matching entry keep their current text, colour and tag.
                if (activity.timeSlotBoxes != null && activity.timeSlotBoxes.size() > 0) {
                    for (int j = 0; j < activity.timeSlotBoxes.size(); j++) {
                        // 内容描述格式为 "weekday,period"
                        String[] date = activity.timeSlotBoxes.get(j).getContentDescription().toString().split(",");
                        // Example: an entry with weekday "1" and period "2" matches only a box
                        // described as "1,2"; a description that does not split into exactly two
                        // parts is skipped.
                        if (date.length == 2 && date[0].equals(weekday) && date[1].equals(period)) {
                            activity.timeSlotBoxes.get(j).setTextColor(activity.getResources().getColor(R.color.tv_hint));
                            // When is_plus is non-zero but remain and total are both zero, neither
                            // inner branch runs: the box keeps its old text but still gets the
                            // hint colour and the tag.
                            if (TextFormatUtils.isNonZero(course.getData().get(i).getIs_plus())) {
                                // 有余号，显示“预约”
                                if (TextFormatUtils.isNonZero(course.getData().get(i).getRemain())) {
                                    activity.timeSlotBoxes.get(j).setText("预约");
                                    activity.timeSlotBoxes.get(j).setTextColor(activity.getResources().getColor(R.color.main_color));
                                } else if (TextFormatUtils.isNonZero(course.getData().get(i).getTotal()) && !TextFormatUtils.isNonZero(course.getData().get(i).getRemain())) {
                                    activity.timeSlotBoxes.get(j).setText("已满");
                                }
                            } else {
                                activity.timeSlotBoxes.get(j).setText("出诊");
                            }
                            activity.timeSlotBoxes.get(j).setTag(course.getData().get(i));
                        }
                    }
                }
            }
        } else {
            // Only a null data list sets the flag; an empty list leaves it as it was.
            activity.courseUnavailable = true;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void tokenError(Status status) {
    }
}
