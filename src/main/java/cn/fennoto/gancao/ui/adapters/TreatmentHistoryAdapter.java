/*
 * Lists treatment history records in a ListView, one row per TreatmentHistory.Data with doctor,
 * patient, advice, amount and date. getView reuses rows through a ViewHolder tag, attaches a fresh
 * click listener to the doctor area for each position, and then hands the row to onItemBound,
 * which does nothing here and can be overridden.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.TreatmentHistory;

import java.util.List;

/**
 * 就诊历史记录
 */
public class TreatmentHistoryAdapter extends BaseAdapter {

    List<TreatmentHistory.Data> records;
    Context context;
    /**
     * Built once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater;

    public TreatmentHistoryAdapter(Context context, List<TreatmentHistory.Data> records) {
        this.records = records;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // Returns the record count, 0 for an empty list.
        return records.size() > 0 ? records.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_treatment_history, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A new listener on every bind ties the doctor area to the current position, since a
        // reused row would otherwise keep the position it was first bound with.
        holder.rlDoctor.setOnClickListener(new TreatmentClickListener(this, position));

        holder.doctorName.setText(records.get(position).getDoctor_nickname());
        holder.name.setText(String.format("患者:%s", records.get(position).getPatient_name()));

        // The advice is forced to one line ending in an ellipsis, so a long text shows as its
        // start followed by "…".
        holder.result.setSingleLine();
        holder.result.setEllipsize(TextUtils.TruncateAt.END);
        holder.result.setText(String.format("医学建议:%s", records.get(position).getResult()));

        holder.money.setText(String.format("￥%s", records.get(position).getMoney()));

        // The timeline is in seconds and is scaled to milliseconds; a non-numeric or null value
        // throws NumberFormatException.
        long t = Long.parseLong(records.get(position).getTimeline()) * 1000;
        String timeFormat =
          DateUtils.formatDateTime(context, t, DateUtils.FORMAT_SHOW_YEAR);
        holder.date.setText(String.format("日期:%s", timeFormat));
        // Runs last so an override sees the row filled for this position.
        onItemBound(position, convertView);
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.rlDoctor) RelativeLayout rlDoctor;
        @Bind(R.id.doctors_name) // 医生姓名控件
        TextView doctorName;
        @Bind(R.id.name) // 患者姓名
        TextView name;
        @Bind(R.id.date) // 日期
        TextView date;
        @Bind(R.id.result) // 医学建议
        TextView result;
        @Bind(R.id.money) // 金钱
        TextView money;
        @Bind(R.id.tv_advise)
        TextView tv_advise;
        @Bind(R.id.tv_transport)
        TextView tv_transport;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Hook for the row's extra buttons (TreatmentHistoryListAdapter); the search screens add none.
     */
    public void onItemBound(int position, View convertView) {
    }
}
