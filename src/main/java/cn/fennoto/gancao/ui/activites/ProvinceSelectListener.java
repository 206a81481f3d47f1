/*
 * Handles picking a province in the address form and passes the choice down. The city list is
 * reloaded for that province with its first city as the default, then the district list is
 * reloaded for that city with its first district as the default, and finally the province popup
 * closes.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.AdapterView;

class ProvinceSelectListener implements AdapterView.OnItemClickListener {
    final MallAddReceiveInfoActivity activity;

    ProvinceSelectListener(MallAddReceiveInfoActivity mallAddReceiveInfoActivity) {
        activity = mallAddReceiveInfoActivity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        String name = activity.provinceNames.get(position);
        activity.tv_province.setText(name);
        activity.cityNames.clear();
        activity.cities.clear();
        // The old lists are cleared first. cities is then replaced by the query result, while
        // cityNames is refilled in place for the new adapter.
        activity.cities = activity.districtDao.queryByParentId(activity.provinces.get(position).getId());

        activity.cityNames.addAll(activity.toNames(activity.cities));
        activity.adapter = activity.new DistrictAdapter(activity.cityNames);

        activity.cityList.setAdapter(activity.adapter);
        activity.selectedIds[0] = activity.provinces.get(position).getId();
        activity.pendingIds[0] = activity.provinceNames.get(position);

        // If the province has no cities, selectedIds[1] and pendingIds[1] keep their earlier
        // values.
        if (activity.cityNames.size() > 0) {
            activity.tv_city.setText((CharSequence) activity.cityNames.get(0));
            activity.selectedIds[1] = activity.cities.get(0).getId();
            activity.pendingIds[1] = activity.cityNames.get(0);
            activity.cityList.setSelection(0);
        }

        activity.countryNames.clear();
        activity.countries.clear();

        // If the province has no cities, countries stays the cleared list, so the district adapter
        // is built empty.
        if (activity.cities.size() > 0) {
            activity.countries = activity.districtDao.queryByParentId(activity.cities.get(0).getId());
        }
        activity.countryNames.addAll(activity.toNames(activity.countries));
        activity.adapter = activity.new DistrictAdapter(activity.countryNames);
        activity.countryList.setAdapter(activity.adapter);

        if (activity.countryNames.size() > 0) {
            activity.tv_country.setText((CharSequence) activity.countryNames.get(0));
            // A district is recorded only when selectedIds has exactly three slots.
            if (activity.selectedIds.length == 3) {
                activity.selectedIds[2] = activity.countries.get(0).getId();
                activity.pendingIds[2] = activity.countryNames.get(0);
                activity.countryList.setSelection(0);
            }
        } else {
            // Blanks the district text so it doesn't keep a name from the previous province.
            activity.tv_country.setText("");
        }

        // When addrIds has at least two ids, the second is passed to selectCity after the defaults
        // above have been set.
        if (activity.addrIds != null && activity.addrIds.length > 1) {
            activity.selectCity(activity.addrIds[1]);
        }

        activity.provincePopup.dismiss();
    }

}
