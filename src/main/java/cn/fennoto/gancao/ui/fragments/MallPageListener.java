/*
 * Records the product banner's current page on the fragment and rewrites its indicator text each
 * time a page is selected.
 */
package cn.fennoto.gancao.ui.fragments;

import android.support.v4.view.ViewPager;

import cn.fennoto.gancao.R;

/**
 * Keeps the "n/total" indicator in step with the product banner's current page.
 */
class MallPageListener implements ViewPager.OnPageChangeListener {
    final MallInfoFragment fragment;

    MallPageListener(MallInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.currentIndex = position;
        // Positions are zero-based but the indicator counts from one: the third of five images
        // gives position 2 and shows 3 of 5.
        fragment.tvIndicator.setText(fragment.getString(R.string.viewpager_indicator, position + 1,
                fragment.itemInfo.getImage_list().size()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
