/*
 * Creates the page view holders for the home banner carousel: each createHolder call from
 * ConvenientBanner returns a new BannerImageHolder.
 */
package cn.fennoto.gancao.ui.fragments;

import cn.fennoto.gancao.ui.widgets.BannerImageHolder;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

class BannerHolderFactory implements CBViewHolderCreator {
  final BannerCallback bannerCallback;

  BannerHolderFactory(BannerCallback bannerCallback) {
    this.bannerCallback = bannerCallback;
  }

  @Override public BannerImageHolder createHolder() {
    return new BannerImageHolder();
  }
}
