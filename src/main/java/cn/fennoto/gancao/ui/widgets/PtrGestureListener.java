/*
 * Gesture listener that decides, on the first scroll of a gesture, whether the pull-to-refresh
 * layout should stand aside for a horizontal swipe. It writes the decision into the layout's
 * preventForHorizontal and clears firstScroll, so later scroll events leave the decision alone.
 */
package cn.fennoto.gancao.ui.widgets;

import android.view.GestureDetector;
import android.view.MotionEvent;

class PtrGestureListener implements GestureDetector.OnGestureListener {
    final CusPtrClassicFrameLayout layout;

    PtrGestureListener(CusPtrClassicFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {


        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Horizontal wins only when the x step is larger: distanceX 12 with distanceY 3 sets
        // preventForHorizontal true, and equal steps count as vertical. The scroll is reported as
        // consumed only for horizontal steps.
        if (Math.abs(distanceX) > Math.abs(distanceY)) {
            if (layout.firstScroll) {
                layout.preventForHorizontal = true;
                layout.firstScroll = false;
            }
            return true;
        } else {
            if (layout.firstScroll) {
                layout.preventForHorizontal = false;
                layout.firstScroll = false;
            }
            return false;
        }
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {


        return false;
    }
}
