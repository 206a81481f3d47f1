/*
 * The toolbar back button of AddCommonInfoActivity_Buy, where a tap runs onBackPressed just as the
 * system back key does.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

/** Back navigation. */
class BackNavListener implements View.OnClickListener {
    final AddCommonInfoActivity_Buy activity;

    BackNavListener(AddCommonInfoActivity_Buy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
