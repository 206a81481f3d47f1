/*
 * Second pass of tvContent1's height measurement, registered by ContentLayoutListener after it
 * lifts the line limit: it records the full height, then pins the height back to the collapsed
 * value.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.ViewTreeObserver;

class ContentHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ContentLayoutListener parent;

    ContentHeightLayoutListener(ContentLayoutListener parent) {
        this.parent = parent;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first because global layout fires on every layout pass, and this measurement
        // must run once.
        parent.activity.tvContent1.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // 记录展开高度
        parent.activity.expandedHeight = parent.activity.tvContent1.getHeight();
        // 收起并刷新
        parent.activity.tvContent1.getLayoutParams().height = parent.activity.collapsedHeight;
        parent.activity.tvContent1.requestLayout();
    }
}
