/*
 * Lists saved addresses (UserAddr.DataEntity) to pick from, one row each with name, phone and
 * address text, and marks the default address with a styled prefix. The class is abstract: getView
 * fills the row and then passes the row view and its position to onItemRendered, which a subclass
 * implements to do its own per-row work. Rows are recycled through a ViewHolder kept in the view's
 * tag.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.UserAddr;

import java.util.List;

public abstract class ChooseAddrAdapter extends BaseAdapter {

    private Context context;
    /**
     * This is the caller's list, held by reference; getCount calls size on it directly, so it must
     * not be null.
     */
    private List<UserAddr.DataEntity> addresses;

    public ChooseAddrAdapter(Context context, List<UserAddr.DataEntity> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    public int getCount() {
        return addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_addr, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the text fields are guarded here; onItemRendered below runs whether or not this
        // block ran.
        if (addresses != null && addresses.size() > 0) {
            holder.tvName.setText(addresses.get(position).getRealname());
            holder.tvPhone.setText(addresses.get(position).getPhone());
            // is_default is a string flag, and only the exact value "1" counts as the default
            // address.
            if ("1".equals(addresses.get(position).getIs_default())) {
                String addr = "[默认地址]" + addresses.get(position).getAddr_name() + addresses.get(position).getAddr();
                SpannableString spannable = new SpannableString(addr);
                // The prefix and the rest of the text get separate appearances. The marker is 6
                // characters, so the first span covers 0 to 6 and the second covers 6 to the end,
                // and the two never overlap.
                spannable.setSpan(new TextAppearanceSpan(context, R.style.style00), 0, "[默认地址]".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new TextAppearanceSpan(context, R.style.style1), "[默认地址]".length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvAddress.setText(spannable);
            } else {
                holder.tvAddress.setText(addresses.get(position).getAddr_name() + addresses.get(position).getAddr());
            }
        }

        // Runs after every field is set, so the subclass sees the finished row; it receives the
        // row view, whose tag holds the ViewHolder.
        onItemRendered(position, convertView);
        return convertView;
    }

    public class ViewHolder {
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvPhone)
        TextView tvPhone;
        @Bind(R.id.tvAddress)
        TextView tvAddress;
        @Bind(R.id.llEdit)
        LinearLayout llEdit;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called once per getView call, for new and recycled rows alike, so any work done here repeats
     * every time that row is redrawn.
     */
    public abstract void onItemRendered(int position, View convertView);

}
