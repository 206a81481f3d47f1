/*
 * Gives CycleViewPager an adapter that makes one centre-cropped ImageView per URL and loads it
 * with Picasso. Each view carries its position as a tag, which the adapter's single click listener
 * reads back for the caller's listener.
 */
package cn.fennoto.gancao.utils;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Looping pager of web images. A tap reports the image's index in the URL list it was given.
 */
public class ImageCycleView extends CycleViewPager {

	public ImageCycleView(Context context) {
		super(context);
	}

	public ImageCycleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageResources(List<String> imageUrls, ImageClickListener listener) {
		setAdapter(new ImagePagerAdapter(imageUrls, listener));
	}

	public interface ImageClickListener {
		void onImageClick(int position, View iv);
	}

	private static class ImagePagerAdapter extends PagerAdapter implements View.OnClickListener {
		private final List<String> imageUrls;
		private final ImageClickListener listener;

		ImagePagerAdapter(List<String> imageUrls, ImageClickListener listener) {
			this.imageUrls = imageUrls;
			this.listener = listener;
		}

		@Override
		public int getCount() {
			return imageUrls.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Pages are keyed by their own view, which is what instantiateItem returns.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView imageView = new ImageView(container.getContext());
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// The shared onClick reads this tag back to learn which image was tapped.
			imageView.setTag(position);
			imageView.setOnClickListener(this);
			// Picasso loads asynchronously, so the page is added and shown before its image
			// arrives.
			Picasso.with(container.getContext()).load(imageUrls.get(position)).into(imageView);
			container.addView(imageView);
			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public void onClick(View v) {
			// The listener is called without a null check, so setImageResources needs a non-null
			// listener.
			listener.onImageClick((Integer) v.getTag(), v);
		}
	}
}
