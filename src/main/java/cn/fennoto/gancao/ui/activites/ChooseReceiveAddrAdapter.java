/*
 * Address list adapter for ChooseReceiveActivity. After each row is rendered, it attaches to that
 * row's llEdit view an edit listener carrying the row's position.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.adapters.ChooseAddrAdapter;

import java.util.List;

class ChooseReceiveAddrAdapter extends ChooseAddrAdapter {
    final ChooseReceiveActivity activity;

    ChooseReceiveAddrAdapter(ChooseReceiveActivity activity, Context context, List list) {
        super(context, list);
        this.activity = activity;
    }

    @Override
    public void onItemRendered(int position, View view) {
        LinearLayout llEdit = (LinearLayout) view.findViewById(R.id.llEdit);
        // A new listener is set on every render and replaces the earlier one, so a recycled row
        // view always edits the address at its current position.
        llEdit.setOnClickListener(new ChooseReceiveEditListener(this, position));
    }
}
