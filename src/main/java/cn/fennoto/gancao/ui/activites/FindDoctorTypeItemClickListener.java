/*
 * Opens the doctor search screen filtered by the tapped doctor type, then logs the tap to Umeng
 * analytics with that type's name. The list position becomes a doctor_type code string. A tap at
 * position 23 does nothing.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.utils.UserPrefs;

import java.util.HashMap;

class FindDoctorTypeItemClickListener implements AdapterView.OnItemClickListener {
    final FindDoctorActivity activity;

    FindDoctorTypeItemClickListener(final FindDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position != 23) {
            Intent intent = new Intent(activity, DoctorSearchActivity.class);
            String value = "";
            String type = "";
            // Position 0 sends the code "1" and position 1 sends "22".
            if (position == 0) {
                value = "1";
                type = activity.typeList.get(position).getName();
            }
            if (1 == position) {
                value = "22";
                type = activity.typeList.get(position).getName();
            }

            // From position 2 on, the code is the position itself, except that 16 to 21 swap in
            // pairs: 16 sends "19" and 19 sends "16", 17 and 20 swap, and 18 and 21 swap. Position
            // 5 sends "5".
            if (position > 1) {
                value = String.valueOf(position);
                // typeList must hold an entry at every position that can be tapped, or get throws.
                type = activity.typeList.get(position).getName();

                if (value.equals("16")) {
                    value = "19";
                } else if (value.equals("17")) {
                    value = "20";
                } else if (value.equals("18")) {
                    value = "21";
                } else if (value.equals("19")) {
                    value = "16";
                } else if (value.equals("20")) {
                    value = "17";
                } else if (value.equals("21")) {
                    value = "18";
                }
            }
            intent.putExtra("doctor_type", value);

            // The analytics event is sent after the search screen is started.
            activity.startActivity(intent);
            HashMap<String, String> params = new HashMap<>();
            params.put("u_name", UserPrefs.getNickname2(activity.getApplicationContext()));
            params.put("uuid", App.deviceId);
            params.put("typeof", type);
            com.umeng.analytics.MobclickAgent.onEvent(activity, "u_home_finddoctor_typeof_click", params);
        }
    }
}
