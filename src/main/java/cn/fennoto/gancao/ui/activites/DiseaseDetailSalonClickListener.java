/*
 * Click handler bound to one salon entry that opens that salon's page in WebViewActivity under a
 * fixed title.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;

import cn.fennoto.gancao.models.entity.DiseaseInfo;

class DiseaseDetailSalonClickListener implements View.OnClickListener {
    final DiseaseDetailActivity activity;
    final DiseaseInfo.Data.Salon_list salon;

    DiseaseDetailSalonClickListener(DiseaseDetailActivity activity, DiseaseInfo.Data.Salon_list salon) {
        this.activity = activity;
        this.salon = salon;
    }

    @Override
    public void onClick(View v) {
        // 跳转到H5进行展示
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("webtitle", "活动详情");
        // The salon's url is appended to a fixed host prefix, so it must be a relative path; an
        // absolute url here would produce an invalid address.
        intent.putExtra("weburl", "http://203.0.113.1/" + salon.getUrl());
        activity.startActivity(intent);
    }
}
