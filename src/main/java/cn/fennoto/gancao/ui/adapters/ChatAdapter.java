/*
 * Feeds a chat list with one row per message entry, choosing one of four layouts by message kind
 * ("txt" or "img") and by whether the sender equals the username stored in UserPrefs.
 * getItemViewType and createItemView apply the same two tests, so a recycled row always comes from
 * the pool whose layout matches the position. getView inflates a row once, keeps its child views
 * in a holder stored as the view's tag, and then fills in the avatar, the text or the picture. The
 * adapter keeps the caller's list itself rather than a copy.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Easemob;
import cn.fennoto.gancao.utils.UserPrefs;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ChatAdapter extends BaseAdapter {
    /**
     * These values must stay within 0..3 because getViewTypeCount reports 4 and the list keeps one
     * recycle pool per type index.
     */
    private static final int VIEW_TYPE_RECEIVED_TEXT = 0;
    private static final int VIEW_TYPE_SENT_TEXT = 1;
    private static final int VIEW_TYPE_SENT_IMAGE = 2;
    private static final int VIEW_TYPE_RECEIVED_IMAGE = 3;
    /**
     * Compared with equals against the entry's type string; a message of any other kind gets no
     * layout.
     */
    private static final String TYPE_TEXT = "txt";
    private static final String TYPE_IMAGE = "img";
    private Context context;
    private List<Easemob.Data> messages;
    /**
     * Path of the other party's avatar, appended to a fixed host prefix when loaded; loading is
     * skipped when it is null or empty.
     */
    private String peerAvatarUrl;
    /**
     * Created once in the constructor and reused for every inflate.
     */
    private LayoutInflater inflater;

    @Override
    public Object getItem(int position) {
        return getMessage(position);
    }

    public ChatAdapter(Context context, List<Easemob.Data> messages, String peerAvatarUrl) {
        this.context = context;
        this.messages = messages;
        this.peerAvatarUrl = peerAvatarUrl;
        inflater = LayoutInflater.from(this.context);
    }


    @Override
    public int getCount() {
        // A null list and an empty list both give 0, so no row is ever requested from them.
        return (this.messages != null && this.messages.size() > 0)
                ? this.messages.size()
                : 0;
    }

    /**
     * No bounds check, so a position outside the list throws IndexOutOfBoundsException from
     * List.get.
     */
    public Easemob.Data getMessage(int position) {
        return this.messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct results getItemViewType gives for the two known kinds:
        // 2 kinds times 2 directions.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Stays -1 when the entry is null or its kind is neither "txt" nor "img". Example: kind
        // "img" sent by the stored username gives VIEW_TYPE_SENT_IMAGE, 2.
        int viewType = -1;
        Easemob.Data msg = getMessage(position);
        if (msg != null) {
            if (msg.getType().equals(TYPE_TEXT)) {
                // "Sent" means the sender equals the username read from UserPrefs, which is read
                // again on each call.
                viewType = msg.getFrom().equals(UserPrefs.getEaseUsername(context))
                        ? VIEW_TYPE_SENT_TEXT
                        : VIEW_TYPE_RECEIVED_TEXT;
            } else if (msg.getType().equals(TYPE_IMAGE)) {
                viewType = msg.getFrom().equals(UserPrefs.getEaseUsername(context))
                        ? VIEW_TYPE_SENT_IMAGE
                        : VIEW_TYPE_RECEIVED_IMAGE;
            }
        }
        return viewType;
    }

    /**
     * Mirrors getItemViewType branch by branch so that the inflated layout matches the type index;
     * it returns null for an unknown kind.
     */
    private View createItemView(int position) {
        View view = null;
        Easemob.Data msg = getMessage(position);
        if (msg.getType().equals(TYPE_TEXT)) {
            view = msg.getFrom().equals(UserPrefs.getEaseUsername(context))
                    ? inflater.inflate(R.layout.item_send_txt, null)
                    : inflater.inflate(R.layout.item_received_txt, null);
        } else if (msg.getType().equals(TYPE_IMAGE)) {
            view = msg.getFrom().equals(UserPrefs.getEaseUsername(context))
                    ? inflater.inflate(R.layout.item_send_img, null)
                    : inflater.inflate(R.layout.item_received_img, null);
        }
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatViewHolder viewHolder;
        // The entry is read straight from the list here, and getView uses it for both the holder
        // setup and the binding.
        Easemob.Data message = messages.get(position);
        if (convertView == null) {
            viewHolder = new ChatViewHolder();
            convertView = createItemView(position);
            // When no layout matches, no tag is set and an empty view is returned as the row.
            if (convertView != null) {
                // Text rows fill content and image rows fill picture; the other field stays null,
                // which is harmless because binding below only touches the field for the same
                // kind.
                if (message.getType().equals(TYPE_TEXT)) {
                    viewHolder.avatar = (CircleImageView) convertView.findViewById(R.id.iv_userhead);
                    viewHolder.timestamp = (TextView) convertView.findViewById(R.id.timestamp);
                    viewHolder.content = (TextView) convertView.findViewById(R.id.tv_chatcontent);
                } else if (message.getType().equals(TYPE_IMAGE)) {
                    viewHolder.avatar = (CircleImageView) convertView.findViewById(R.id.iv_userhead);
                    viewHolder.timestamp = (TextView) convertView.findViewById(R.id.timestamp);
                    viewHolder.picture = (ImageView) convertView
                            .findViewById(R.id.iv_sendPicture);
                }
                convertView.setTag(viewHolder);
            } else {
                viewHolder = null;
                convertView = new View(context);
            }
        } else {
            // A recycled view comes from the pool of the same view type, so its holder has the
            // fields this kind needs. For the blank View made above, the tag is null, so binding
            // is skipped.
            viewHolder = (ChatViewHolder) convertView.getTag();
        }

        if (viewHolder != null) {
            // The timestamp view is hidden on every row.
            viewHolder.timestamp.setVisibility(View.GONE);
            // Own messages use the photo URL stored in UserPrefs as a full address; other messages
            // use peerAvatarUrl joined to the fixed prefix.
            if (message.getFrom().equals(UserPrefs.getEaseUsername(context))) {
                if (!UserPrefs.getPhoto2(context).equals("")) {
                    // RGB_565 decodes at 2 bytes per pixel instead of 4 for ARGB_8888, so a
                    // 100x100 avatar takes 20,000 bytes rather than 40,000.
                    com.squareup.picasso.Picasso.with(context).load(UserPrefs.getPhoto2(context))
                            .placeholder(R.mipmap.user)
                            .config(Bitmap.Config.RGB_565)
                            .into(viewHolder.avatar);
                }
            } else if (!message.getFrom().equals(UserPrefs.getEaseUsername(context))) {
                if (peerAvatarUrl != null && !peerAvatarUrl.equals("")) {
                    //加载别人头像
                    com.squareup.picasso.Picasso.with(context).load("http://upload.media.example/" + peerAvatarUrl)
                            .placeholder(R.mipmap.user)
                            .config(Bitmap.Config.RGB_565)
                            .into(viewHolder.avatar);
                }
            }

            // For text the message body is shown as is; for images the body is a path joined to
            // the same prefix used for avatars.
            if (message.getType().equals(TYPE_TEXT)) {
                viewHolder.content.setText(message.getMsg());
            } else if (message.getType().equals(TYPE_IMAGE)) {
                com.squareup.picasso.Picasso.with(context).load("http://upload.media.example/" + messages.get(position).getMsg())
                        .placeholder(R.mipmap.user)
                        .config(Bitmap.Config.RGB_565)
                        .into(viewHolder.picture);
            }
        }

        return convertView;
    }

    /**
     * Holds the row's child views after one findViewById pass, so recycled rows skip the lookups.
     */
    private class ChatViewHolder {
        public CircleImageView avatar;
        public TextView timestamp;
        public TextView content;
        public ImageView picture;
    }
}
