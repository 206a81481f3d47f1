/*
 * When a province is picked, rebuilds the cascading address pickers. It loads that province's
 * cities from the district store, preselects the first city, then loads and preselects that city's
 * first district, and finally closes the province popup. It writes straight into the activity's
 * shared lists, adapters and labels. selectedIds keeps ids and pendingIds keeps display names at
 * indexes 0, 1 and 2, for province, city and district.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.AdapterView;

import cn.fennoto.gancao.models.entity.District;

class AddReceiveProvinceItemListener implements AdapterView.OnItemClickListener {
    private final MallAddReceiveInfoActivity activity;

    AddReceiveProvinceItemListener(MallAddReceiveInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String str = activity.provinceNames.get(position);
        activity.tv_province.setText(str);
        activity.cityNames.clear();
        activity.cities.clear();
        activity.cities = activity.districtDao.queryByParentId(activity.provinces.get(position).getId());
        activity.cityNames.addAll(activity.toNames(activity.cities));
        activity.adapter = activity.new DistrictAdapter(activity.cityNames);
        activity.cityList.setAdapter(activity.adapter);

        activity.selectedIds[0] = activity.provinces.get(position).getId();
        activity.pendingIds[0] = activity.provinceNames.get(position);
        // If the province has no cities, indexes 1 and 2 keep whatever values they held before.
        if (activity.cityNames.size() > 0) {
            activity.tv_city.setText(activity.cityNames.get(0));
            activity.selectedIds[1] = activity.cities.get(0).getId();
            activity.pendingIds[1] = activity.cityNames.get(0);
            activity.cityList.setSelection(0);
        }

        activity.countryNames.clear();
        activity.countries.clear();
        // Without a city there is nothing to query, so countries stays empty and the district
        // label is blanked below.
        if (activity.cities.size() > 0) {
            activity.countries = activity.districtDao.queryByParentId(activity.cities.get(0).getId());
        }
        activity.countryNames.addAll(activity.toNames(activity.countries));
        activity.adapter = activity.new DistrictAdapter(activity.countryNames);
        activity.countryList.setAdapter(activity.adapter);
        if (activity.countryNames.size() > 0) {
            activity.tv_country.setText(activity.countryNames.get(0));
            // The district slot is written only when selectedIds has room for a third level; with
            // a two-slot array the label still shows the first district.
            if (activity.selectedIds.length == 3) {
                activity.selectedIds[2] = activity.countries.get(0).getId();
                activity.pendingIds[2] = activity.countryNames.get(0);
                activity.countryList.setSelection(0);
            }
        } else {
            activity.tv_country.setText("");
        }

        // Any saved address ids are applied last, so addrIds[1] is handed to selectCity after the
        // first-city defaults are in place.
        if (activity.addrIds != null && activity.addrIds.length > 1) {
            activity.selectCity(activity.addrIds[1]);
        }
        activity.provincePopup.dismiss();
    }
}
