/*
 * Lists thank-you notes in a ListView: the sender's phone, message, amount in yuan and avatar.
 * Rows are inflated once and cached in a holder. bindView fills every field per call, trimming the
 * amount to its whole-number part and loading the avatar with Picasso.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Thank;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ThankAdapter extends BaseAdapter {
    private Context context;
    private List<Thank.DataEntity> thanks;

    public ThankAdapter(Context context, List<Thank.DataEntity> thanks) {
        this.context = context;
        this.thanks = thanks;
    }

    @Override
    public int getCount() {
        return thanks != null && thanks.size() > 0 ? thanks.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getThank(position);
    }

    public Thank.DataEntity getThank(int position) {
        return thanks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ThankViewHolder holder = null;

        if (convertView == null) {
            holder = new ThankViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_doctor_thank, parent, false);
            holder.avatar = (CircleImageView) convertView.findViewById(R.id.doctors_image);
            holder.moneyText = (TextView) convertView.findViewById(R.id.money);
            holder.phoneText = (TextView) convertView.findViewById(R.id.phone);
            holder.contentText = (TextView) convertView.findViewById(R.id.content);

            convertView.setTag(holder);
        } else {
            holder = (ThankViewHolder) convertView.getTag();
        }

        bindView(position, holder);
        return convertView;
    }

    private class ThankViewHolder {
        public CircleImageView avatar;
        public TextView phoneText;
        public TextView contentText;
        public TextView moneyText;
    }

    private void bindView(final int position, ThankViewHolder holder) {
        // Unlike CommentAdapter, the phone is shown as received, without masking.
        holder.phoneText.setText(thanks.get(position).getUser_phone());
        holder.contentText.setText(thanks.get(position).getContent());
        String money = thanks.get(position).getMoney();
        // Drops everything after the first dot without rounding: "12.50" shows "12元", "8.99" shows
        // "8元", and "20" stays "20元". money must be non-null.
        if (money.indexOf(".") > -1) {
            String _forMat = money.substring(0, money.indexOf("."));
            holder.moneyText.setText(_forMat + "元");
        } else {
            holder.moneyText.setText(money + "元");
        }

        // Picasso loads user_photo with the user placeholder shown meanwhile and RGB_565 decoding
        // to halve memory per pixel.
        Picasso.with(context).load("http://upload.clinic.example/" + thanks.get(position).getUser_photo())
                .placeholder(R.mipmap.user)
                .config(Bitmap.Config.RGB_565)
                .into(holder.avatar);
    }
}
