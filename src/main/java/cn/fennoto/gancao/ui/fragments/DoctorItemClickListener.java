/*
 * Handles taps on the home page's doctor list by opening DoctorsInfoActivity for the tapped doctor
 * and reporting a Umeng click event.
 */
package cn.fennoto.gancao.ui.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.ui.activites.DoctorsInfoActivity;
import cn.fennoto.gancao.utils.UserPrefs;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

class DoctorItemClickListener implements AdapterView.OnItemClickListener {
  final HomePageFragment fragment;

  final Doctor doctor;

  DoctorItemClickListener(HomePageFragment fragment, Doctor doctor) {
    this.doctor = doctor;
    this.fragment = fragment;
  }

  @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    Intent intent = new Intent(fragment.getActivity(), DoctorsInfoActivity.class);
    // The list position indexes straight into the Doctor payload's data list, so the adapter must
    // show those items in the same order; the doctor's id goes out as the "did" extra.
    intent.putExtra("did", doctor.getData().get(i).getId());
    fragment.startActivity(intent);
    HashMap<String, String> map = new HashMap<>();
    // The event attributes are the user's nickname, the device id held by App and the tapped
    // doctor's name.
    map.put("u_name", UserPrefs.getNickname2(fragment.getActivity().getApplicationContext()));
    map.put("uuid", App.deviceId);
    map.put("d_name", doctor.getData().get(i).getNickname());
    MobclickAgent.onEvent(fragment.getActivity(), "u_home_indexdoctor_one_click", map);
  }
}
