/*
 * Lists mall orders in a ListView, one row per MallOrder.DataEntity, showing order id, status,
 * payment and shipping fee, with the order's items in a nested list. getView reuses rows through a
 * ViewHolder kept as the view's tag, fills them, and then calls onItemBound, which each concrete
 * subclass implements for the finished row.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.CartList;
import cn.fennoto.gancao.models.entity.MallOrder;

import java.util.List;

public abstract class MallListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; getCount and getView read it live.
     */
    private List<MallOrder.DataEntity> items;

    public MallListAdapter(Context context, List<MallOrder.DataEntity> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they move when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means there is no row to reuse: inflate one and keep its holder as
        // the tag so later reuse skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mall_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (items != null && items.size() > 0) {
            List<CartList.DataEntity> ordersEntities = items.get(position).getOrders();
            // An order with no item list still shows its own header fields, and its count and
            // nested list are cleared.
            holder.tvOrderId.setText("订单编号: " + items.get(position).getOrderid());
            holder.tvFlag.setText(items.get(position).getStatus_order_str());
            holder.tvItemMoney.setText("合计: ￥" + items.get(position).getPayment() + "");
            holder.tvItemMoneyFlag.setText("(含运费￥" + items.get(position).getPost_fee() + ")");
            if (ordersEntities != null) {
                holder.tvItemCount.setText(ordersEntities.size() + "");

                // A new nested adapter is built on each bind, so a reused row shows this order's
                // items, not those of the order it showed before.
                MallCartOrderAdapter mallCartOrderAdapter = new MallCartOrderAdapter(context,
                        ordersEntities);
                holder.lvItem.setAdapter(mallCartOrderAdapter);
            } else {
                holder.tvItemCount.setText("");
                // Clearing the nested adapter keeps a reused row from showing the previous order's
                // items.
                holder.lvItem.setAdapter(null);
            }
        }
        // Runs after all fields are set, so a subclass sees the row filled with this position's
        // data.
        onItemBound(position, convertView);
        return convertView;
    }

    public class ViewHolder {

        @Bind(R.id.lvItem) ListView lvItem;
        @Bind(R.id.tvOrderId) TextView tvOrderId;
        @Bind(R.id.tvFlag) TextView tvFlag;
        @Bind(R.id.tvItemCount) TextView tvItemCount;
        @Bind(R.id.tvItemMoney) TextView tvItemMoney;
        @Bind(R.id.tvItemMoneyFlag) TextView tvItemMoneyFlag;

        public ViewHolder(View view) {
             ButterKnife.bind(this, view);
        }
     }

    /**
     * Called at the end of every getView with the row about to be returned.
     */
    public abstract void onItemBound(int position, View convertView);
}
