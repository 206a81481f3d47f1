/*
 * On each touch-down the list records where the touch started and whether it sits at its top, and
 * asks its parent not to intercept. The first move beyond the system touch slop fixes the gesture
 * as horizontal or vertical. A downward vertical drag that began at the top lets the parent
 * intercept again and returns without passing that event to the list. Every other event goes to
 * the normal ListView dispatch.
 */
package cn.fennoto.gancao.ui.fragments.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * ListView that hands a downward vertical drag to its parent when the list is already
 * scrolled to the top.
 **/

public class CustListView extends ListView {
    private static final int DIRECTION_NONE = 0;
    private static final int DIRECTION_HORIZONTAL = 1;
    private static final int DIRECTION_VERTICAL = 2;
    /**
     * Taken once per gesture at touch-down, so scrolling during the drag does not change the
     * decision.
     */
    boolean atTop = true;
    private float downX;
    private float downY;
    private int touchSlop = 4;
    private int direction;

    public CustListView(Context context) {
        this(context, null);
    }

    public CustListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustListView(Context context, AttributeSet attrs,
                         int defStyle) {
        super(context, attrs, defStyle);
        this.touchSlop = ViewConfiguration.get(getContext())
                .getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean bool = false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.downX = ev.getRawX();
            this.downY = ev.getRawY();
            this.atTop = isAtTop();
            this.direction = DIRECTION_NONE;
            // Blocks parent interception until the gesture direction is known.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Classification happens once per gesture; while both offsets stay within the slop the
            // direction stays NONE and is checked again on the next move.
            if (this.direction == DIRECTION_NONE) {
                float f1 = Math.abs(this.downX - ev.getRawX());
                float f2 = Math.abs(this.downY - ev.getRawY());
                // Example with slop 8: a move from (100,100) to (130,105) gives f1=30 and f2=5, so
                // this test fails and the gesture is marked horizontal; a move to (103,120) gives
                // f1=3 and f2=20 and is marked vertical.
                if ((f1 <= f2) || (f1 <= this.touchSlop)) {
                    if ((f2 > f1) && (f2 > this.touchSlop)) {
                        this.direction = DIRECTION_VERTICAL;
                        // pulling down while already at the top: let the parent take the gesture
                        if ((this.downY < ev.getRawY()) && (this.atTop)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                            // Returns false without calling super, so the list never sees this
                            // move.
                            return bool;
                        }
                    }
                } else
                    this.direction = DIRECTION_HORIZONTAL;
            }
        }
        bool = super.dispatchTouchEvent(ev);
        return bool;
    }

    /**
     * True when the list has no children, or when item 0 is the first visible item and the first
     * child's top is less than 2 pixels from zero; a top of -1 counts, -3 does not.
     */
    public boolean isAtTop() {
        boolean bool = false;
        int i = getChildCount();
        if (i == 0)
            bool = true;
        else if ((getFirstVisiblePosition() == 0)
                && (Math.abs(getChildAt(0).getTop()) < 2))
            bool = true;

        return bool;
    }
}
