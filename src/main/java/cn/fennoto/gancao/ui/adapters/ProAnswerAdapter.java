/*
 * Lists Pro entries as rows of an image resource and a name, reusing rows through a holder kept in
 * the tag. An entry with an empty name is still laid out but made invisible, so it takes its slot
 * without showing.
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
import cn.fennoto.gancao.models.entity.Pro;

import java.util.List;

public class ProAnswerAdapter extends BaseAdapter {
    private Context context;
    private List<Pro> pros;

    public ProAnswerAdapter(Context context, List<Pro> pros) {
        this.context = context;
        this.pros = pros;
    }

    @Override
    public int getCount() {
        // A null list counts as empty and yields no rows.
        return pros != null && pros.size() > 0 ? pros.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return pros.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProViewHolder holder = null;
        if (convertView == null) {
            holder = new ProViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pro_answer, parent, false);
            holder.imageView = (ImageView) convertView.findViewById(R.id.pro_answer_img);
            holder.nameView = (TextView) convertView.findViewById(R.id.pro_answer_name);
            convertView.setTag(holder);
        } else {
            holder = (ProViewHolder) convertView.getTag();
        }

        // INVISIBLE rather than GONE keeps the row's space; image and text are still bound below
        // for the hidden row. A null name goes to the visible branch.
        if ("".equals(pros.get(position).getName())) {
            convertView.setVisibility(View.INVISIBLE);
        } else {
            // a recycled view may have been hidden for an empty entry
            convertView.setVisibility(View.VISIBLE);
        }
        holder.imageView.setImageResource(pros.get(position).getImgRes());
        holder.nameView.setText(pros.get(position).getName());
        return convertView;
    }

    private class ProViewHolder {
        public ImageView imageView;
        public TextView nameView;

    }
}
