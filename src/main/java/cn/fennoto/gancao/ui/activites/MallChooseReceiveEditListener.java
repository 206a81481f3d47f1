/*
 * Opens the add-receiver-info screen to edit one saved address. It sends the entry at the captured
 * position of the activity's addrList as the "data" extra.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

class MallChooseReceiveEditListener implements View.OnClickListener {
    final MallChooseReceiveAddrAdapter adapter;
    final int position;

    MallChooseReceiveEditListener(MallChooseReceiveAddrAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, MallAddReceiveInfoActivity.class);
        // The position is fixed when the row is rendered, so it must still index the same entry at
        // click time. The cast requires each list element to be Serializable.
        intent.putExtra("data", (Serializable) adapter.activity.addrList.get(position));
        adapter.activity.startActivity(intent);
    }
}
