/*
 * Opens the profile of a doctor tapped in the search results, after logging the
 * "u_search_doctor_click" analytics event. Unlike the other result lists, the doctor is read from
 * the adapter rather than from a list on the activity.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.utils.UserPrefs;

import java.util.HashMap;

class ProAnswerDoctorClickListener implements AdapterView.OnItemClickListener {

    final ProAnswerActivity activity;

    ProAnswerDoctorClickListener(ProAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        final Doctor.Data data = (Doctor.Data) adapterView.getItemAtPosition(position);
        // The map passed to com.umeng.analytics.MobclickAgent.onEvent holds the user's nickname and the tapped doctor's
        // nickname.
        final HashMap<String, String> map1 = new HashMap<>();
        map1.put("u_name", UserPrefs.getNickname2(activity.getApplicationContext()));
        map1.put("d_name", data.getNickname());
        com.umeng.analytics.MobclickAgent.onEvent(activity, "u_search_doctor_click", map1);
        final Intent intent = new Intent(activity, DoctorsInfoActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is set on the intent. The doctor's id goes as "did", the same key
        // that the message and news links use for DoctorsInfoActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("did", data.getId());
        activity.startActivity(intent);
    }
}
