/*
 * Lists coupons in a ListView, binding value, requirement, name, instruction and validity dates
 * per row through a recycled view holder. A non-empty moneyFilter switches the row styling.
 * Without it, expired and used coupons are flagged and greyed; with it, coupons whose money_reduce
 * is zero are greyed instead. getView only inflates and caches views, and bindView sets all
 * content on every call.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Coupon;
import cn.fennoto.gancao.utils.DateFormatUtil;

import java.util.List;

public class CouponAdapter extends BaseAdapter {
    private Context context;
    private List<Coupon.DataEntity> coupons;
    /**
     * When null or empty, rows show expired/used flags; otherwise only the zero-reduction greying
     * applies.
     */
    private String moneyFilter;

    public CouponAdapter(Context context, List<Coupon.DataEntity> coupons, String moneyFilter) {
        this.context = context;
        this.coupons = coupons;
        this.moneyFilter = moneyFilter;
    }

    @Override
    public int getCount() {
        return coupons != null && coupons.size() > 0 ? coupons.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getCoupon(position);
    }

    public Coupon.DataEntity getCoupon(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CouponViewHolder holder = null;

        if (convertView == null) {
            holder = new CouponViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false);
            holder.valueText = (TextView) convertView.findViewById(R.id.tvValue);
            holder.valueTagText = (TextView) convertView.findViewById(R.id.tvValueTag);
            holder.nameText = (TextView) convertView.findViewById(R.id.tvName);
            holder.nameTagText = (TextView) convertView.findViewById(R.id.tvNameTag);
            holder.timeText = (TextView) convertView.findViewById(R.id.tvTime);
            holder.flagText = (TextView) convertView.findViewById(R.id.tvFlag);
            holder.leftLayout = (LinearLayout) convertView.findViewById(R.id.llLeft);
            convertView.setTag(holder);
        } else {
            holder = (CouponViewHolder) convertView.getTag();
        }
        bindView(position, holder);
        return convertView;
    }

    private class CouponViewHolder {
        public TextView valueText;
        public TextView valueTagText;
        public TextView nameText;
        public TextView nameTagText;
        public TextView timeText;
        public TextView flagText;
        public LinearLayout leftLayout;
    }

    private void bindView(final int position, CouponViewHolder holder) {
        holder.valueText.setText(coupons.get(position).getTitle());
        holder.valueTagText.setText(coupons.get(position).getRequired());
        holder.nameText.setText(coupons.get(position).getName());
        holder.nameTagText.setText(coupons.get(position).getInstruction());

        // time_start and time_end are parsed as whole seconds and multiplied by 1000 to get
        // millisecond timestamps, so a non-numeric value throws NumberFormatException. The range
        // is then shown as start 至 end.
        String timeStart = DateFormatUtil.format2("yyyy-MM-dd", Long.parseLong(coupons.get(position).getTime_start()) * 1000);
        String timeEnd = DateFormatUtil.format2("yyyy-MM-dd", Long.parseLong(coupons.get(position).getTime_end()) * 1000);
        holder.timeText.setText(timeStart + "至" + timeEnd);
        // Flag and background are reset first because a recycled row may still carry the previous
        // coupon's flag and grey colour.
        holder.flagText.setVisibility(View.GONE);

        holder.leftLayout.setBackgroundColor(context.getResources().getColor(R.color.title));
        if (TextUtils.isEmpty(moneyFilter)) {
            // is_valid "0" marks an expired coupon, shown as 已过期 on a grey background.
            if ("0".equals(coupons.get(position).getIs_valid())) {
                holder.flagText.setVisibility(View.VISIBLE);
                holder.flagText.setText("已过期");
                holder.leftLayout.setBackgroundColor(context.getResources().getColor(R.color.tv_hint));
            }
            // Checked after expiry, so a coupon that is both expired and used ends up showing 已使用.
            if ("1".equals(coupons.get(position).getIs_used())) {
                holder.flagText.setVisibility(View.VISIBLE);
                holder.flagText.setText("已使用");
                holder.leftLayout.setBackgroundColor(context.getResources().getColor(R.color.tv_hint));
            }
        } else {
            // Only the exact strings "0", "0.0" and "0.00" count as no reduction; "0.000" or null
            // keep the normal colour.
            if ("0".equals(coupons.get(position).getMoney_reduce()) || "0.0".equals(coupons.get(position).getMoney_reduce()) || "0.00".equals(coupons.get(position).getMoney_reduce())) {
                holder.leftLayout.setBackgroundColor(context.getResources().getColor(R.color.tv_hint));
            }
        }
    }
}
