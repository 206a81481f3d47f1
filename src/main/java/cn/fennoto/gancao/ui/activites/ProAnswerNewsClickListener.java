package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ProAnswerNewsClickListener implements AdapterView.OnItemClickListener {

    final ProAnswerActivity activity;

    ProAnswerNewsClickListener(ProAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        final Intent intent = new Intent(activity, NewsActivity.class);
        intent.putExtra("uri", "http://203.0.113.1/" + activity.activeList.get(position).getUrl());
        activity.startActivity(intent);
    }
}
