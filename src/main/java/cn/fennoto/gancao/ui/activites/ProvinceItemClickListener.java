/*
 * Handles a tap in the province popup of the buy-address form by writing straight into the
 * activity's shared fields. Index 0 of addrCodes and addrNames holds the province, and indexes 1
 * and 2 hold the lower levels, so picking a new province resets those levels and empties the
 * county lists.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.AdapterView;

/**
 * Choosing a province clears the city and county text and lists the cities under that province.
 */
class ProvinceItemClickListener implements AdapterView.OnItemClickListener {
    final AddCommonInfoActivity_Buy activity;

    ProvinceItemClickListener(AddCommonInfoActivity_Buy activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.tv_province.setText(activity.provinceNames.get(position));
        activity.provincePopup.dismiss();
        activity.tv_city.setText("");
        activity.tv_country.setText("");
        activity.addrCodes[0] = activity.provinces.get(position).getId();
        activity.addrNames[0] = activity.provinces.get(position).getName();
        // Clearing the lower levels keeps a city or county from an earlier province from staying
        // paired with the new one.
        activity.addrCodes[1] = activity.addrCodes[2] = null;
        activity.addrNames[1] = activity.addrNames[2] = null;
        // The province id is the parent key for the city query, and cityNames is rebuilt from the
        // same result so list positions line up with cities.
        activity.cities = activity.districtDao.queryByParentId(activity.provinces.get(position).getId());
        activity.cityNames = activity.toNames(activity.cities);
        activity.cityList.setAdapter(activity.new TextItemAdapter(activity.cityNames));
        activity.countries.clear();
        activity.countryNames.clear();
    }
}
