/*
 * Opens MallAddReceiveInfoActivity for the tapped address, passing the address object as the data
 * extra; the click index is used directly to index the activity's addresses list.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ReceiveInfoItemClickListener implements AdapterView.OnItemClickListener {
    final ReceiveInfoActivity activity;

    ReceiveInfoItemClickListener(ReceiveInfoActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(activity, MallAddReceiveInfoActivity.class);
        intent.putExtra("data", activity.addresses.get(i));
        activity.startActivity(intent);
    }
}
