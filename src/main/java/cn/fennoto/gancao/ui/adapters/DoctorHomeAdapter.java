/*
 * Lists doctors for a home screen as rows with avatar, nickname, department, rank and address,
 * plus two overlay icons that mark an offline doctor. Row views are inflated once and cached in a
 * holder. bindView refills all of them on each getView, so recycled rows show the right doctor.
 * The avatar comes from Picasso using the doctor's photo path.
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

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DoctorHomeAdapter extends BaseAdapter {
    private Context context;
    private List<Doctor.Data> doctors;

    public DoctorHomeAdapter(Context context, List<Doctor.Data> doctors) {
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
        DoctorHomeViewHolder holder = null;
        if (convertView == null) {
            holder = new DoctorHomeViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_doctor_home, parent, false);
            holder.avatar = (CircleImageView) convertView.findViewById(R.id.ha_image);
            holder.nicknameText = (TextView) convertView.findViewById(R.id.tv_nickname);
            holder.subjectText = (TextView) convertView.findViewById(R.id.tv_subject);
            holder.casteText = (TextView) convertView.findViewById(R.id.tv_caste_title);
            holder.addressText = (TextView) convertView.findViewById(R.id.tvAddress);
            holder.offlineIcon = (ImageView) convertView.findViewById(R.id.img_off);
            holder.circleIcon = (ImageView) convertView.findViewById(R.id.img_circle);
            convertView.setTag(holder);
        } else {
            holder = (DoctorHomeViewHolder) convertView.getTag();
        }
        bindView(position, holder);
        return convertView;
    }

    private class DoctorHomeViewHolder {
        public CircleImageView avatar;
        public TextView nicknameText;
        public TextView subjectText;
        public TextView casteText;
        public TextView addressText;
        public ImageView offlineIcon;
        public ImageView circleIcon;
    }

    private void bindView(final int position, DoctorHomeViewHolder holder) {
        String is_online = doctors.get(position).getIs_online();
        String nickname = doctors.get(position).getNickname();
        String type_title = doctors.get(position).getType_title();

        // Unlike DoctorAdapter, the nickname is set as given, with no empty-string default.
        holder.nicknameText.setText(nickname);
        if (TextUtils.isEmpty(type_title)) {
            holder.subjectText.setText("暂无科室");
        } else {
            // replaceAll treats "," as a regex matching a literal comma, so "Internal,Surgery"
            // becomes "Internal  Surgery" with two spaces between departments.
            holder.subjectText.setText(type_title.replaceAll(",","  "));
        }
        holder.casteText.setText(doctors.get(position).getCaste_title());
        holder.addressText.setText(doctors.get(position).getAddr_name());

        Picasso.with(context).load("http://upload.clinic.example/" + doctors.get(position).getPhoto())
                .placeholder(R.mipmap.user)
                .config(Bitmap.Config.RGB_565)
                .into(holder.avatar);
        // is_online must be non-null; "1" hides both overlays, and any other value shows them.
        if (is_online.equals("1")) {
            holder.offlineIcon.setVisibility(View.INVISIBLE);
            holder.circleIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.offlineIcon.setVisibility(View.VISIBLE);
            holder.circleIcon.setVisibility(View.VISIBLE);
            // ImageView.setAlpha(int) takes 0 to 255, so 100 leaves the circle about 40% opaque.
            holder.circleIcon.setAlpha(100);
        }
    }
}
