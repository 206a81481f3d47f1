/*
 * Drives a height animation of the activity's tvContent1: on each frame the animator's Integer
 * value becomes the view's layout height, and requestLayout applies it.
 */
package cn.fennoto.gancao.ui.activites;

import android.animation.ValueAnimator;

class ContentHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final DoctorsInfoActivity activity;

    ContentHeightAnimatorListener(DoctorsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, as ofInt does; a float animator would throw
        // ClassCastException here.
        int animatedValue = (Integer) animation.getAnimatedValue();
        activity.tvContent1.getLayoutParams().height = animatedValue;
        activity.tvContent1.requestLayout();
        if (activity.expanded) {
        }
    }
}
