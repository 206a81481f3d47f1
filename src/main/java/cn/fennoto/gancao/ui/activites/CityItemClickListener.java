/*
 * Handles a tap in the city popup. It shows the chosen city and records its id and name in slot 1
 * of addrCodes and addrNames. It then reloads the county list for that city from districtDao.
 * cityNames and cities are parallel lists, so one position indexes both.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.AdapterView;

/**
 * Choosing a city clears the county text and lists the counties under that city.
 */
class CityItemClickListener implements AdapterView.OnItemClickListener {
    final AddCommonInfoActivity_Buy activity;

    CityItemClickListener(AddCommonInfoActivity_Buy activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.tv_city.setText(activity.cityNames.get(position));
        activity.cityPopup.dismiss();
        // The previous county belongs to the old city, so its text is cleared before the new
        // counties load.
        activity.tv_country.setText("");
        activity.addrCodes[1] = activity.cities.get(position).getId();
        activity.addrNames[1] = activity.cities.get(position).getName();
        activity.countries = activity.districtDao.queryByParentId(activity.cities.get(position).getId());
        activity.countryNames = activity.toNames(activity.countries);
        // A fresh adapter is built from the new names instead of updating the old one.
        activity.countryList.setAdapter(activity.new TextItemAdapter(activity.countryNames));
    }
}
