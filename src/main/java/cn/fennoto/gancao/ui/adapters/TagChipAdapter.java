/*
 * Displays a fixed array of tag strings as checkbox chips in a RecyclerView, one chip per array
 * element, with no selection state kept. CommentAdapter uses it to show a comment's tags in a
 * grid.
 */
package cn.fennoto.gancao.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import cn.fennoto.gancao.R;

public class TagChipAdapter extends RecyclerView.Adapter {

    private String[] tags;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((TagCheckHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void bindHolder(TagCheckHolder holder, int position) {
        // Every bind clears the check, so a recycled chip never shows a ticked state; taps aren't
        // recorded anywhere.
        holder.checkBox.setChecked(false);
        holder.checkBox.setText(tags[position]);
    }

    public TagCheckHolder createHolder(ViewGroup parent, int viewType) {
        return new TagCheckHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_checkbox, parent, false));
    }

    public TagChipAdapter(String[] tags) {
        this.tags = tags;
    }

    public class TagCheckHolder extends RecyclerView.ViewHolder{
        public CheckBox checkBox;

        public TagCheckHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView;
        }
    }

    @Override
    public int getItemCount() {
        return tags.length;
    }
}
