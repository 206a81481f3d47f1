/*
 * Opens a tapped news search result in NewsActivity. Its "uri" extra is a fixed host prefix plus
 * the item's relative url. The position indexes dataList, so that list must follow the adapter's
 * order.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class NewsSearchItemClickListener implements AdapterView.OnItemClickListener {

    final NewsSearchActivity activity;

    NewsSearchItemClickListener(NewsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        final Intent intent = new Intent(activity, NewsActivity.class);
        intent.putExtra("uri", "http://203.0.113.1/" + activity.dataList.get(position).getUrl());
        activity.startActivity(intent);
    }
}
