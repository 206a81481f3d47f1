package cn.fennoto.gancao.ui.activites;

import android.view.View;

/**
 * Takes ten minutes off the booked duration, down to the starting ten, and refreshes the totals.
 */
class SubtractClickListener implements View.OnClickListener {
    final ShopActivity activity;

    SubtractClickListener(ShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.minutes > 10) {
            activity.minutes -= 10;
            activity.updateTotals();
        }
    }
}
