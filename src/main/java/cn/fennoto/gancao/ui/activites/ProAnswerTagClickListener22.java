/*
 * Opens a doctor search for the String kept in the bound layout's tag; the clicked view is
 * ignored, so the keyword always comes from the layout given at construction.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.LinearLayout;

class ProAnswerTagClickListener22 implements View.OnClickListener {
    final ProAnswerActivity activity;
    final LinearLayout layout;

    ProAnswerTagClickListener22(ProAnswerActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    public void onClick(View view) {
        String keyword = (String) layout.getTag();
        activity.openDoctorSearch(keyword);
    }
}
