/*
 * Shows a display-only list of cart items (CartList.DataEntity) for an order summary, with photo,
 * name, description, price and quantity per row and no checkbox or selection. getView recycles
 * rows through a ViewHolder in the view's tag. After filling a row, it asks
 * MallCartActivity.instance to recalculate its total whenever that static reference is set.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.CartList;
import cn.fennoto.gancao.ui.activites.MallCartActivity;

import java.util.List;

public class MallCartOrderAdapter extends BaseAdapter {

	private Context                    context;
	/**
	 * Held by reference; getCount calls size on it directly, so it must not be null.
	 */
	private List<CartList.DataEntity> items;

	public MallCartOrderAdapter(Context context, List<CartList.DataEntity> items) {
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_mall_cart_order, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (items != null && items.size() > 0) {
			if (!TextUtils.isEmpty(items.get(position).getPhoto())) {
				// Photo handling matches the cart list: base address plus photo path, the user
				// icon as placeholder, and RGB_565 decoding.
				com.squareup.picasso.Picasso.with(context).load("http://images.example/" + items.get(position).getPhoto()).placeholder(R.mipmap.user).config(Bitmap.Config.RGB_565).into(holder.img);
			} else {
				com.squareup.picasso.Picasso.with(context).cancelRequest(holder.img);
				holder.img.setImageResource(R.mipmap.user);
			}
			holder.tvName.setText(items.get(position).getName());
			holder.tvDes.setText(items.get(position).getDescriptions());
			holder.tvPrice.setText("￥ " + items.get(position).getPrice());
			holder.tvCount.setText("X" + items.get(position).getQty());
		}
		// The null check lets this adapter draw rows while that activity's static instance is
		// unset. The total is recomputed for each row drawn, so redrawing five visible rows runs
		// calculateTotal five times.
		if (MallCartActivity.instance != null){
			MallCartActivity.instance.calculateTotal();
		}
		return convertView;
	}

	public class ViewHolder {

		@Bind(R.id.img)
		ImageView img;
		@Bind(R.id.tvName)
		TextView tvName;
		@Bind(R.id.tvDes)
		TextView tvDes;
		@Bind(R.id.tvPrice)
		TextView tvPrice;
		@Bind(R.id.tvCount)
		TextView tvCount;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
