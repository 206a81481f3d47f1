/*
 * Receives banner data for the home page and shows it in the fragment's ConvenientBanner carousel.
 * Loading, error and token-error states pass straight through to the HomePageFragment, and setData
 * casts its argument to Banner before handing it to showBanner.
 */
package cn.fennoto.gancao.ui.fragments;

import android.view.View;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Banner;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.DataView;

import com.bigkoo.convenientbanner.ConvenientBanner;

class BannerCallback implements DataView {
  final HomePageFragment fragment;

  BannerCallback(HomePageFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void setData(Object object) {
    showBanner((Banner) object);
  }

  @Override public void showLoading() {
    fragment.showLoading();
  }

  @Override public void hideLoading() {
    fragment.hideLoading();
  }

  @Override public void showError(String msg) {
    fragment.showError(msg);
  }

  @Override public void tokenError(Status status) {
    fragment.tokenError(status);
  }

  public void showBanner(final Banner banner) {
    // The carousel's height is read before its visibility changes and stored as the fragment's
    // scroll factor.
    fragment.scrollFactor = fragment.convenientBanner.getHeight();
    if (banner.getData() != null) {
      fragment.convenientBanner.setVisibility(View.VISIBLE);
      fragment.convenientBanner.setPages(new BannerHolderFactory(this), banner.getData())
          .setPageIndicator(new int[] {
              R.mipmap.banner_dian_blur, R.mipmap.banner_dian_focus
          })
          .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
      // The carousel auto-advances one page every 5000 ms.
      fragment.convenientBanner.startTurning(5000L);
    } else {
      // A null data list hides the banner, and GONE also frees its layout space.
      fragment.convenientBanner.setVisibility(View.GONE);
    }
  }
}
