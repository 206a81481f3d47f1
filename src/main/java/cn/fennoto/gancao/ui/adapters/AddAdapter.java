/*
 * Shows a list of Add.Data rows in a RecyclerView, each with a date, a weekday and a checkbox
 * labeled with the remaining count, and tracks one selected position. bindHolder records in
 * checkedBoxes which checkbox is bound at each position and sets its check from selectedPosition.
 * This lets selectPosition and clearChecks change the visible boxes directly, while rows bound
 * later pick up the selection when they appear.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Add;

import java.util.List;

public class AddAdapter extends RecyclerView.Adapter {
    /**
     * The backing list, read by position and never changed here, so getItemCount follows any
     * change the caller makes to it.
     */
    private List<Add.Data> data;
    /**
     * Null until setItemClickListener is called; rows bound while it is null get no click listener
     * from bindHolder.
     */
    OnAddItemClickListener itemClickListener;
    /**
     * Maps an adapter position to the checkbox last bound there; bindHolder keeps each checkbox
     * under one key only.
     */
    private SparseArray<CheckBox> checkedBoxes;
    /**
     * Position to show as checked, or -1 for none; read on every bind so recycled rows show the
     * right state.
     */
    private int selectedPosition = -1;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createHolder, so the cast to AddViewHolder holds.
        bindHolder((AddViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public AddAdapter(List<Add.Data> data) {
        this.data = data;
        this.checkedBoxes = new SparseArray<>();
    }

    public void setItemClickListener(AddAdapter.OnAddItemClickListener addItemClickListener) {
        itemClickListener = addItemClickListener;

    }

    /**
     * Inflates item_add without attaching it, because RecyclerView attaches rows itself, and
     * stores the parent's context for date formatting in bindHolder.
     */
    public AddAdapter.AddViewHolder createHolder(ViewGroup parent, int viewType) {
        AddAdapter.AddViewHolder addViewHolder = new AddAdapter.AddViewHolder(LayoutInflater.from
                (parent.getContext())
                .inflate(R.layout.item_add, parent, false));

        addViewHolder.context = parent.getContext();

        return addViewHolder;
    }

    public void bindHolder(final AddViewHolder holder, final int position) {
        // The timeline is in seconds and is scaled to milliseconds for DateUtils, e.g. 1500000000
        // becomes 1500000000000; going through String.valueOf accepts a number or a numeric
        // string, and other text throws NumberFormatException.
        long t1 = Long.parseLong(String.valueOf(data.get(position).getTimeline())) * 1000;
        String timeFormat_week = DateUtils.formatDateTime(holder.context, t1,
                DateUtils.FORMAT_SHOW_WEEKDAY);
        String timeFormat_data =
                DateUtils.formatDateTime(holder.context, t1, DateUtils.FORMAT_NUMERIC_DATE);
        // The date is on the first line and the weekday on the second.
        holder.timeText.setText(timeFormat_data + "\n" + timeFormat_week);
        holder.numberCheck.setText("剩余:" + data.get(position).getRemain());

        // A holder bound while no listener is set keeps any listener it got from an earlier bind.
        if (itemClickListener != null) {
            holder.numberCheck.setOnClickListener(new ItemClickListener(this, holder));
        }
        // A later bind at the same position replaces the stored checkbox, and a recycled checkbox
        // is dropped from the position it was bound to before.
        int stale = this.checkedBoxes.indexOfValue(holder.numberCheck);
        if (stale >= 0) {
            this.checkedBoxes.removeAt(stale);
        }
        // Set from selectedPosition on every bind so a recycled checkbox does not keep the state
        // of its previous row.
        holder.numberCheck.setChecked(position == selectedPosition);
        this.checkedBoxes.put(position, holder.numberCheck);
    }

    /**
     * Unchecks every stored box but keeps them in checkedBoxes, so a later selectPosition can
     * still find them.
     */
    public void clearChecks() {
        selectedPosition = -1;
        for (int i = 0; i < checkedBoxes.size(); i++)
        {
            checkedBoxes.valueAt(i).setChecked(false);
        }
    }

    /**
     * Unchecks the stored boxes, then checks the one at position. A position that is not bound
     * now is checked when it is bound.
     */
    public void selectPosition(int position)
    {
        clearChecks();
        selectedPosition = position;
        CheckBox box = checkedBoxes.get(position);
        if (box != null) {
            box.setChecked(true);
        }
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    public class AddViewHolder extends RecyclerView.ViewHolder {
        public Context context;
        public TextView timeText;
        public CheckBox numberCheck;

        public AddViewHolder(View itemView) {
            super(itemView);
            this.timeText = (TextView) itemView.findViewById(R.id.item_add_data);
            this.numberCheck = (CheckBox) itemView.findViewById(R.id.item_add_number);
        }
    }

    public interface OnAddItemClickListener {
        void onItemClick(View view, int position);
    }
}
