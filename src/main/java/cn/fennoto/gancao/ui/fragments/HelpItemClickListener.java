/*
 * Opens HelpViewActivity for an item tapped in the home page's auto-scrolling text, passing that
 * hot circle's URL.
 */
package cn.fennoto.gancao.ui.fragments;

import android.content.Intent;

import cn.fennoto.gancao.models.entity.HotCircle;
import cn.fennoto.gancao.ui.activites.HelpViewActivity;
import cn.fennoto.gancao.ui.widgets.AutoScrollTextView;

class HelpItemClickListener implements AutoScrollTextView.OnItemClickListener {
  final HomePageFragment fragment;

  HelpItemClickListener(HomePageFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(int position) {
    Intent intent = new Intent(fragment.getActivity(), HelpViewActivity.class);
    // The position indexes fragment.hotCircles, which HotCircleCallback fills in the same order as
    // the scrolling lines, so both lists must stay aligned.
    intent.putExtra("url", fragment.hotCircles.get(position).getUrl());
    fragment.startActivity(intent);
  }
}
