/*
 * Grid view that measures tall enough to hold every row, so all items are shown at once instead of
 * scrolling.
 */
package cn.fennoto.gancao.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** 展开整个屏幕的gridview **/
public class ExpandGridView extends GridView {

	public ExpandGridView(Context context) {
		super(context);
	}

	public ExpandGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A MeasureSpec keeps its mode in the top two bits, so the size is shifted down to fit the
		// remaining bits.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
