/*
 * Backs a tabbed pager with three ConsultHistoryFragment pages, each made from its tab index, with
 * tab titles taken from the fixed titles array.
 */
package cn.fennoto.gancao.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.fennoto.gancao.ui.fragments.ConsultHistoryFragment;

public class ConsultTabsAdapter extends FragmentPagerAdapter {
    /**
     * Its length is the page count, and positions 0 to 2 serve both as the title index and as the
     * argument to newInstance.
     */
    private String[] titles = {"提问", "图文", "随访"};

    public ConsultTabsAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return ConsultHistoryFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
