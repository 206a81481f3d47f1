/*
 * Receives hot-circle results for the home page. On success it replaces the fragment's circle list
 * and rebuilds the two-line texts for the auto-scrolling view; on failure it shows the server
 * message as a toast.
 */
package cn.fennoto.gancao.ui.fragments;

import cn.fennoto.gancao.models.entity.HotCircle;
import cn.fennoto.gancao.presenter.impl.PrescriptPresenter;
import cn.fennoto.gancao.utils.TextFormatUtils;
import cn.fennoto.gancao.utils.ToastUtils;

class HotCircleCallback implements PrescriptPresenter.HotCircleListener {
  final HomePageFragment fragment;

  HotCircleCallback(HomePageFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onHotCircleSuccess(HotCircle circle) {
    // With no data, the previous list and scrolling text stay as they are.
    if (circle.getData() != null) {
      fragment.hotAskUrl = circle.getData().getUrl();
      // Both lists are cleared before they are refilled, so a new result replaces the old items
      // and keeps line i aligned with hotCircles entry i.
      fragment.hotCircles.clear();
      fragment.hotCircles.addAll(circle.getData().getCircleList());
      fragment.scrollTextItems.clear();
      for (int i = 0; i < fragment.hotCircles.size(); i++) {
        // Each line joins the post content and its comment with a newline, each shortened by
        // ellipsizeCjk with a limit of 30.
        fragment.scrollTextItems.add(TextFormatUtils.ellipsizeCjk(fragment.hotCircles.get(i).getContent(), 30) + "\n" +
            TextFormatUtils.ellipsizeCjk(fragment.hotCircles.get(i).getCommentContent(), 30));
      }
      fragment.scrollText.setTextList(fragment.scrollTextItems);
      fragment.scrollText.startScroll();
    }
  }

  @Override public void onHotCircleFailure(HotCircle circle) {
    ToastUtils.show3(fragment.getActivity(), circle.getMsg());
  }
}
