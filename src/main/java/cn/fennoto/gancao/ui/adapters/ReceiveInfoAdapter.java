/*
 * Lists receiving addresses in a ListView, one row per UserAddr.DataEntity with name, phone, full
 * address and a checkbox marking the default one. Rows are reused through a ViewHolder kept as the
 * view's tag, and each finished row is passed to onItemBound, which concrete subclasses implement.
 * The holder also exposes llDelete and llAddress, which getView itself never touches.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.UserAddr;

import java.util.List;

public abstract class ReceiveInfoAdapter extends BaseAdapter {
    private Context context;
    private List<UserAddr.DataEntity> addresses;

    public ReceiveInfoAdapter(Context context, List<UserAddr.DataEntity> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    @Override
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_receive_info, parent,
                    false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (addresses != null && addresses.size() > 0) {
            holder.tvName.setText(addresses.get(position).getRealname());
            holder.tvPhone.setText(addresses.get(position).getPhone());
            // The address is shown as addr_name directly followed by addr, with no separator.
            holder.tvAddress.setText(addresses.get(position).getAddr_name()+addresses.get(position).getAddr());
            // The constant comes first, so a null is_default just leaves the box unchecked; both
            // branches set the state, which clears a check left on a reused row.
            if ("1".equals(addresses.get(position).getIs_default())) {
                holder.cbAddress.setChecked(true);
            } else {
                holder.cbAddress.setChecked(false);
            }
        }
        onItemBound(position,convertView);
        return convertView;
    }

    public class ViewHolder {
        @Bind(R.id.tvName) TextView tvName;
        @Bind(R.id.tvPhone) TextView tvPhone;
        @Bind(R.id.tvAddress) TextView tvAddress;
        @Bind(R.id.cbAddress) CheckBox cbAddress;
        @Bind(R.id.llDelete) LinearLayout llDelete;
        @Bind(R.id.llAddress) LinearLayout llAddress;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Implemented by subclasses; runs at the end of every getView with the row being returned.
     */
    public abstract void onItemBound(int position, View convertView);
}
