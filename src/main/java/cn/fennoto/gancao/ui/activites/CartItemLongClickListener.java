package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.AdapterView;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class CartItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final MallCartActivity activity;

    CartItemLongClickListener(MallCartActivity mallcartactivity) {
        activity = mallcartactivity;
    }

    @Override
    public boolean onItemLongClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong) {
        // Deleting asks for confirmation first. The position is captured now and used when the
        // confirm button is pressed.
        final CustomAlertDialog customalertdialog = new CustomAlertDialog(activity);
        customalertdialog.setMessage("确定删除吗?");
        customalertdialog.setNegativeButton("取消", new CancelDeleteClickListener(this, customalertdialog));
        customalertdialog.setPositiveButton("确定", new ConfirmDeleteClickListener(this, paramInt, customalertdialog));
        customalertdialog.show();
        // Returning true consumes the long press, so the normal item click does not also fire.
        return true;
    }
}
