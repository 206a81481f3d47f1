/*
 * Stand-in for the PhotoPicker library's photo pager (me.iwf.photopicker.fragment.ImagePagerFragment).
 * Not served by any registry; written from the app's callers, not copied from the library: a
 * ViewPager showing one image per path (local files or URLs, loaded with Picasso), whose path
 * list the caller may change and then refresh through the pager's adapter.
 */
package me.iwf.photopicker.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePagerFragment extends Fragment {

    private final ArrayList<String> paths = new ArrayList<String>();
    private int currentItem;
    private ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewPager = new ViewPager(inflater.getContext());
        viewPager.setAdapter(new PhotoAdapter());
        viewPager.setCurrentItem(currentItem);
        return viewPager;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewPager = null;
    }

    public void setPhotos(List<String> paths, int currentItem) {
        this.paths.clear();
        if (paths != null) {
            this.paths.addAll(paths);
        }
        this.currentItem = currentItem;
        if (viewPager != null) {
            viewPager.getAdapter().notifyDataSetChanged();
            viewPager.setCurrentItem(currentItem);
        }
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public ArrayList<String> getPaths() {
        return paths;
    }

    public int getCurrentItem() {
        return viewPager != null ? viewPager.getCurrentItem() : currentItem;
    }

    private class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Context context = container.getContext();
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String path = paths.get(position);
            if (path.startsWith("http://") || path.startsWith("https://")
                    || path.startsWith("file:") || path.startsWith("content:")) {
                Picasso.with(context).load(path).into(imageView);
            } else {
                Picasso.with(context).load(new File(path)).into(imageView);
            }
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
