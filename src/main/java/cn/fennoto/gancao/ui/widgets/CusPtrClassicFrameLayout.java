/*
 * Decides per gesture whether to skip the pull-to-refresh handling. Each down event resets both
 * flags, and while preventForHorizontal is set, events go through dispatchTouchEventSupper instead
 * of the refresh logic.
 */
package cn.fennoto.gancao.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * 下拉刷新布局：横向滑动（如轮播图）时不触发下拉
 */
public class CusPtrClassicFrameLayout extends PtrClassicFrameLayout {

    boolean firstScroll;
    boolean preventForHorizontal;
    private final GestureDetector detector;

    public CusPtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new PtrGestureListener(this));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            firstScroll = true;
            preventForHorizontal = false;
        }
        // The detector gets every event, including the down that just reset the flags, before
        // preventForHorizontal is read.
        detector.onTouchEvent(e);
        if (preventForHorizontal) {
            return dispatchTouchEventSupper(e);
        }
        return super.dispatchTouchEvent(e);
    }
}
