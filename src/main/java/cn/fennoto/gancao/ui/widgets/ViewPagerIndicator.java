package cn.fennoto.gancao.ui.widgets;

import android.support.v4.view.ViewPager;

/**
 * Implementations are themselves page change listeners, so they can be registered directly on the
 * ViewPager they bind.
 */
public interface ViewPagerIndicator extends ViewPager.OnPageChangeListener {

	/**
	 * bind the indicator with a viewPager.
	 */
	public void setViewPager(ViewPager view);

	/**
	 * bind the indicator with a viewPager.
	 */
	public void bindViewPager(ViewPager view, int initialPosition);

	/**
	 * Set the current page.
	 */
	public void setCurrentItem(int item);

	/**
	 * Set a page change listener.
	 */
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

	/**
	 * Notify the indicator that its data has changed.
	 */
	public void notifyDataSetChanged();
}
