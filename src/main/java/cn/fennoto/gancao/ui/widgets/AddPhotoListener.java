/*
 * Click handler that reinserts a path into the photo pager's list at a stored position, refreshes
 * the adapter and scrolls the pager to that page.
 */
package cn.fennoto.gancao.ui.widgets;

import android.view.View;

class AddPhotoListener implements View.OnClickListener {
    final PhotoPagerActivity activity;
    final int position;
    final String text;

    AddPhotoListener(PhotoPagerActivity activity, int position, String text) {
        this.activity = activity;
        this.position = position;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // add(index, ...) on an empty list throws for any index but 0, so an empty list appends
        // instead.
        if (activity.pagerFragment.getPaths().size() > 0) {
            activity.pagerFragment.getPaths().add(position, text);
        } else {
            activity.pagerFragment.getPaths().add(text);
        }
        activity.pagerFragment.getViewPager().getAdapter().notifyDataSetChanged();
        activity.pagerFragment.getViewPager().setCurrentItem(position, true);
    }
}
