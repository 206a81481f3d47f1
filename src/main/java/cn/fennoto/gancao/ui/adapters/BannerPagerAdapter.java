/*
 * Feeds a ViewPager one BannerFragment per Banner.Data entry, each built from the entry at the
 * same position of the list passed in.
 */
package cn.fennoto.gancao.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.fennoto.gancao.models.entity.Banner;
import cn.fennoto.gancao.ui.fragments.BannerFragment;

import java.util.List;

public class BannerPagerAdapter extends FragmentPagerAdapter {
    private List<Banner.Data> banners;

    public BannerPagerAdapter(FragmentManager fm, List<Banner.Data> banners) {
        super(fm);
        this.banners = banners;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position; a
        // position past the list end throws IndexOutOfBoundsException.
        return BannerFragment.newInstance(banners.get(position));
    }

    @Override
    public int getCount() {
        return banners.size();
    }
}
