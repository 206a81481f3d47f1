/*
 * First pass of a two-pass height measurement of tvContent1: it records the height under the
 * current line limit, lifts the limit, and hands over to ContentHeightLayoutListener to get the
 * full height.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.ViewTreeObserver;

class ContentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final DoctorsInfoActivity activity;

    ContentLayoutListener(DoctorsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.tvContent1.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // 记录收起高度
        activity.collapsedHeight = activity.tvContent1.getHeight();

        activity.tvContent1.setMaxLines(Integer.MAX_VALUE);
        // Registered after setMaxLines so that its callback sees the text laid out again with no
        // line limit.
        activity.tvContent1.getViewTreeObserver().addOnGlobalLayoutListener(new ContentHeightLayoutListener(this));
    }
}
