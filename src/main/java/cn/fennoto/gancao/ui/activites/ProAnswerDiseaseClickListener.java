/*
 * Opens a disease tapped in the search results in DiseaseDetailActivity, after logging the
 * "u_search_disease_click" analytics event.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.fennoto.gancao.utils.UserPrefs;

import java.util.HashMap;

class ProAnswerDiseaseClickListener implements AdapterView.OnItemClickListener {

    final ProAnswerActivity activity;

    ProAnswerDiseaseClickListener(ProAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        HashMap<String, String> map = new HashMap<>();
        // The map passed to com.umeng.analytics.MobclickAgent.onEvent holds the user's nickname and the disease title.
        map.put("u_name", UserPrefs.getNickname2(activity.getApplicationContext()));
        map.put("title", activity.diseaseList.get(position).getTitle());
        com.umeng.analytics.MobclickAgent.onEvent(activity, "u_search_disease_click", map);
        // The whole disease object goes in as the serializable "data" extra, with its id also sent
        // as "entry_id". Every lookup uses the same position in diseaseList, so that list must
        // match the adapter's order.
        Intent intent = new Intent(activity, DiseaseDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", activity.diseaseList.get(position));
        bundle.putString("entry_id", activity.diseaseList.get(position).getId());
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
