/*
 * Supplies one row per UserContact.Data to an AdapterView, inflating item_common_info and writing
 * name, age, phone, sex and address text. A ViewHolder binds the five TextViews through
 * ButterKnife and is stored as the row's tag, so a recycled row reuses its cached views instead of
 * looking them up again.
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
import cn.fennoto.gancao.presenter.AddPatientInfoPresenter;
import cn.fennoto.gancao.models.entity.UserContact;

import java.util.List;

public class CInfoEditAdapter extends BaseAdapter {

    private Context context;
    private List<UserContact.Data> contacts;
    private AddPatientInfoPresenter contactService;
    /**
     * The list is kept by reference, not copied, so edits to it appear after notifyDataSetChanged.
     */
    public CInfoEditAdapter(Context context,List<UserContact.Data> contacts) {
        this.context=context;
        this.contacts=contacts;
    }
    @Override
    public int getCount() {
        // contacts must be non-null here, unlike the guarded check in getView.
        return contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView==null){
            // attachToRoot is false because the AdapterView adds the row itself; passing parent
            // still applies its layout params.
            convertView=LayoutInflater.from(context).inflate(R.layout.item_common_info,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (contacts!=null&&contacts.size()>0){
            holder.name.setText(contacts.get(position).getRealname());
            holder.age.setText(contacts.get(position).getAge());
            holder.phone.setText(contacts.get(position).getPhone());
            // equals is called on the gender, so it must be non-null; "0" shows 女, and any other
            // value, e.g. "1", shows 男.
            holder.sex.setText(contacts.get(position).getGender().equals("0")?"女":"男");
            holder.address.setText(contacts.get(position).getAddr());
        }
        return convertView;
    }
    public class ViewHolder {
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.age)
        TextView age;
        @Bind(R.id.sex)
        TextView sex;
        @Bind(R.id.phone)
        TextView phone;
        @Bind(R.id.address)
        TextView address;
        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
