/*
 * Shows selectable tags as checkboxes in a RecyclerView and records which tags the user checked.
 * checkedItems is the shared selection: bindHolder reads it to restore each box, and a
 * TagCheckListener attached per bound row adds or removes items as boxes change.
 */
package cn.fennoto.gancao.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Tag;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter extends RecyclerView.Adapter {

    List<Tag.Data.More> items;
    /**
     * Selected tags, matched by the list's contains and remove; starts empty.
     */
    List<Tag.Data.More> checkedItems;

    public class TagViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public TagViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView;
        }
    }

    public TagAdapter(List<Tag.Data.More> items) {
        this.items = items;
        checkedItems = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((TagViewHolder) holder, position);
    }

    public void bindHolder(TagViewHolder holder, int position) {
        holder.checkBox.setOnCheckedChangeListener(null);
        // Sets the box while no listener is attached, so the old listener does not fire on
        // the recycled row.
        holder.checkBox.setChecked(checkedItems.contains(items.get(position)));
        holder.checkBox.setText(items.get(position).getTitle());
        holder.checkBox.setOnCheckedChangeListener(new TagCheckListener(this,holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public TagViewHolder createHolder(ViewGroup parent, int viewType) {
        return new TagViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_checkbox, parent, false));
    }

    /**
     * Returns the live selection list itself, not a copy, so later checks show through to callers.
     */
    public List<Tag.Data.More> getCheckedItems() {
        return checkedItems;
    }

    @Override
    public int getItemCount() {
        // items must be non-null, since its size is read directly.
        return items.size();
    }
}
