/*
 * Lists diseases in a ListView, each row showing the title, optionally suffixed with its type
 * title, and the symptom text. Views are inflated once per row and cached in a holder in the
 * view's tag. bindView rewrites both texts on every call, so recycled rows never keep stale
 * content.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.DiseaseModel;

import java.util.List;

public class DiseaseAdapter extends BaseAdapter {
    private Context context;
    private List<DiseaseModel.DataEntity.DiseaseListEntity> diseases;

    public DiseaseAdapter(Context context, List<DiseaseModel.DataEntity.DiseaseListEntity> diseases) {
        this.context = context;
        this.diseases = diseases;
    }

    @Override
    public int getCount() {
        return diseases != null && diseases.size() > 0 ? diseases.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getDisease(position);
    }

    public DiseaseModel.DataEntity.DiseaseListEntity getDisease(int position) {
        return diseases.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DiseaseViewHolder holder = null;

        if (convertView == null) {
            holder = new DiseaseViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_disease, parent, false);
            holder.titleText = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.descText = (TextView) convertView.findViewById(R.id.tvDes);
            convertView.setTag(holder);
        } else {
            holder = (DiseaseViewHolder) convertView.getTag();
        }
        bindView(position, holder);
        return convertView;
    }

    private class DiseaseViewHolder {
        public TextView titleText;
        public TextView descText;
    }

    private void bindView(final int position, DiseaseViewHolder holder) {
        // With a type title the row reads title(type), e.g. "Flu" and "Viral" give "Flu(Viral)"; a
        // null or empty type title leaves the bare title.
        if (TextUtils.isEmpty(diseases.get(position).getType_title())) {
            holder.titleText.setText(diseases.get(position).getTitle());
        } else {
            holder.titleText.setText(diseases.get(position).getTitle() + "(" + diseases.get(position).getType_title() + ")");
        }

        holder.descText.setText(diseases.get(position).getSymptom());
    }
}
