/*
 * Click handler on ShopActivity that opens BuyActivity2 with the booking's tag, summary, total
 * price, doctor id and chosen minutes.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;

/**
 * Books the phone service: the buy screen (tag 3) creates the order for the chosen minutes.
 */
class PhoneClickListener implements View.OnClickListener {
    final ShopActivity activity;

    PhoneClickListener(ShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, BuyActivity2.class);
        intent.putExtra("tag", 3);
        intent.putExtra("title", activity.buildSummary().toString());
        // The total is minutes times the price: 10 minutes at "5.5" gives "55.0". A price that is
        // not a number makes parseFloat throw NumberFormatException.
        intent.putExtra("money", String.valueOf(activity.minutes * Float.parseFloat(activity.price)));
        intent.putExtra("did", activity.getIntent().getStringExtra(ShopActivity.DID_KEY));
        intent.putExtra("time_len", String.valueOf(activity.minutes));
        activity.startActivity(intent);
    }
}
