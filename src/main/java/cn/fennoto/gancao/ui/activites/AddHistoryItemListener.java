/*
 * Opens the detail screen for a tapped row of the add-history list, passing that row's order id.
 * It indexes the activity's shared dataList by position, so that list must match what the adapter
 * shows.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.fennoto.gancao.models.entity.MyAdd;

class AddHistoryItemListener implements AdapterView.OnItemClickListener {
    private final AddHistoryActivity activity;

    AddHistoryItemListener(AddHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, AddDetailActivity.class);
        intent.putExtra("orderid", activity.dataList.get(position).getOrderid());
        activity.startActivity(intent);
    }
}
