/*
 * Renders cart lines (CartList.DataEntity) with a checkbox, photo, name, price and quantity, and
 * keeps each checkbox in step with the static MallCartActivity.selectedMap. Each getView call
 * loads the photo through Picasso and fills the text fields. It then sets the checkbox from the
 * map entry at the same position, asks MallCartActivity.instance to recalculate the total, and
 * finally hands the row to the subclass's onItemRendered.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.CartList;
import cn.fennoto.gancao.ui.activites.MallCartActivity;

import java.util.List;

public abstract class MallCartAdapter extends BaseAdapter {

	private Context                    context;
	private List<CartList.DataEntity> items;

	public MallCartAdapter(Context context, List<CartList.DataEntity> items) {
		this.context = context;
		this.items = items;
	}

	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_mall_cart, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (items != null && items.size() > 0) {
			if (!TextUtils.isEmpty(items.get(position).getPhoto())) {
				// Picasso loads the photo path appended to a fixed base address, shows the user
				// icon until the image arrives, and decodes with RGB_565, which uses two bytes per
				// pixel instead of four.
				com.squareup.picasso.Picasso.with(context).load("http://images.example/" + items.get(position).getPhoto()).placeholder(R.mipmap.user).config(Bitmap.Config.RGB_565).into(holder.img);
			} else {
				// When there is no photo, any pending load for this recycled ImageView is
				// cancelled first, so an older image cannot land over the placeholder.
				com.squareup.picasso.Picasso.with(context).cancelRequest(holder.img);
				holder.img.setImageResource(R.mipmap.user);
			}
			holder.tvName.setText(items.get(position).getName());
			holder.tvPrice.setText("￥ " + items.get(position).getPrice());
			holder.tvCount.setText("X" + items.get(position).getQty());
		}
		// selectedMap is read by row position, so it needs an entry for each index shown; the
		// total is also recomputed once for every row rendered.
		if (MallCartActivity.selectedMap != null && MallCartActivity.selectedMap.size() > 0)
		{
			holder.cbCheck.setChecked(MallCartActivity.selectedMap.get(position));
			MallCartActivity.instance.calculateTotal();
		}
		onItemRendered(position, convertView);
		return convertView;
	}

	public class ViewHolder {

		@Bind(R.id.cbCheck)
		CheckBox cbCheck;
		@Bind(R.id.img)
		ImageView img;
		@Bind(R.id.tvName)
		TextView tvName;
		@Bind(R.id.tvPrice)
		TextView tvPrice;
		@Bind(R.id.tvCount)
		TextView tvCount;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Called after every row is filled, whether or not the selection map was applied.
	 */
	public abstract void onItemRendered(int position, View convertView);

}
