/*
 * Opens the page behind a tapped home banner and logs the tap. A URL containing "item/index" opens
 * MallHomeActivity with the url. One containing "activity_apps/index_send/user" opens
 * PasteActivity2 with title, url and the home fragment tag as "from". Any other URL opens
 * PasteActivity with title and url. The tests run in that order, so the first match wins.
 */
package cn.fennoto.gancao.ui.widgets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.models.entity.Banner;
import cn.fennoto.gancao.ui.activites.MallHomeActivity;
import cn.fennoto.gancao.ui.activites.gaofangjie.PasteActivity;
import cn.fennoto.gancao.ui.activites.gaofangjie.PasteActivity2;
import cn.fennoto.gancao.ui.fragments.HomePageFragment;
import cn.fennoto.gancao.utils.UserPrefs;

import java.util.HashMap;

class BannerClickListener implements View.OnClickListener {
    final BannerImageHolder bannerHolder;
    final Banner.Data data;
    final Context context;

    BannerClickListener(BannerImageHolder holder, Banner.Data data, Context context) {
        bannerHolder = holder;
        this.data = data;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // A null or empty URL does nothing, and no analytics event is sent.
        if (!TextUtils.isEmpty(data.getUrl())) {
            if (data.getUrl().contains("item/index")) {
                Intent intent = new Intent(context, MallHomeActivity.class);
                intent.putExtra("url", data.getUrl());
                context.startActivity(intent);
            } else if (data.getUrl().contains("activity_apps/index_send/user")) {
                Intent intent = new Intent(context, PasteActivity2.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", data.getTitle());
                bundle.putString("url", data.getUrl());
                bundle.putString("from", HomePageFragment.TAG);
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, PasteActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", data.getTitle());
                bundle.putString("url", data.getUrl());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
            // After any of the three activities starts, an event goes to MobclickAgent carrying
            // the user's nickname, the device id and the banner title.
            HashMap<String, String> meMaps = new HashMap<>();
            meMaps.put("u_name", UserPrefs.getNickname2(context.getApplicationContext()));
            meMaps.put("uuid", App.deviceId);
            meMaps.put("title", data.getTitle());
            com.umeng.analytics.MobclickAgent.onEvent(context, "", meMaps);
        }
    }
}
