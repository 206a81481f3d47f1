/*
 * Handles picking a district in the address form. It shows the district name, stores its id in
 * selectedIds[2] and its name in pendingIds[2], then closes the district popup.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.AdapterView;

class CountrySelectListener implements AdapterView.OnItemClickListener {
    final MallAddReceiveInfoActivity activity;

    CountrySelectListener(MallAddReceiveInfoActivity mallAddReceiveInfoActivity) {
        activity = mallAddReceiveInfoActivity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        String name = activity.countryNames.get(position);
        activity.tv_country.setText(name);
        // Writes index 2 with no length check, so selectedIds needs at least three slots here.
        activity.selectedIds[2] = activity.countries.get(position).getId();
        activity.pendingIds[2] = name;
        activity.countryPopup.dismiss();
    }

}
