/*
 * Page listener that refreshes the photo pager's title through updateTitle. It does this in
 * onPageScrolled, which fires many times during a drag and its settle; the other two callbacks do
 * nothing.
 */
package cn.fennoto.gancao.ui.widgets;

import android.support.v4.view.ViewPager;

class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    final PhotoPagerActivity activity;

    PhotoPageChangeListener(PhotoPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        activity.updateTitle();
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
