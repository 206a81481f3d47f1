/*
 * Searches by the keyword stored as the tag of the given layout rather than of the clicked view.
 * The tag must be a String, or the cast throws.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.LinearLayout;

class ProAnswerTagClickListener implements View.OnClickListener {

    final ProAnswerActivity activity;
    final LinearLayout layout;

    ProAnswerTagClickListener(ProAnswerActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        String keyword = (String) layout.getTag();
        activity.searchByTag(keyword);
    }
}
