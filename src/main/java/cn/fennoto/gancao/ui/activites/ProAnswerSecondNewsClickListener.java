package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ProAnswerSecondNewsClickListener implements AdapterView.OnItemClickListener {

    final ProAnswerActivity activity;

    ProAnswerSecondNewsClickListener(ProAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        final Intent intent = new Intent(activity, NewsActivity.class);
        // This does the same as the salon list, but indexes newsList, which must match
        // this list's adapter.
        intent.putExtra("uri", "http://203.0.113.1/" + activity.newsList.get(position).getUrl());
        activity.startActivity(intent);
    }
}
