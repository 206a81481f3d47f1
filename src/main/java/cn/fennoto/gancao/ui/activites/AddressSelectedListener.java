package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.AdapterView;

/**
 * Spinner of delivery contacts. Position 0 is the placeholder, so position i is contacts index
 * i - 1.
 */
class AddressSelectedListener implements AdapterView.OnItemSelectedListener {
    final BuyActivity2 activity;

    AddressSelectedListener(BuyActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.address = (String) parent.getItemAtPosition(position);
        activity.selectedContact = position > 0 ? activity.contacts.get(position - 1) : null;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
