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
    HomePageFragment.access$6600(fragment);
  }

  @Override public void hideLoading() {
    HomePageFragment.access$6700(fragment);
  }

  @Override public void showError(String msg) {
    HomePageFragment.access$5900(fragment, msg);
  }

  @Override public void tokenError(Status status) {
    HomePageFragment.access$5700(fragment, status);
  }

  public void showBanner(final Banner banner) {
    fragment.scrollFactor = fragment.convenientBanner.getHeight();
    if (banner.getData() != null) {
      fragment.convenientBanner.setVisibility(View.VISIBLE);
      fragment.convenientBanner.setPages(new BannerHolderFactory(this), banner.getData())
          .setPageIndicator(new int[] {
              R.mipmap.banner_dian_blur, R.mipmap.banner_dian_focus
          })
          .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
      fragment.convenientBanner.startTurning(5000L);
    } else {
      fragment.convenientBanner.setVisibility(View.GONE);
    }
  }
}
