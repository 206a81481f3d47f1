package cn.fennoto.gancao.ui.fragments;

import android.view.ViewGroup;

/**
 * Runs once the banner is laid out and makes it as high as it is wide, so product photos show
 * square.
 */
class BannerSizeRunnable implements Runnable {
    final MallInfoFragment fragment;

    BannerSizeRunnable(MallInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.rlBanner == null) {
            return;
        }
        ViewGroup.LayoutParams params = fragment.rlBanner.getLayoutParams();
        params.height = fragment.rlBanner.getWidth();
        fragment.rlBanner.setLayoutParams(params);
    }
}
