/*
 * Grid view that draws its own cell borders after the children are drawn, and measures itself to
 * the full height of all its rows. dispatchDraw works out the column count from the first cell's
 * width and strokes right and bottom edges in the gray color. onMeasure replaces the height limit
 * so the grid reports its whole content height.
 */
package cn.fennoto.gancao.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import cn.fennoto.gancao.R;

public class MyGridView extends GridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyGridView(Context context) {
        super(context);
    }

    /**
     * For example, a width of 900 with 300-wide cells gives 3 columns. With 7 cells, cells 3 and 6
     * (1-based) end their rows and get only a bottom line. Cell 7 lies past 7 - 7 % 3 = 6 and gets
     * only a right line, and every other cell gets both.
     */
    @Override protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View child = getChildAt(0);
        // nothing to outline while the grid has no laid-out cells
        if (child == null || child.getWidth() == 0) {
            return;
        }
        int columnWidth = child.getWidth();
        int columnCount = getWidth() / columnWidth;
        int childCount = getChildCount();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(this.getContext().getResources().getColor(R.color.gray));// 设置格子的颜色
        for (int i = 0; i < childCount; i++) {
            View cellView = getChildAt(i);
            if ((i + 1) % columnCount == 0) {
                canvas.drawLine(cellView.getLeft(), cellView.getBottom(), cellView.getRight(),
                        cellView
                        .getBottom(), paint);
            } else if ((i + 1) > (childCount - (childCount % columnCount))) {
                canvas.drawLine(cellView.getRight(), cellView.getTop(), cellView.getRight(),
                        cellView
                        .getBottom(), paint);
            } else {
                canvas.drawLine(cellView.getRight(), cellView.getTop(), cellView.getRight(),
                        cellView
                        .getBottom(), paint);
                canvas.drawLine(cellView.getLeft(), cellView.getBottom(), cellView.getRight(),
                        cellView
                        .getBottom(), paint);
            }

        }
        // When the last row is not full, columnCount - childCount % columnCount vertical lines are
        // drawn, starting at the last cell's right edge and moving one cell width further each
        // time. For 7 cells in 3 columns, j runs 0 and 1, and j = 0 redraws that right edge.
        if (childCount % columnCount != 0) {
            for (int j = 0; j < (columnCount - childCount % columnCount); j++) {
                View lastView = getChildAt(childCount - 1);
                canvas.drawLine(lastView.getRight() + lastView.getWidth() * j, lastView.getTop
                                (), lastView.getRight() + lastView.getWidth() * j, lastView
                                .getBottom(),
                        paint);
            }
        }
    }

    /**
     * MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is the largest
     * size that fits. AT_MOST with that size lets the grid measure every row instead of fitting
     * the parent's height.
     */
    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
