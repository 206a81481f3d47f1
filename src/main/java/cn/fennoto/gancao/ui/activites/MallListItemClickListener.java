/*
 * Row click handler for the order list. It passes the tapped index directly to the activity's
 * openDetail, so the index must match the activity's order data.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.AdapterView;

class MallListItemClickListener implements AdapterView.OnItemClickListener {
    final MallListActivity activity;

    MallListItemClickListener(MallListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        activity.openDetail(i);
    }
}
