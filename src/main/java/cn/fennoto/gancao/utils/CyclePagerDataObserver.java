/*
 * Data-set observer that turns both change and invalidation events into a notifyDataSetChanged
 * call on the held CycleViewPager.LoopPagerAdapter, so that adapter refreshes whenever this
 * observer is notified.
 */
package cn.fennoto.gancao.utils;

import android.database.DataSetObserver;

class CyclePagerDataObserver extends DataSetObserver {

    final CycleViewPager.LoopPagerAdapter mAdapter;
    final CycleViewPager loopViewPager;

    CyclePagerDataObserver(CycleViewPager.LoopPagerAdapter mAdapter, CycleViewPager loopViewPager) {
        this.mAdapter = mAdapter;
        this.loopViewPager = loopViewPager;
    }

    @Override
    public void onChanged() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onInvalidated() {
        // Invalidation gets the same refresh as a change.
        mAdapter.notifyDataSetChanged();
    }
}
