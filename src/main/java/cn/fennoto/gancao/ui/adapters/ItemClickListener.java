/*
 * Forwards a row click to the adapter's itemClickListener. It reads the holder's layout position
 * at click time, so moves or inserts after binding still report the current row.
 */
package cn.fennoto.gancao.ui.adapters;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final AddAdapter adapter;
    final AddAdapter.AddViewHolder holder;
    ItemClickListener(AddAdapter adapter,AddAdapter.AddViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View view) {
        final int position = holder.getLayoutPosition();
        adapter.itemClickListener.onItemClick(view, position);
    }
}
