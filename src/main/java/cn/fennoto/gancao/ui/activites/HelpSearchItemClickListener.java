/*
 * Opens a tapped help search result in UsermarkActivity, passing the item's name as title and its
 * url as url.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.fennoto.gancao.ui.activites.gaofangjie.UsermarkActivity;

class HelpSearchItemClickListener implements AdapterView.OnItemClickListener {
    final HelpSearchActivity activity;

    HelpSearchItemClickListener(final HelpSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, UsermarkActivity.class);
        // Reads dataList by position, so the list must stay in the same order as the adapter's
        // rows.
        intent.putExtra("title", activity.dataList.get(position).getName());
        intent.putExtra("url", activity.dataList.get(position).getUrl());
        activity.startActivity(intent);
    }
}
