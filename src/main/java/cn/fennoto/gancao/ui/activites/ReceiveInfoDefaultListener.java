/*
 * Makes the tapped address the default by resaving it with its own fields and a final flag of 1,
 * and sets reloadPending on the activity first.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.models.entity.UserAddr;

class ReceiveInfoDefaultListener implements View.OnClickListener {
    final ReceiveInfoAdapterImpl adapter;
    final int position;

    ReceiveInfoDefaultListener(ReceiveInfoAdapterImpl adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        UserAddr.DataEntity entity = adapter.activity.addresses.get(position);
        String isDefault = entity.getIs_default();
        // An address whose is_default is already 1 is left alone; null or any other value is
        // resaved.
        if (!"1".equals(isDefault)) {
            adapter.activity.reloadPending = true;
            adapter.activity.presenter.saveAddr(entity.getId(), entity.getRealname(), entity.getPhone(), entity.getAddr(), entity.getAddr_ids(), "1");
        }
    }
}
