/*
 * Opens BuyActivity2 with the video order's extras, all taken from ShopActivity's current state:
 * summary text, total money, doctor id and minutes.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;

import java.math.BigDecimal;

/**
 * Books the video service: the buy screen (tag 4) creates the order for the chosen minutes.
 */
class VideoClickListener implements View.OnClickListener {
    final ShopActivity activity;

    VideoClickListener(ShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, BuyActivity2.class);
        intent.putExtra("tag", 4);
        intent.putExtra("title", activity.buildSummary().toString());
        // Money is price times minutes in BigDecimal, e.g. price "2.5" and 30 minutes give "75.0".
        // The price is trimmed first because a padded string would not parse.
        intent.putExtra("money", String.valueOf(new BigDecimal(activity.price.trim()).multiply(BigDecimal.valueOf(activity.minutes)).floatValue()));
        intent.putExtra("did", activity.getIntent().getStringExtra(ShopActivity.DID_KEY));
        intent.putExtra("time_len", String.valueOf(activity.minutes));
        activity.startActivity(intent);
    }
}
