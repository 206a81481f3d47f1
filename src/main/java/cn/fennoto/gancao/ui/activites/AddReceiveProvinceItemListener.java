package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.AdapterView;

import cn.fennoto.gancao.models.entity.District;

class AddReceiveProvinceItemListener implements AdapterView.OnItemClickListener {
    private final AddReceiveInfoActivity activity;

    AddReceiveProvinceItemListener(AddReceiveInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String str = activity.provinceNames.get(position);
        activity.tv_province.setText(str);
        activity.cityNames.clear();
        activity.cityList.clear();
        activity.cityList = activity.districtManager.queryByParentId(activity.provinceList.get(position).getId());
        activity.cityNames.addAll(activity.toNames(activity.cityList));
        activity.districtAdapter = activity.new DistrictAdapter(activity.cityNames);
        activity.cityListView.setAdapter(activity.districtAdapter);

        activity.selectedIds[0] = activity.provinceList.get(position).getId();
        activity.selectedNames[0] = activity.provinceNames.get(position);
        if (activity.cityNames.size() > 0) {
            activity.tv_city.setText(activity.cityNames.get(0));
            activity.selectedIds[1] = activity.cityList.get(0).getId();
            activity.selectedNames[1] = activity.cityNames.get(0);
            activity.cityListView.setSelection(0);
        }

        activity.countryNames.clear();
        activity.countryList.clear();
        activity.countryList = activity.districtManager.queryByParentId(activity.cityList.get(0).getId());
        activity.countryNames.addAll(activity.toNames(activity.countryList));
        activity.districtAdapter = activity.new DistrictAdapter(activity.countryNames);
        activity.countryListView.setAdapter(activity.districtAdapter);
        if (activity.countryNames.size() > 0) {
            activity.tv_country.setText(activity.countryNames.get(0));
            if (activity.selectedIds.length == 3) {
                activity.selectedIds[2] = activity.countryList.get(0).getId();
                activity.selectedNames[2] = activity.countryNames.get(0);
                activity.countryListView.setSelection(0);
            }
        } else {
            activity.tv_country.setText("");
        }

        if (activity.regionNames != null && activity.regionNames.length > 1) {
            activity.locateCity(activity.regionNames[1]);
        }
        activity.popupWindow.dismiss();
    }
}
