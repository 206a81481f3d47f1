/*
 * Shows Message.Data rows with content, a formatted time and a read icon. getView recycles rows
 * through a view holder kept as the row's tag, then styles each row by its status and binds
 * content and time from the list held by reference.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Message;

import java.util.List;

public class MessageAdapter extends BaseAdapter {
    private Context context;
    private List<Message.Data> messages;

    @Override
    public Object getItem(int position) {
        return getMessage(position);
    }

    public MessageAdapter(Context context, List<Message.Data> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing.
        return messages != null && messages.size() > 0 ? messages.size() : 0;
    }

    public Message.Data getMessage(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageViewHolder holder = null;
        // A new row finds its views once and stores them in the tag; a recycled row gets them back
        // from the tag, skipping the lookups.
        if (convertView == null) {
            holder = new MessageViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_msg, parent, false);
            holder.contentView = (TextView) convertView.findViewById(R.id.item_msg_content);
            holder.timeView = (TextView) convertView.findViewById(R.id.item_msg_time);
            holder.readIcon = (ImageView) convertView.findViewById(R.id.iv_read);
            convertView.setTag(holder);
        } else {
            holder = (MessageViewHolder) convertView.getTag();
        }

        // Status "0" gets the tv_title colour and a visible read icon; any other status, null
        // included, gets the tv_main colour and a hidden icon. Both branches set all three views,
        // so a recycled row never keeps the previous row's look.
        if ("0".equals(messages.get(position).getStatus())) {
            holder.timeView.setTextColor(context.getResources().getColor(R.color.tv_title));
            holder.contentView.setTextColor(context.getResources().getColor(R.color.tv_title));
            holder.readIcon.setVisibility(View.VISIBLE);
        } else {
            holder.timeView.setTextColor(context.getResources().getColor(R.color.tv_main));
            holder.contentView.setTextColor(context.getResources().getColor(R.color.tv_main));
            holder.readIcon.setVisibility(View.GONE);
        }

        holder.contentView.setText(messages.get(position).getContent());
        // timeline is parsed as whole seconds and scaled to the milliseconds formatDateTime
        // expects, e.g. "60" becomes 60000; a non-numeric or null string throws
        // NumberFormatException.
        long time = Long.parseLong(messages.get(position).getTimeline()) * 1000;
        holder.timeView.setText(DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_YEAR));
        return convertView;
    }

    private class MessageViewHolder {
        public TextView extraView;
        public TextView contentView;
        public TextView timeView;

        private ImageView readIcon;
    }
}
