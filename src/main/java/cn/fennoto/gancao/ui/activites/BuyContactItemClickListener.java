/*
 * Handles a tap on the contact list of CommonInfoEditActivity_Buy.
 */
package cn.fennoto.gancao.ui.activites;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Returns the tapped contact under "info" with RESULT_OK and closes the screen.
 */
class BuyContactItemClickListener implements AdapterView.OnItemClickListener {
    final CommonInfoEditActivity_Buy activity;

    BuyContactItemClickListener(CommonInfoEditActivity_Buy activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position maps straight onto contacts, so the list must show the contacts in the same
        // order with no header rows.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("info", activity.contacts.get(position)));
        activity.finish();
    }
}
