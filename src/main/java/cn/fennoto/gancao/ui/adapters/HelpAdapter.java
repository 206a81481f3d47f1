/*
 * Shows a help list, one row per entry, using the item_help layout. getView inflates a row once
 * and caches its title, description and icon in a holder tag. bindView writes the trimmed name and
 * content and picks the icon from the entry's type.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.HelpModel;

import java.util.List;

/**
 * 帮助指导列表
 */
public class HelpAdapter extends BaseAdapter {

    private Context context;

    /**
     * The caller's list is kept as given.
     */
    private List<HelpModel.DataEntity.HelpListEntity> items;

    @Override
    public Object getItem(int position) {
        return getHelpItem(position);
    }

    public HelpAdapter(Context context, List<HelpModel.DataEntity.HelpListEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // Null and empty lists both give 0 rows.
        return (items != null && items.size() > 0) ? items.size() : 0;
    }

    public HelpModel.DataEntity.HelpListEntity getHelpItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        HelpViewHolder holder;

        if (convertView == null) {

            holder = new HelpViewHolder();

            // Each row has the same layout, so any recycled view carries a HelpViewHolder tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_help, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.description = (TextView) convertView.findViewById(R.id.tvDes);
            holder.icon = (ImageView) convertView.findViewById(R.id.img);
            convertView.setTag(holder);

        } else {
            holder = (HelpViewHolder) convertView.getTag();
        }

        bindView(position, holder);

        return convertView;
    }

    private void bindView(int position, HelpViewHolder holder) {

        // trim is called on the name and content, so both must be non-null.
        holder.title.setText(items.get(position).getName().trim());
        holder.description.setText(items.get(position).getContent().trim());

        //根据type判断
        if ("prescription".equals(items.get(position).getType())) {
            // Putting the literal first makes the test null-safe; a null type just matches
            // nothing.
            holder.icon.setImageResource(R.mipmap.help_prescription);
        }
        if ("medicine".equals(items.get(position).getType())) {
            holder.icon.setImageResource(R.mipmap.help_medicine);
        }
        // An unknown or null type sets no image here, so the icon is left as it already is.
        if ("book".equals(items.get(position).getType())) {
            holder.icon.setImageResource(R.mipmap.help_book);
        }

    }

    /**
     * Caches the three child views looked up once per inflated row.
     */
    private class HelpViewHolder {
        public TextView title;
        public TextView description;
        public ImageView icon;
    }

}
