/*
 * Opens MallInfoActivity for the tapped cart row and passes that item's id as the "itemid" extra.
 * position indexes the activity's items list directly, so that list must match the rows on screen.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CartItemClickListener implements AdapterView.OnItemClickListener {
    final MallCartActivity activity;

    CartItemClickListener(MallCartActivity mallCartActivity)
    {
        activity = mallCartActivity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        activity.startActivity((new Intent(activity, MallInfoActivity.class)).putExtra("itemid", activity.items.get(position).getId()));
    }
}
