/*
 * Click handler bound to a tag layout: it reads the keyword stored as that layout's tag and passes
 * it to openDoctorSearch; a non-String tag throws ClassCastException.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.LinearLayout;

class ProAnswerTagClickListener2 implements View.OnClickListener {
    final ProAnswerActivity activity;
    final LinearLayout layout;

    ProAnswerTagClickListener2(ProAnswerActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    public void onClick(View view) {
        String keyword = (String) layout.getTag();
        activity.openDoctorSearch(keyword);
    }
}
