/*
 * Lists a user's contacts in a ListView, one row per UserContact.Data with real name, age and
 * gender, reusing rows through a ViewHolder stored as the view's tag.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.UserContact;

import java.util.List;

public class PatientInfoAdapter extends BaseAdapter {
    private Context context;
    private List<UserContact.Data> patients;

    public PatientInfoAdapter(Context context, List<UserContact.Data> patients) {
        this.context = context;
        this.patients = patients;
    }

    @Override
    public int getCount() {
        return patients.size();
    }

    @Override
    public Object getItem(int position) {
        return patients.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Only a fresh row is inflated and bound; a reused row already carries its holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_patient_info, parent,
                    false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (patients != null && patients.size() > 0) {
            holder.name.setText(patients.get(position).getRealname());
            // Age gets a years suffix, e.g. 30 shows as 30岁.
            holder.age.setText(patients.get(position).getAge() + "岁");
            // Gender "0" shows 女 and any other value shows 男; a null gender throws
            // NullPointerException because equals is called on it.
            holder.sex.setText(patients.get(position).getGender().equals("0") ? "女" : "男");
        }
        return convertView;
    }

    public class ViewHolder {
        @Bind(R.id.name) TextView name;
        @Bind(R.id.age) TextView age;
        @Bind(R.id.sex) TextView sex;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
