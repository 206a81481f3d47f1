/*
 * TextView whose drawing is turned 45 degrees clockwise about a pivot at one third of its measured
 * width and height, so a 90 by 60 view pivots at 30, 20.
 */
package cn.fennoto.gancao.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class RotateTextView extends TextView {
    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.rotate(45, getMeasuredWidth() / 3, getMeasuredHeight()/3);
        super.onDraw(canvas);
    }


}
