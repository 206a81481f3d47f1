/*
 * MallCartAdapter subclass for MallCartActivity. As each row renders, its check area is wired to a
 * CartCheckClickListener, which gets the row position, the row's checkbox and, through this
 * adapter, the activity.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.adapters.MallCartAdapter;

import java.util.List;

class CartItemAdapter extends MallCartAdapter {
    final MallCartActivity activity;

    CartItemAdapter(MallCartActivity mallCartActivity, Context context, List list) {
        super(context, list);
        activity = mallCartActivity;
    }

    @Override
    public void onItemRendered(int position, View view) {
        CheckBox cbBox = (CheckBox)view.findViewById(R.id.cbCheck);
        RelativeLayout rlCheck = (RelativeLayout)view.findViewById(R.id.rlCheck);
        // A new listener is set each time a row renders, so a recycled view always toggles the
        // position it now shows.
        rlCheck.setOnClickListener(new CartCheckClickListener(this, position, cbBox));
    }
}
