/*
 * Supplies the main pager with five fragments, each created by TabFragmentFactory from its
 * position, 0 through 4.
 */
package cn.fennoto.gancao.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import cn.fennoto.gancao.ui.fragments.util.TabFragmentFactory;

public class MainPagerAdapter extends FragmentPagerAdapter {
    /**
     * Positions passed to the factory run from 0 to PAGE_COUNT - 1, so changing this changes which
     * positions createFragment receives.
     */
    private static final int PAGE_COUNT = 5;

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public Fragment getItem(int position) {
        return TabFragmentFactory.createFragment(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
