/*
 * Maps a tab index to a newly created fragment, making a fresh instance on every call, and stores
 * the requested index in the static currentTab.
 */
package cn.fennoto.gancao.ui.fragments.util;

import android.support.v4.app.Fragment;

import cn.fennoto.gancao.ui.fragments.HistoryFragment;
import cn.fennoto.gancao.ui.fragments.HelperWebFragment;
import cn.fennoto.gancao.ui.fragments.HomePageFragment;
import cn.fennoto.gancao.ui.fragments.MeFragment;
import cn.fennoto.gancao.ui.fragments.NewsFragment;

public class TabFragmentFactory {
    public static final int TAB_HOME = 0;
    public static final int TAB_CONSULT = 1;
    public static final int TAB_NEWS = 2;
    public static final int TAB_DISCOVER = 3;
    public static final int TAB_ME = 4;

    /**
     * Shared static state, written on every createFragment call even when the index matches no
     * tab.
     */
    public static int currentTab = 0;

    public static Fragment createFragment(int index) {
        currentTab = index;
        // Default for an index outside 0 to 4: for example index 7 returns a HomePageFragment
        // while currentTab becomes 7.
        BaseFragment fragment = new HomePageFragment();
        switch (index) {
            case TAB_HOME:
                fragment = new HomePageFragment();
                break;
            case TAB_CONSULT:
                fragment = new HistoryFragment();
                break;
            case TAB_NEWS:
                fragment = new NewsFragment();
                break;
            case TAB_DISCOVER:
                fragment = new HelperWebFragment();
                break;
            case TAB_ME:
                fragment = new MeFragment();
                break;
        }
        return fragment;
    }
}
