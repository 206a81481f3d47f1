/*
 * Fills the home page's flow layout with one tappable tag per hot search word, and opens the
 * search screen with the tapped word. The presenter hands a Search result to setData, which
 * rebuilds the tags. Loading, error and token calls go to the fragment, so the page keeps one
 * shared loading and error state.
 */
package cn.fennoto.gancao.ui.fragments;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Search;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.activites.ProAnswerActivity;
import cn.fennoto.gancao.ui.view.DataView;

import java.util.List;

/**
 * Shows the hot search words as tags under the home buttons; a tag opens the search screen with
 * that word already searched.
 */
class HomeSearchCallback implements DataView<Search>, View.OnClickListener {
  final HomePageFragment fragment;

  HomeSearchCallback(HomePageFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void setData(Search search) {
    // A detached fragment has no activity to inflate with, so the result is dropped; a result
    // without data leaves the old tags in place.
    if (search.getData() == null || fragment.getActivity() == null) {
      return;
    }
    // Each load replaces the previous tags.
    fragment.flowLayout.removeAllViews();
    List<String> words = search.getData().getTop_search_queries();
    if (words != null) {
      LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
      for (int i = 0; i < words.size(); i++) {
        // Inflating against the layout without attaching gives the tag that parent's layout params
        // before addView.
        TextView textView = (TextView) inflater.inflate(R.layout.tv, fragment.flowLayout, false);
        textView.setText(words.get(i));
        textView.setOnClickListener(this);
        fragment.flowLayout.addView(textView);
      }
    }
  }

  @Override public void onClick(View v) {
    App.getInstance().reportEvent(fragment.getActivity(), "u_search_click");
    Intent intent = new Intent(fragment.getActivity(), ProAnswerActivity.class);
    intent.putExtra(ProAnswerActivity.EXTRA_FROM, HomePageFragment.TAG);
    // The tapped view is one of the inflated tags, so its text is the search word.
    intent.putExtra(ProAnswerActivity.EXTRA_KW, ((TextView) v).getText().toString());
    fragment.startActivity(intent);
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
}
