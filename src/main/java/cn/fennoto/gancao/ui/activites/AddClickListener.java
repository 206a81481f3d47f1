package cn.fennoto.gancao.ui.activites;

import android.view.View;

/**
 * Adds ten minutes to the booked duration and refreshes the totals.
 */
class AddClickListener implements View.OnClickListener {
    final ShopActivity activity;

    AddClickListener(ShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.minutes += 10;
        activity.updateTotals();
    }
}
