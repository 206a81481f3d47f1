/*
 * Extends the shared address-choosing adapter. Each time a row is rendered, its edit area gets a
 * listener bound to that row's position.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.adapters.ChooseAddrAdapter;

import java.util.List;

class MallChooseReceiveAddrAdapter extends ChooseAddrAdapter {
    final MallChooseReceiveActivity activity;

    MallChooseReceiveAddrAdapter(MallChooseReceiveActivity activity, Context context, List list) {
        super(context, list);
        this.activity = activity;
    }

    @Override
    public void onItemRendered(int position, View convertView) {
        // The row layout must contain an llEdit LinearLayout, because the listener is attached to
        // it directly.
        LinearLayout llEdit = (LinearLayout) convertView.findViewById(R.id.llEdit);
        llEdit.setOnClickListener(new MallChooseReceiveEditListener(this, position));
    }
}
