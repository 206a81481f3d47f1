/*
 * Created per row by ChooseReceiveAddrAdapter. It reaches the activity through the adapter and
 * sends the chosen address as the "data" extra.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

/**
 * Opens MallAddReceiveInfoActivity to edit the address at the row position.
 */
class ChooseReceiveEditListener implements View.OnClickListener {
    final ChooseReceiveAddrAdapter adapter;
    final int position;

    ChooseReceiveEditListener(ChooseReceiveAddrAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, MallAddReceiveInfoActivity.class);
        // The element must be Serializable or the cast throws ClassCastException; position is
        // fixed at render time, so it must still be a valid index into addrList when clicked.
        intent.putExtra("data", (Serializable) adapter.activity.addrList.get(position));
        adapter.activity.startActivity(intent);
    }
}
