/*
 * At touch-down the scroll view records the start height, whether it is scrolled to the bottom,
 * and stops its parent from intercepting. The first move past the touch slop decides the gesture:
 * an upward push that began at the bottom lets the parent intercept again and is reported as
 * handled. From then on onTouchEvent refuses events until the next touch-down resets the
 * direction.
 */
package cn.fennoto.gancao.ui.fragments.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * ScrollView that hands an upward drag to its parent when it is already scrolled to the bottom.
 **/

public class CustScrollView extends ScrollView {
    private static final int DIRECTION_NONE = 0;
    private static final int DIRECTION_HORIZONTAL = 1;
    private static final int DIRECTION_VERTICAL = 2;
    boolean atBottom;
    private int direction;
    private float downY;
    private int touchSlop = 4;

    public CustScrollView(Context context) {
        this(context, null);
    }

    public CustScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustScrollView(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
        this.touchSlop = ViewConfiguration.get(getContext())
                .getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean bool = true;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.downY = event.getRawY();
            this.atBottom = isAtBottom();
            this.direction = DIRECTION_NONE;
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE
                && this.direction == DIRECTION_NONE) {
            // Positive when the finger has moved up from where it went down.
            float f = this.downY - event.getRawY();
            if (Math.abs(f) > this.touchSlop) {
                // Downward moves, and upward moves not started at the bottom, are marked
                // HORIZONTAL only so classification stops; the scroll view keeps handling them.
                if ((f <= 0.0F) || (!this.atBottom)) {
                    this.direction = DIRECTION_HORIZONTAL;
                } else {
                    // pushing up while already at the bottom: let the parent take the gesture
                    this.direction = DIRECTION_VERTICAL;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    // Returns true without calling super, so this move counts as consumed but the
                    // scroll view does not scroll.
                    return bool;
                }
            }
        }
        bool = super.dispatchTouchEvent(event);
        return bool;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean bool;
        // Later moves of the same gesture still reach super.dispatchTouchEvent, so this is where
        // the scroll view declines them.
        if (this.direction == DIRECTION_VERTICAL) {
            bool = false;
        } else
            bool = super.onTouchEvent(event);

        return bool;
    }

    /**
     * Example: range 1000, height 400, scrollY 598 gives 998 >= 998, so it counts as bottom; the
     * 2-pixel margin absorbs rounding.
     */
    private boolean isAtBottom() {
        boolean bool = false;
        if ((getScrollY() + getMeasuredHeight()) >= (computeVerticalScrollRange() - 2))
            bool = true;

        return bool;
    }
}
