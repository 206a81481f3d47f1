/*
 * Address list adapter for ReceiveInfoActivity that, as each row is bound, wires the delete area
 * to a confirm dialog and the address area to a make-default action.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.adapters.ReceiveInfoAdapter;

import java.util.List;

class ReceiveInfoAdapterImpl extends ReceiveInfoAdapter {
    final ReceiveInfoActivity activity;

    ReceiveInfoAdapterImpl(ReceiveInfoActivity activity, Context context, List list) {
        super(context, list);
        this.activity = activity;
    }

    @Override
    public void onItemBound(int position, View itemView) {
        LinearLayout llDelete = (LinearLayout) itemView.findViewById(R.id.llDelete);
        LinearLayout llAddress = (LinearLayout) itemView.findViewById(R.id.llAddress);
        // New listeners are created on every bind and capture the current position, replacing
        // those from the row's previous binding.
        llDelete.setOnClickListener(new ReceiveInfoDeleteListener(this, position));
        llAddress.setOnClickListener(new ReceiveInfoDefaultListener(this, position));
    }
}
