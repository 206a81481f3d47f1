/*
 * Handles a tap in the county popup. It shows the county name and fills slot 2 of addrCodes and
 * addrNames, after the city in slot 1. countryNames and countries are parallel, so one position
 * indexes both.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.AdapterView;

/**
 * Choosing a county sets the last part of the region.
 */
class CountryItemClickListener implements AdapterView.OnItemClickListener {
    final AddCommonInfoActivity_Buy activity;

    CountryItemClickListener(AddCommonInfoActivity_Buy activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.tv_country.setText(activity.countryNames.get(position));
        activity.countryPopup.dismiss();
        activity.addrCodes[2] = activity.countries.get(position).getId();
        activity.addrNames[2] = activity.countries.get(position).getName();
    }
}
