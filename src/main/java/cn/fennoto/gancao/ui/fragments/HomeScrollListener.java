package cn.fennoto.gancao.ui.fragments;

import cn.fennoto.gancao.ui.activites.MainActivity;
import cn.fennoto.gancao.utils.ObservableScrollView;

/**
 * Fades the home title bar in while the page scrolls over the banner: clear at the top, opaque
 * once the banner's height (scrollFactor) has scrolled away.
 */
class HomeScrollListener implements ObservableScrollView.ScrollViewListener {
  final HomePageFragment fragment;

  HomeScrollListener(HomePageFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onScrollChanged2(ObservableScrollView scrollView, int l, int t, int oldl, int oldt) {
    // Before the banners arrive scrollFactor is 0 and the bar stays opaque.
    int alpha = 255;
    if (fragment.scrollFactor > 0) {
      alpha = (int) Math.min(255, Math.max(0, t) * 255 / fragment.scrollFactor);
    }
    MainActivity.toolbarAlpha = alpha;
    fragment.toolbar2.getBackground().setAlpha(alpha);
  }
}
