/*
 * When the bar is clickable, sets the rating to the tapped star's 1-based position, so the third
 * star gives 3, and reports that value to any listener.
 */
package cn.fennoto.gancao.ui.widgets;

import android.view.View;

class RatingClickListener implements View.OnClickListener {
    final RatingBarView ratingBar;

    RatingClickListener(RatingBarView ratingBar) {
        this.ratingBar = ratingBar;
    }

    @Override
    public void onClick(View v) {
        if (ratingBar.clickable) {
            ratingBar.setStar(ratingBar.indexOfChild(v) + 1);
            if (ratingBar.ratingListener != null)
                ratingBar.ratingListener.onRatingChanged(ratingBar.indexOfChild(v) + 1);
        }
    }
}
