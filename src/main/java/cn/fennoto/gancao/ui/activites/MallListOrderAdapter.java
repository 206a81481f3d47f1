/*
 * Extends the shared order list adapter to set up each rendered order row. It wires the nested
 * item list, the status-dependent first action and a pay button that is visible only when the
 * status is "1".
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.adapters.MallListAdapter;

import java.util.List;

class MallListOrderAdapter extends MallListAdapter {
    final MallListActivity activity;

    MallListOrderAdapter(MallListActivity activity, Context context, List list) {
        super(context, list);
        this.activity = activity;
    }

    @Override
    public void onItemBound(int position, View convertView) {
        ListView listView = (ListView) convertView.findViewById(R.id.lvItem);
        // A tap on any nested item opens the outer order, because the listener keeps the outer
        // row's position and not the inner index.
        listView.setOnItemClickListener(new MallListOrderItemClickListener(this, position));
        final String status = activity.orders.get(position).getStatus_order();
        TextView tv1 = (TextView) convertView.findViewById(R.id.tv1);
        // status "1"/"4" offers deletion, "2"/"3" offers tracking; only "1" can still be paid
        if ("1".equals(status) || "4".equals(status)) tv1.setText("删除订单");
        else if ("2".equals(status) || "3".equals(status)) tv1.setText("查看物流");
        // The status string becomes the listener's action, so the click branches on the same
        // values that chose the label.
        tv1.setOnClickListener(new MallListOrderClickListener(this, status, position));
        TextView tv2 = (TextView) convertView.findViewById(R.id.tv2);
        if ("1".equals(status)) {
            tv2.setVisibility(View.VISIBLE);
            tv2.setOnClickListener(new MallListPayClickListener(this, tv2, position));
        } else tv2.setVisibility(View.GONE);
    }
}
