/*
 * Lays out the first two children at the layout's full height, one under the other, and moves them
 * together by a drag offset. onInterceptTouchEvent takes a vertical move only when the visible
 * page cannot scroll further that way. onTouchEvent then tracks the offset and, on release,
 * switches pages if the drag went past about 80 dp, telling the listener. secondShown and
 * dragOffset alone decide where the children sit.
 */
package cn.fennoto.gancao.ui.fragments.util;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two full-height pages one above the other (商品详情: 上拉查看图文详情). Pulling up past the end of the
 * first page shows the second, pulling down at the top of the second page brings the first back;
 * the listener hears each switch.
 */
public class DragLayout extends ViewGroup {

    public interface NextPageListener {
        void onPageShown();

        void onPageHidden();
    }

    private final int touchSlop;
    private final int switchDistance;
    private NextPageListener nextPageListener;
    private boolean secondShown;
    private float downY;
    private int dragOffset;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // touchSlop keeps small finger jitter from starting a page drag; switchDistance is 80 dp
        // in pixels, e.g. 240 px at density 3.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        switchDistance = (int) (80 * context.getResources().getDisplayMetrics().density);
    }

    public void setNextPageListener(NextPageListener listener) {
        this.nextPageListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        // With height 1000, the second page shown and a drag offset of 300, the first page sits at
        // -700 and the second at 300.
        int top = (secondShown ? -height : 0) + dragOffset;
        // Children past the second are never laid out.
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            View child = getChildAt(i);
            child.layout(0, top + i * height, r - l, top + (i + 1) * height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!secondShown) {
                    // On the first page only an upward move past the slop is taken, and only once
                    // neither the page nor any view inside it can scroll down.
                    return dy < -touchSlop && !canScroll(getChildAt(0), 1);
                }
                return dy > touchSlop && !canScroll(getChildAt(1), -1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Returning true keeps the later move and up events of this gesture coming here.
                return true;
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (ev.getY() - downY);
                // The offset is clamped to the switching direction: on the first page only upward
                // (negative), on the second only downward (positive).
                dragOffset = secondShown ? Math.max(dy, 0) : Math.min(dy, 0);
                // Calling onLayout directly moves the children at once, without requesting a
                // layout pass.
                onLayout(false, getLeft(), getTop(), getRight(), getBottom());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A drag no longer than switchDistance springs back to the current page, because
                // the offset is reset below either way.
                if (Math.abs(dragOffset) > switchDistance) {
                    secondShown = !secondShown;
                    if (nextPageListener != null) {
                        if (secondShown) {
                            nextPageListener.onPageShown();
                        } else {
                            nextPageListener.onPageHidden();
                        }
                    }
                }
                dragOffset = 0;
                onLayout(false, getLeft(), getTop(), getRight(), getBottom());
                return true;
        }
        return super.onTouchEvent(ev);
    }

    // Whether the view, or a view inside it, can still scroll in that direction (1 down, -1 up).
    private static boolean canScroll(View view, int direction) {
        // Checks the view first, then its descendants depth-first; the first one that can scroll
        // ends the search.
        if (ViewCompat.canScrollVertically(view, direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
