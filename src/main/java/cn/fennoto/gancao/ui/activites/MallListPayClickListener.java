/*
 * Starts payment for one unpaid order row. It builds a MallPayDialog from the activity, the row's
 * pay TextView, and the order's id, receiver name, address and phone, then calls beginPayment.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.TextView;

import cn.fennoto.gancao.ui.widgets.MallPayDialog;

class MallListPayClickListener implements View.OnClickListener {
    final MallListOrderAdapter adapter;
    /**
     * The onClick parameter is also named view and hides this field, so this.view is used to pass
     * the stored pay TextView.
     */
    final TextView view;
    final int position;

    MallListPayClickListener(MallListOrderAdapter adapter, TextView view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MallPayDialog payDialog = new MallPayDialog();
        payDialog.init(adapter.activity,this.view, adapter.activity.orders.get(position).getOrderid(), adapter.activity.orders.get(position).getReceiver_name(), adapter.activity.orders.get(position).getReceiver_addr(), adapter.activity.orders.get(position).getReceiver_phone());
        payDialog.beginPayment();
    }
}
