/*
 * Handles picking a city in the address form. It shows the city name, reloads the district list
 * under that city, records the city choice, and makes the first district the default.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.AdapterView;

class CitySelectListener implements AdapterView.OnItemClickListener {
    final MallAddReceiveInfoActivity activity;

    CitySelectListener(MallAddReceiveInfoActivity mallAddReceiveInfoActivity) {
        activity = mallAddReceiveInfoActivity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        String name = activity.cityNames.get(position);
        activity.tv_city.setText(name);
        // Both district lists are cleared before the query, so districts from the previous city
        // don't linger. countryNames is refilled in place, while countries is replaced by the
        // query result.
        activity.countryNames.clear();
        activity.countries.clear();
        activity.countries = activity.districtDao.queryByParentId(activity.cities.get(position).getId());
        activity.countryNames.addAll(activity.toNames(activity.countries));
        activity.adapter = activity.new DistrictAdapter(activity.countryNames);
        activity.countryList.setAdapter(activity.adapter);
        // Index 1 holds the city: its id goes in selectedIds and its name in pendingIds. For
        // example, position 2 stores the id and name of cities.get(2).
        activity.selectedIds[1] = activity.cities.get(position).getId();
        activity.pendingIds[1] = activity.cityNames.get(position);
         if (activity.countryNames.size() > 0) {
             activity.tv_country.setText((CharSequence) activity.countryNames.get(0));
             // The default district is recorded only when selectedIds has exactly three slots.
             if (activity.selectedIds.length == 3) {
                 activity.selectedIds[2] = activity.countries.get(0).getId();
                 activity.pendingIds[2] = activity.countryNames.get(0);
                 activity.countryList.setSelection(0);
             }
         }

         // When addrIds holds three ids, the third is passed to selectCountry after the
         // first-district default has been set.
         if (activity.addrIds != null && activity.addrIds.length == 3) {
             activity.selectCountry(activity.addrIds[2]);
         }

        activity.cityPopup.dismiss();
    }

}
