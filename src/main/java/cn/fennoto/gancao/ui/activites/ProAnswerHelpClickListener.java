/*
 * Opens a tapped help entry in UsermarkActivity, passing its name as "title" and its url as "url".
 * The position indexes helpList, which must follow the adapter's order.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.fennoto.gancao.ui.activites.gaofangjie.UsermarkActivity;

class ProAnswerHelpClickListener implements AdapterView.OnItemClickListener {

    final ProAnswerActivity activity;

    ProAnswerHelpClickListener(ProAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        final Intent intent = new Intent(activity, UsermarkActivity.class);
        intent.putExtra("title", activity.helpList.get(position).getName());
        intent.putExtra("url", activity.helpList.get(position).getUrl());
        activity.startActivity(intent);
    }
}
