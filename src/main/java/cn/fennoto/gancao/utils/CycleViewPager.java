/*
 * Makes a ViewPager wrap around endlessly by wrapping the given adapter in one that adds a copy of
 * the last page in front and a copy of the first page at the end. A private page-change listener
 * is installed by both constructors and by every setOnPageChangeListener call. When scrolling
 * stops on either copy, it jumps to the matching real page. It forwards every event to the
 * caller's listener with wrapper positions, not real ones.
 */
package cn.fennoto.gancao.utils;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class CycleViewPager extends ViewPager {
	private LoopPagerAdapter wrapperAdapter;

	public CycleViewPager(Context context) {
		super(context);
		// Installs the wrapping listener with no delegate, so the jump back from the copy pages
		// works even if the caller never sets a listener.
		this.setOnPageChangeListener(null);
	}

	public CycleViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setOnPageChangeListener(null);
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		wrapperAdapter = new LoopPagerAdapter(adapter);
		super.setAdapter(wrapperAdapter);
		// Position 1 is the first real page; position 0 is the copy of the last one.
		setCurrentItem(1);
	}

	@Override
	public void setOnPageChangeListener(OnPageChangeListener listener) {
		// Each call replaces the previous wrapper, so only the newest listener receives events.
		super.setOnPageChangeListener(new OuterPageChangeListener(listener));
	}

	class LoopPagerAdapter extends PagerAdapter {
		private PagerAdapter innerAdapter;

		public LoopPagerAdapter(PagerAdapter adapter) {
			this.innerAdapter = adapter;
			adapter.registerDataSetObserver(new CyclePagerDataObserver(this,
					CycleViewPager.this));
		}

		@Override
		public int getCount() {
			// Two extra slots: 3 real pages give 5 wrapper positions, mapped 0→2, 1→0, 2→1, 3→2,
			// 4→0.
			return this.innerAdapter.getCount() + 2;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return this.innerAdapter.isViewFromObject(view, object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			int realPosition;
			if (position == 0) {
				realPosition = this.innerAdapter.getCount() - 1;
			} else if (position == this.innerAdapter.getCount() + 1) {
				realPosition = 0;
			} else {
				realPosition = position - 1;
			}
			return this.innerAdapter.instantiateItem(container, realPosition);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			int count = this.innerAdapter.getCount();
			int realPosition = position == 0 ? count - 1 : (position == count + 1 ? 0 : position - 1);
			this.innerAdapter.destroyItem(container, realPosition, object);
		}
	}

	private class OuterPageChangeListener implements OnPageChangeListener {
		private int currentPosition;
		private OnPageChangeListener delegate;

		public OuterPageChangeListener(OnPageChangeListener delegate) {
			this.delegate = delegate;
		}

		@Override
		public void onPageScrollStateChanged(int state) {

			if (this.delegate != null) {
				this.delegate.onPageScrollStateChanged(state);
			}

			if (state == ViewPager.SCROLL_STATE_IDLE) {
				// With 3 real pages, resting on position 4 (copy of page 0) jumps to 1, and
				// resting on 0 (copy of page 2) jumps to 3, both without animation.
				if (this.currentPosition == wrapperAdapter.getCount() - 1) {
					CycleViewPager.this
							.setCurrentItem(1, false);
				} else if (this.currentPosition == 0) {
					CycleViewPager.this.setCurrentItem(
							wrapperAdapter.getCount() - 2, false);
				}
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			if (this.delegate != null) {
				this.delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}
		}

		@Override
		public void onPageSelected(int position) {
			// Recorded here because onPageScrollStateChanged only learns the state, not the page
			// it settled on.
			this.currentPosition = position;
			if (this.delegate != null) {
				this.delegate.onPageSelected(position);
			}
		}
	}
}
