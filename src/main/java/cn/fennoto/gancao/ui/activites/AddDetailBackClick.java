/*
 * Click listener for the add-detail screen's back control that behaves like the system back key by
 * calling the activity's onBackPressed.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

/**
 * 返回上一层
 */
class AddDetailBackClick implements View.OnClickListener {
    final AddDetailActivity activity;

    AddDetailBackClick(AddDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
