/*
 * Lists doctors in a ListView with avatar, name, department, rank, address, consultation price,
 * online-booking status and an offline marker. getView inflates and caches the row's views once,
 * then bindView fills them from the doctor at that position. Every field is set each time, so
 * recycled rows are fully overwritten. Text defaults cover missing data: no department, price not
 * enabled, or no booking quota.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.utils.TextFormatUtils;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DoctorAdapter extends BaseAdapter {
    private Context context;
    private List<Doctor.Data> doctors;

    public DoctorAdapter(Context context, List<Doctor.Data> doctors) {
        this.context = context;
        this.doctors = doctors;
    }

    @Override
    public int getCount() {
        return doctors != null && doctors.size() > 0 ? doctors.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getDoctor(position);
    }

    public Doctor.Data getDoctor(int position) {
        return doctors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DoctorViewHolder holder = null;
        if (convertView == null) {
            holder = new DoctorViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_doctors, parent, false);
            holder.avatar = (CircleImageView) convertView.findViewById(R.id.doctors_image);
            holder.nameText = (TextView) convertView.findViewById(R.id.name);
            holder.addressText = (TextView) convertView.findViewById(R.id.address);
            holder.levelText = (TextView) convertView.findViewById(R.id.level);
            holder.subjectText = (TextView) convertView.findViewById(R.id.subject);
            holder.priceText = (TextView) convertView.findViewById(R.id.text);
            holder.onlineCountText = (TextView) convertView.findViewById(R.id.addCount);
            holder.offlineIcon = (ImageView) convertView.findViewById(R.id.img_off);

            convertView.setTag(holder);
        } else {
            holder = (DoctorViewHolder) convertView.getTag();
        }
        bindView(position, holder);
        return convertView;
    }

    private class DoctorViewHolder {
        public CircleImageView avatar;
        public TextView nameText;
        public TextView addressText;
        public TextView levelText;
        public TextView subjectText;
        public TextView priceText;
        public TextView onlineCountText;
        public ImageView offlineIcon;
    }

    private void bindView(final int position, DoctorViewHolder holder) {
        String is_online = doctors.get(position).getIs_online();
        String nickname = doctors.get(position).getNickname();
        String type_title = doctors.get(position).getType_title();
        String price_text = doctors.get(position).getPrice_text();
        String plus_remain = doctors.get(position).getPlus_remain();
        String plus_total = doctors.get(position).getPlus_total();

        // A null nickname shows as empty text.
        holder.nameText.setText(nickname != null ? nickname : "");
        if (TextUtils.isEmpty(type_title)) {
            holder.subjectText.setText("暂无科室");
        } else {
            holder.subjectText.setText(type_title);
        }
        // A price is shown only when TextFormatUtils.isNonZero accepts price_text and
        // price_text_on is "1"; otherwise the row reads 未开通. For example, "50" with the flag on
        // shows "￥50".
        if (TextFormatUtils.isNonZero(price_text) && "1".equals(doctors.get(position).getPrice_text_on())) {
            holder.priceText.setText("￥" + price_text);
        } else {
            holder.priceText.setText("未开通");
        }
        holder.levelText.setText(doctors.get(position).getCaste_title());
        holder.addressText.setText(doctors.get(position).getAddr_name());
        // With a non-zero plus_total, the remaining count decides between 未满 and 已满. With no quota
        // the label is cleared, so a recycled row doesn't keep an old status.
        if (TextFormatUtils.isNonZero(plus_total)) {
            if (TextFormatUtils.isNonZero(plus_remain)) {
                holder.onlineCountText.setText("线上预约: 未满");
            } else {
                holder.onlineCountText.setText("线上预约: 已满");
            }
        } else {
            holder.onlineCountText.setText("");
        }

        // Picasso loads the photo asynchronously, shows the user placeholder until it arrives and
        // decodes it as RGB_565, which uses two bytes per pixel instead of four.
        Picasso.with(context).load("http://upload.clinic.example/" + doctors.get(position).getPhoto())
                .placeholder(R.mipmap.user)
                .config(Bitmap.Config.RGB_565)
                .into(holder.avatar);
        // is_online must be non-null since equals is called on it. Only "1" counts as online and
        // hides the offline icon; INVISIBLE keeps its space so the row layout doesn't shift.
        if (is_online.equals("1")) {
            holder.offlineIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.offlineIcon.setVisibility(View.VISIBLE);
        }
    }
}
