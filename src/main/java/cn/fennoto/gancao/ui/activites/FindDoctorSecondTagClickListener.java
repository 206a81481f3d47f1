/*
 * Selects a doctor filter tag when its row is tapped: the string tag stored on the given layout,
 * not on the clicked view, is passed to selectTag.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.LinearLayout;

class FindDoctorSecondTagClickListener implements View.OnClickListener {
    final FindDoctorActivity activity;
    final LinearLayout layout;

    FindDoctorSecondTagClickListener(final FindDoctorActivity activity, final LinearLayout layout) {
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
