/*
 * Supplies a pager with one FindPwdFragment page per entry in titles, which currently holds one
 * entry. Both the page count and the tab titles come from the same array, so adding a title adds a
 * page whose fragment is created with that page's position.
 */
package cn.fennoto.gancao.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.fennoto.gancao.ui.fragments.FindPwdFragment;

public class SingleTitlePagerAdapter extends FragmentPagerAdapter {

    private String[] titles = {"短信找回"};

    public SingleTitlePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for the position is already held
        // by the FragmentManager, so each page is normally built once.
        return FindPwdFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions stay below titles.length because getCount reports that length.
        return titles[position];
    }
}
