/*
 * Draws the theme's list divider between items of a grid-style RecyclerView and reserves space for
 * it. The constructor reads android.R.attr.listDivider once. onDraw paints a bar under every
 * visible child and a bar to its right. getItemOffsets combines getSpanCount with isBottomEdge and
 * isRightEdge to decide, per adapter position, whether to reserve space on the right, on the
 * bottom, or on both. The span count comes from a GridLayoutManager or a
 * StaggeredGridLayoutManager.
 */
package cn.fennoto.gancao.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * The array holds a single attribute, so index 0 of the TypedArray it yields is the divider
     * drawable.
     */
    private static final int[] ATTRS = {android.R.attr.listDivider};
    private Drawable divider;

    public GridDividerDecoration(Context context) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        // A TypedArray must be recycled once read, and the drawable stays usable afterwards.
        styledAttributes.recycle();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawVertical(c, parent);
        drawHorizontal(c, parent);
    }

    private int getSpanCount(RecyclerView parent) {
        // Stays -1 for any layout manager that is not one of the two grid types.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();

        // Walks only the children currently attached, so drawing covers what is on screen rather
        // than the whole adapter.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            // The extra intrinsic width stretches the bar under the child across the vertical
            // divider beside it, which fills the corner where the two bars meet.
            final int right = child.getRight() + params.rightMargin + divider.getIntrinsicWidth();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            // The vertical bar starts just past the child's right margin and spans the child's
            // full height, including its top and bottom margins.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    private boolean isRightEdge(RecyclerView parent, int pos, int spanCount,
                                int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if ((pos + 1) % spanCount == 0) {// 如果是最后一列，则不需要绘制右边
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) {// 如果是最后一列，则不需要绘制右边
                    return true;
                }
            } else {
                // Rounds the count down to a multiple of spanCount. For example, 10 items in 3
                // spans gives 9, so only position 9 counts as the right edge.
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount)// 如果是最后一列，则不需要绘制右边
                    return true;
            }
        }
        return false;
    }

    private boolean isBottomEdge(RecyclerView parent, int pos, int spanCount,
                                 int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Size of the last row. For example, 10 items in 3 spans gives 1, so only position 9
            // is on the bottom edge. With 9 items it gives 3, so positions 6 to 8 are on the
            // bottom edge.
            int lastRowCount = childCount % spanCount == 0 ? spanCount : childCount % spanCount;
            childCount = childCount - lastRowCount;
            if (pos >= childCount)// 如果是最后一行，则不需要绘制底部
                return true;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // In a vertical staggered grid the count is rounded down the same way. For
                // example, 7 items in 2 spans gives 6, so only position 6 counts as the last row.
                childCount = childCount - childCount % spanCount;
                // 如果是最后一行，则不需要绘制底部
                if (pos >= childCount)
                    return true;
            } else {
                // In a horizontal staggered grid the spans run as rows, so every spanCount-th item
                // closes a column at the bottom.
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the position-based callback, and childCount here is the adapter's total item count, not
     * the number of visible children.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition,
                               RecyclerView parent) {
        int spanCount = getSpanCount(parent);
        int childCount = parent.getAdapter().getItemCount();
        // The bottom-edge test runs first, so an item on both edges takes this branch. For
        // example, with 3 spans and 9 items, position 8 reserves only right-side space.
        if (isBottomEdge(parent, itemPosition, spanCount, childCount)) {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        } else if (isRightEdge(parent, itemPosition, spanCount, childCount)) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            // Interior items reserve divider space on both the right and the bottom.
            outRect.set(0, 0, divider.getIntrinsicWidth(),
                    divider.getIntrinsicHeight());
        }
    }
}
