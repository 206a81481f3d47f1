/*
 * Toggles one cart row's selection when its check area is tapped. It keeps the row's checkbox and
 * the shared MallCartActivity.selectedMap in step, then asks the activity to recompute the total.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.CheckBox;

class CartCheckClickListener implements View.OnClickListener {
    final CartItemAdapter adapter;
    final CheckBox checkBox;
    final int position;

    CartCheckClickListener(CartItemAdapter cartItemAdapter, int i, CheckBox checkbox)
    {
        adapter = cartItemAdapter;
        position = i;
        checkBox = checkbox;
    }

    @Override
    public void onClick(View view) {
        // selectedMap must already hold an entry for this position. The code flips the map's
        // value, not the checkbox's own state, and sets the checkbox to match.
        if (MallCartActivity.selectedMap.get(position))
        {
            checkBox.setChecked(false);
            MallCartActivity.selectedMap.put(position, false);
        }
        else
        {
            checkBox.setChecked(true);
            MallCartActivity.selectedMap.put(position, true);
        }
        adapter.activity.calculateTotal();
    }
}
