/*
 * Fills a list of recommended doctors, one row per doctor entry, using the item_doctor_home1
 * layout. getView inflates a row only when none is recycled and keeps its child views in a holder
 * tag. bindView then writes the name, the department (with "暂无科室" as the fallback), the title, the
 * avatar loaded with Picasso, and the offline badges. The layout and binding match DoctorAdapter2,
 * but run over a different entry type.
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
import cn.fennoto.gancao.models.entity.DiseaseInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 疾病百科详情 根据科室推荐医生内容
 */
public class DiseaseDoctorAdapter extends BaseAdapter {

    private Context context;

    /**
     * Package-private; the caller's list is kept as given.
     */
    List<DiseaseInfo.Data.Doctor_list> doctors;

    @Override
    public Object getItem(int position) {
        return getDoctor(position);
    }

    public DiseaseDoctorAdapter(Context context, List<DiseaseInfo.Data.Doctor_list> doctors) {
        this.context = context;
        this.doctors = doctors;
    }

    @Override
    public int getCount() {
        // A null or empty list gives 0 rows, so getView and bindView never index into it.
        return (doctors != null && doctors.size() > 0) ? doctors.size() : 0;
    }

    public DiseaseInfo.Data.Doctor_list getDoctor(int position) {
        // No bounds check; List.get throws for a position outside the list.
        return doctors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        DiseaseDoctorViewHolder holder;

        if (convertView == null) {

            holder = new DiseaseDoctorViewHolder();

            // Passing parent with false applies the parent's layout parameters without attaching
            // the row, since the list attaches returned rows itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_doctor_home1, parent, false);
            holder.avatar = (CircleImageView) convertView.findViewById(R.id.ha_image);
            holder.nickname = (TextView) convertView.findViewById(R.id.tv_nickname);
            holder.subject = (TextView) convertView.findViewById(R.id.tv_subject);
            holder.casteTitle = (TextView) convertView.findViewById(R.id.tv_caste_title);
            holder.offlineIcon = (ImageView) convertView.findViewById(R.id.img_off);
            holder.circleIcon = (ImageView) convertView.findViewById(R.id.img_circle);
            convertView.setTag(holder);
        } else {
            // Recycled rows always carry the holder set above because this adapter has a single
            // view type.
            holder = (DiseaseDoctorViewHolder) convertView.getTag();
        }

        bindView(position, holder);

        return convertView;
    }

    private void bindView(int position, DiseaseDoctorViewHolder holder) {
        // getIs_online must not be null, because equals is called on it below.
        String is_online = doctors.get(position).getIs_online();
        String nickname = doctors.get(position).getNickname();
        String type_title = doctors.get(position).getType_title();
        holder.nickname.setText(nickname);

        // TextUtils.isEmpty treats both null and "" as missing, so either one shows the fallback
        // text.
        if (TextUtils.isEmpty(type_title)){
            holder.subject.setText("暂无科室");
        }else {
            holder.subject.setText(type_title);
        }

        holder.casteTitle.setText(doctors.get(position).getCaste_title());
        // The photo path is joined to a fixed prefix; RGB_565 halves the decoded memory against
        // ARGB_8888.
        com.squareup.picasso.Picasso.with(context).load("http://upload.media.example/" + doctors.get(position).getPhoto())
                .placeholder(R.mipmap.user)
                .config(Bitmap.Config.RGB_565)
                .into(holder.avatar);


        //用户在线状态，1表示在线，0表示不在线
        if (is_online.equals("1")) {
            // For "1", both icons are hidden; INVISIBLE keeps their space, so the row layout does
            // not shift between states.
            holder.offlineIcon.setVisibility(View.INVISIBLE);
            holder.circleIcon.setVisibility(View.INVISIBLE);
        } else {
            // Any value other than "1", including "0" or an empty string, counts as offline.
            holder.offlineIcon.setVisibility(View.VISIBLE);
            holder.circleIcon.setVisibility(View.VISIBLE);
            // ImageView alpha here is on a 0-255 scale, so 100 gives about 39% opacity (100/255).
            holder.circleIcon.setAlpha(100);
        }
    }

    private class DiseaseDoctorViewHolder {
        public ImageView circleIcon;
        public ImageView offlineIcon;
        public CircleImageView avatar;
        public TextView nickname;
        public TextView subject;
        public TextView casteTitle;
    }
}
