/*
 * Forwards a click on its view to BuyActivity2's onBackPressed, so that view acts like the back
 * key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

/** Back navigation. */
class TitleBackListener implements View.OnClickListener {
    final BuyActivity2 activity;

    TitleBackListener(BuyActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
