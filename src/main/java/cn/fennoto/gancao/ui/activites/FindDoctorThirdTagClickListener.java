/*
 * Selects a third-level doctor filter tag on a tap, reading the string tag from the given layout
 * rather than the clicked view and passing it to selectTag.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.LinearLayout;

class FindDoctorThirdTagClickListener implements View.OnClickListener {
    final FindDoctorActivity activity;
    final LinearLayout layout;

    FindDoctorThirdTagClickListener(final FindDoctorActivity activity, final LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // The layout's tag must be a String, or this cast throws.
        String tag = (String) layout.getTag();
        activity.selectTag(tag);
    }
}
