/*
 * Lists the entries of a filled form, one question and its answer per row, using the
 * item_form_detail layout. getView inflates a row once and caches both text views in a holder tag,
 * and bindView writes a numbered question title and the answer text.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Form;

import java.util.List;

public class FormDetailAdapter extends BaseAdapter {

    private Context context;

    private List<Form.DataEntity> items;

    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }

    public FormDetailAdapter(Context context, List<Form.DataEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null or empty list gives 0 rows.
        return (items != null && items.size() > 0) ? items.size() : 0;
    }

    public Form.DataEntity getEntry(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        FormDetailViewHolder holder;

        if (convertView == null) {

            holder = new FormDetailViewHolder();

            // Inflated without attaching; the list view attaches the returned row.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_form_detail, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.description = (TextView) convertView.findViewById(R.id.tvDes);
            convertView.setTag(holder);

        } else {
            holder = (FormDetailViewHolder) convertView.getTag();
        }

        bindView(position, holder);

        return convertView;
    }

    private void bindView(int position, FormDetailViewHolder holder) {

        // Numbering starts at 1. Example: position 0 with question "Sleep" shows "1.Sleep".
        holder.title.setText((position + 1) + "." + items.get(position).getQuestion_name());
        // The answer text is shown as stored, without trimming.
        holder.description.setText(items.get(position).getReplay_name());

    }

    private class FormDetailViewHolder {
        public TextView title;
        public TextView description;
    }

}
