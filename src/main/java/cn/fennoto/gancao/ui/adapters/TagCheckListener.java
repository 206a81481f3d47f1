/*
 * Keeps TagAdapter's selection in step with a checkbox: checking adds the tag at the holder's
 * current layout position, and unchecking removes it if present.
 */
package cn.fennoto.gancao.ui.adapters;

import android.widget.CompoundButton;

class TagCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TagAdapter adapter;
    final TagAdapter.TagViewHolder holder;
    TagCheckListener(TagAdapter adapter, TagAdapter.TagViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final int position = holder.getLayoutPosition();
        if (isChecked){
            adapter.checkedItems.add(adapter.items.get(position));
        } else if (adapter.checkedItems.contains(adapter.items.get(position))){
            adapter.checkedItems.remove(adapter.items.get(position));
        }
    }
}
