/*
 * Shows each comment of a list as a ListView row: the user's phone with its middle masked, the
 * star text, and a three-column grid of tags built from the comment's skill and service tags. Rows
 * are recycled through a view holder kept in each row's tag, so getView re-binds all three fields
 * on every call.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Comment;

import java.util.List;

public class CommentAdapter extends BaseAdapter {
    private Context context;
    private List<Comment.Data> comments;

    public CommentAdapter(Context context, List<Comment.Data> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getCount() {
        // Returns 0 for a null list as well as an empty one, so the adapter can be built before
        // data arrives; getItem and getView still index the list directly.
        return comments != null && comments.size() > 0 ? comments.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentViewHolder holder = null;
        if (convertView == null) {
            holder = new CommentViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_comments, parent, false);
            holder.phoneText = (TextView) convertView.findViewById(R.id.phone);
            holder.starText = (TextView) convertView.findViewById(R.id.title);
            holder.tagList = (RecyclerView) convertView.findViewById(R.id.comment_recyclerView);
            convertView.setTag(holder);
        } else {
            holder = (CommentViewHolder) convertView.getTag();
        }
        // mask the middle part of the phone number
        String phone = comments.get(position).getUser_phone();
        // Keeps the first three characters and the last one: for "13812345678" the target is
        // "1234567" and the phone becomes "138*******8". replace swaps every occurrence of that
        // substring, always with seven asterisks whatever its length.
        String target = phone.substring(3, phone.length() - 1);
        phone = phone.replace(target, "*******");
        holder.phoneText.setText(phone);
        holder.starText.setText(comments.get(position).getTags_star());
        String skill = comments.get(position).getTags_skill();
        // Joins skill and service tags into one comma list before splitting: skill "a,b" and
        // service "c" give ["a","b","c"]. An empty skill adds no leading comma, so only the
        // service tags remain.
        String[] data = (("".equals(skill) ? "" : skill + ",") + comments.get(position).getTags_service()).split(",");
        // A new layout manager and adapter are set on each bind because the row may be recycled
        // from another comment's tags.
        holder.tagList.setLayoutManager(new GridLayoutManager(context, 3));
        holder.tagList.setHasFixedSize(true);
        holder.tagList.setAdapter(new TagChipAdapter(data));
        return convertView;
    }

    private class CommentViewHolder {
        public TextView phoneText;
        public TextView starText;
        public RecyclerView tagList;
    }
}
