/*
 * Shows a patient list (UserContact.Data) as single-choice rows with name, sex and age. The row at
 * selectedPosition is drawn in the title colour with the selected checkbox background. The
 * selection lives only in this adapter: callers set it through setSelectedPosition and must then
 * refresh the widget, because getView reads it only when it redraws a row.
 */
package cn.fennoto.gancao.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.UserContact;

import java.util.List;

public class ChoosePatientAdapter extends BaseAdapter {

	private Context context;
	private List<UserContact.Data> patients;

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	/**
	 * -1 means nothing is selected, since no row position is negative; the value is not checked
	 * against the list size.
	 */
	private int selectedPosition = -1;

	public ChoosePatientAdapter(Context context, List<UserContact.Data> patients) {
		this.context = context;
		this.patients = patients;
	}

	public int getCount() {
		return patients.size();
	}

	@Override
	public Object getItem(int position) {
		return patients.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * The NewApi suppression covers View.setBackground, which the platform added in API level 16.
	 */
	@SuppressLint("NewApi")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_patient, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (patients != null && patients.size() > 0) {
			holder.tvName.setText(patients.get(position).getRealname());
			holder.tvAge.setText(patients.get(position).getAge() + "岁");
			// A gender of "0" shows the first label, and any other value shows the second.
			holder.tvSex.setText(patients.get(position).getGender().equals("0") ? "女" : "男");
		}
		// Both branches set every colour and the checkbox background, so a recycled row never
		// keeps the look it had at its previous position.
		if (selectedPosition == position){
			holder.tvName.setTextColor(context.getResources().getColor(R.color.tv_title));
			holder.tvAge.setTextColor(context.getResources().getColor(R.color.tv_title));
			holder.tvSex.setTextColor(context.getResources().getColor(R.color.tv_title));
			holder.cbCheck.setBackground(context.getResources().getDrawable(R.mipmap.seclect_on));
		}else{
			holder.tvName.setTextColor(context.getResources().getColor(R.color.tv_main));
			holder.tvAge.setTextColor(context.getResources().getColor(R.color.tv_main));
			holder.tvSex.setTextColor(context.getResources().getColor(R.color.tv_main));
			holder.cbCheck.setBackground(context.getResources().getDrawable(R.mipmap.seclect));
		}

		return convertView;
	}

	public class ViewHolder {

		@Bind(R.id.cbCheck)
		CheckBox cbCheck;
		@Bind(R.id.tvName)
		TextView tvName;
		@Bind(R.id.tvSex)
		TextView tvSex;
		@Bind(R.id.tvAge)
		TextView tvAge;
		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
