/*
 * Click handler for the nested item list inside an order row. Whichever item is tapped, it opens
 * the detail of the outer order at the captured position, so the inner index is not used.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.AdapterView;

class MallListOrderItemClickListener implements AdapterView.OnItemClickListener {
    final MallListOrderAdapter adapter;
    final int position;

    MallListOrderItemClickListener(MallListOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        adapter.activity.openDetail(position);
    }
}
