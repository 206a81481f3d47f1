/*
 * Lists tasks in a ListView with an icon, title, score bonus and a status image. Each row's views
 * are inflated once through the inflater built in the constructor. They are kept in a holder
 * together with the status image's original drawable. getView picks the icon from privilegeIcons
 * by the task's action index and swaps the status image between the ok mark and that original
 * drawable.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.TaskList;

import java.util.List;

public class TaskAdapter extends BaseAdapter {
    private Context context;
    private List<TaskList.Data> tasks;
    private LayoutInflater inflater;

    /**
     * Seven icons indexed from 0. action_index is 1-based, so "1" maps to privilege1 and "7" to
     * privilege7.
     */
    private int[] privilegeIcons = new int[]{
            R.mipmap.privilege1,
            R.mipmap.privile2,
            R.mipmap.privilege3,
            R.mipmap.privilege4,
            R.mipmap.privilege5,
            R.mipmap.privilege6,
            R.mipmap.privilege7
    };

    public TaskAdapter(Context context, List<TaskList.Data> tasks) {
        this.context = context;
        this.tasks = tasks;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return tasks != null && tasks.size() > 0 ? tasks.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getTask(position);
    }

    public TaskList.Data getTask(int position) {
        return tasks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TaskViewHolder holder = null;
        TaskList.Data _data = tasks.get(position);
        if (convertView == null) {
            holder = new TaskViewHolder();
            convertView = inflater.inflate(R.layout.item_task, parent, false);

            holder.icon = (ImageView) convertView.findViewById(R.id.image);
            holder.titleText = (TextView) convertView.findViewById(R.id.title);
            holder.numberText = (TextView) convertView.findViewById(R.id.number);
            holder.slideImage = (ImageView) convertView.findViewById(R.id.slide);
            // Captures the layout's own status drawable so the row can return to it after showing
            // the ok mark.
            holder.defaultSlide = holder.slideImage.getDrawable();
            convertView.setTag(holder);
        } else {
            holder = (TaskViewHolder) convertView.getTag();
        }
        // action_index must parse as an integer from 1 to 7; other numbers index outside the array
        // and throw ArrayIndexOutOfBoundsException.
        holder.icon.setImageResource(privilegeIcons[Integer.parseInt(_data.getAction_index())-1]);
        holder.titleText.setText(_data.getTitle());
        // The score is prefixed with a plus sign, e.g. 5 becomes "+5".
        holder.numberText.setText("+" + _data.getScore_value());
        // show_progress 1 shows the ok mark. Any other value restores the cached default, which a
        // recycled row needs if it last showed ok.
        if (_data.getShow_progress() == 1)
            holder.slideImage.setImageResource(R.mipmap.ok);
        else
            holder.slideImage.setImageDrawable(holder.defaultSlide);

        return convertView;
    }

    private class TaskViewHolder {
        public ImageView icon;
        public TextView titleText;
        public TextView numberText;
        public ImageView slideImage;
        public Drawable defaultSlide;
    }
}
