/*
 * Handles the first action button of an order row, using the status captured when the row was
 * rendered. Statuses "1" and "4" open a confirmation dialog. Statuses "2" and "3" either open the
 * tracking screen or show a toast. Any other status does nothing.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;
import cn.fennoto.gancao.utils.ToastUtils;

class MallListOrderClickListener implements View.OnClickListener {
    final MallListOrderAdapter adapter;
    final String action;
    final int position;

    MallListOrderClickListener(MallListOrderAdapter adapter, String action, int position) {
        this.adapter = adapter;
        this.action = action;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if ("1".equals(action) || "4".equals(action)) {
            CustomAlertDialog dialog = new CustomAlertDialog(adapter.activity);
            dialog.setMessage("确定取消订单?");
            dialog.setNegativeButton("取消", new MallListCancelDismissListener(this, dialog));
            dialog.setPositiveButton("确定", new MallListCancelConfirmListener(this, dialog));
            dialog.show();
        } else if ("2".equals(action) || "3".equals(action)) {
            // Status "2" always shows the toast. Status "3" opens LookUpTransportActivity only
            // when the order's nu is neither empty nor "0", and passes it as the "nu" extra.
            if ("2".equals(action) || TextUtils.isEmpty(adapter.activity.orders.get(position).getNu()) || "0".equals(adapter.activity.orders.get(position).getNu()))
                ToastUtils.show3(adapter.activity, "暂无物流信息");
            else
                adapter.activity.startActivity(new Intent(adapter.activity, LookUpTransportActivity.class).putExtra("nu", adapter.activity.orders.get(position).getNu()));
        }
    }
}
