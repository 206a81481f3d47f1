/*
 * Opens the item screen for a tapped row of the detail activity's order list. The row index is
 * used to look up the entry in order.getOrders(), and that entry's id is passed as "itemid".
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MallDetailItemClickListener implements AdapterView.OnItemClickListener {
    final MallDetailActivity activity;

    MallDetailItemClickListener(MallDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        activity.startActivity(new Intent(activity, MallInfoActivity.class).putExtra("itemid", activity.order.getOrders().get(i).getId()));
    }
}
