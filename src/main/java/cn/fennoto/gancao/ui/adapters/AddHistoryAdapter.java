/*
 * Feeds an AdapterView such as a ListView with one row per appointment record from a list of
 * MyAdd.Data, showing patient, doctor, place, time, fee and a coloured status tag. getView
 * inflates item_add_history only when no row is offered for reuse and keeps a ViewHolder in the
 * row's tag. It then refills every text field from the record at the given position on each call.
 * The constructor keeps the caller's list itself, so later changes to it show once the widget is
 * told to redraw.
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
import cn.fennoto.gancao.models.entity.MyAdd;
import cn.fennoto.gancao.utils.TextFormatUtils;

import java.util.List;

public class AddHistoryAdapter extends BaseAdapter {

	private Context		    context;
	/**
	 * getCount calls size on this list directly, so it must not be null.
	 */
	private List<MyAdd.Data> items;
	/**
	 * Created once from the context, so every new row uses the same inflater.
	 */
	private LayoutInflater inflater;

	public AddHistoryAdapter(Context context,List<MyAdd.Data> items) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(this.context);
	}

	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// Ids are just positions, so they do not stay with a record when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder;

		// A null convertView means there is no row to recycle; inflating with attachToRoot false
		// applies the parent's layout params without adding the view to the parent.
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.item_add_history, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		else
		{
			// Recycled rows carry the holder stored in their tag, so no views are looked up again.
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tvPatientName.setText(items.get(position).getContact_realname());
		// Each status code below is compared with the literal first, so a null status matches no
		// branch instead of throwing.
		String status_order = items.get(position).getStatus_order();
		if ("SEE_A_DOCTOR".equals(status_order)){//取号就诊
			holder.tvTag.setText("取号就诊");
			holder.tvTag.setTextColor(context.getResources().getColor(R.color.main_color));
		}else if("SUCCESS".equals(status_order)){//预约成功
			holder.tvTag.setText("预约成功");
			holder.tvTag.setTextColor(context.getResources().getColor(R.color.tv_main));
		}else if("COMPLETED".equals(status_order)){//预约完成
			holder.tvTag.setText("预约完成");
			holder.tvTag.setTextColor(context.getResources().getColor(R.color.tv_main));
		}else if("DOCTOR_CANCELED".equals(status_order)){//医生取消
			holder.tvTag.setText("取消放号");
			holder.tvTag.setTextColor(context.getResources().getColor(R.color.tv_hint));
		}else if("USER_CANCELED".equals(status_order)){//患者取消
			holder.tvTag.setText("用户取消");
			holder.tvTag.setTextColor(context.getResources().getColor(R.color.tv_hint));
		}else if("UNKNOWN_CANCELED".equals(status_order)){//未知原因
			holder.tvTag.setText("未知");
			holder.tvTag.setTextColor(context.getResources().getColor(R.color.tv_hint));
		}
		holder.tvDoctorName.setText(items.get(position).getDoctor_nickname());
		holder.tvAddress.setText(items.get(position).getDoctor_addr_name());
		holder.tvLevel.setText(items.get(position).getCaste_title());
		// The place name and the address are joined with no separator.
		holder.tvSeeAddress.setText(items.get(position).getAddr_name() + items.get(position).getAddr());
		// The fee text is shown only when TextFormatUtils.isNonZero returns true for the money
		// value; otherwise the not-filled-in label is used.
		if (TextFormatUtils.isNonZero(items.get(position).getMoney())) {
			holder.tvMoney.setText("挂号费用: ￥" + items.get(position).getMoney() + " (线下支付)");
		}else {
			holder.tvMoney.setText("挂号费用: 未填写");
		}
		// The date title, then a space, then the weekday and period titles run together with no
		// space between them.
		holder.tvAppTime.setText(items.get(position).getPlustime_title() + " " + items.get(position).getWeekday_title() + items.get(position).getPeriod_title());
		return convertView;
	}


	@SuppressWarnings("ucd")
	static class ViewHolder
	{
		@Bind(R.id.tvPatientName) TextView tvPatientName;
		@Bind(R.id.tvTag) TextView tvTag;
		@Bind(R.id.tvDoctorName) TextView tvDoctorName;
		@Bind(R.id.tvAddress) TextView tvAddress;
		@Bind(R.id.tvLevel) TextView tvLevel;
		@Bind(R.id.tvSeeAddress) TextView tvSeeAddress;
		@Bind(R.id.tvAppTime) TextView tvAppTime;
		@Bind(R.id.tvMoney) TextView tvMoney;

		ViewHolder(View view)
		{
			ButterKnife.bind(this, view);
		}
	}

}
