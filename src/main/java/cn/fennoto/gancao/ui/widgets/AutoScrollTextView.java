/*
 * TextSwitcher that cycles through a list of strings, one TextView at a time, sliding each new
 * line in from below and the old one out upward. The constructor reads size, padding, timing and
 * color from XML attributes before initView, because the animations and the views made by makeView
 * use those values. Scrolling is driven by start and stop messages posted to a handler, with
 * isScrolling preventing duplicate messages.
 */
package cn.fennoto.gancao.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.utils.DensityUtils;

import java.util.ArrayList;

/**
 * 自动滚动的textview
 */
public class AutoScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    /**
     * Kept for makeView, which builds each TextView with it.
     */
    Context context;
    ArrayList<String> textList;
    OnItemClickListener itemClickListener;

    int scrollInterval = 5000; // 滚动间隔时间,默认5s
    private int animDuration = 300; // 动画时间
    private float textSize = 15; // 字体大小
    private int horizontalPadding = 15; // 每条文字的padding(px)
    private int textColor = Color.BLACK; // 文字颜色

    /**
     * -1 means no item has been shown yet.
     */
    int currentIndex = -1;
    /**
     * Read by startScroll and stopScroll to decide whether a message needs posting.
     */
    boolean isScrolling = false;
    Handler scrollHandler;

    private static final int MSG_START_SCROLL = 1001;
    private static final int MSG_STOP_SCROLL = 1002;

    public AutoScrollTextView(Context context) {
        // Delegates with null attrs, so every styled attribute below falls back to its default.
        this(context, null);
        this.context = context;
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Indexes 0 to 4 are positional in the autoScrollHeight styleable: 0 text size, 1 padding,
        // 2 animation duration, 3 interval, 4 color.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.autoScrollHeight);
        // The default 15sp is converted to pixels, for example 30px at a font scale factor of 2.
        textSize = typedArray.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, context.getResources().getDisplayMetrics()));
        horizontalPadding = (int) typedArray.getDimension(1, DensityUtils.dp2px(15, context));
        scrollInterval = typedArray.getInteger(3, 5000);
        animDuration = typedArray.getInteger(2, 300);
        textColor = typedArray.getColor(4, Color.BLACK);
        // The TypedArray must not be read after recycle.
        typedArray.recycle();
        // Must run after the fields above are set, because setFactory creates views through
        // makeView right away.
        initView();
    }

    private void initView() {
        textList = new ArrayList<>();
        if (scrollHandler == null) {
            scrollHandler = new AutoScrollHandler(this);
        }

        // 设置View工厂
        this.setFactory(this);

        // 从下方进入
        Animation translateAnimationIn = new TranslateAnimation(0.0f, 0.0f, 300f, 0f);
        // Offsets are a fixed 300px regardless of view height, and only the duration comes from
        // attributes.
        translateAnimationIn.setDuration(animDuration);
        translateAnimationIn.setInterpolator(new AccelerateInterpolator());

        // 从上方消失
        Animation translateAnimationOut = new TranslateAnimation(0.0f, 0.0f, 0f, -300f);
        translateAnimationOut.setDuration(animDuration);
        translateAnimationOut.setInterpolator(new AccelerateInterpolator());

        // The in-animation plays on the view being shown and the out-animation on the view
        // leaving.
        this.setInAnimation(translateAnimationIn);
        this.setOutAnimation(translateAnimationOut);
    }

    /**
     * 设置textlist(每次设置前会清除所有数据)<br> 调用此方法后需要再调用startScroll()才开始滚动.
     *
     * @param list
     */
    public void setTextList(ArrayList<String> list) {
        // Copies the contents rather than keeping the caller's list, so later changes to it have
        // no effect. The list must not be null.
        textList.clear();
        textList.addAll(list);
        // Reset to the same value it has before anything is shown.
        currentIndex = -1;
    }

    /**
     * 开始滚动
     */
    public void startScroll() {
        // 当前为滚动状态时，不重新发送滚动状态
        if (!isScrolling)
            scrollHandler.sendEmptyMessage(MSG_START_SCROLL);
    }

    /**
     * 停止滚动
     */
    public void stopScroll() {
        // 当前为滚动状态时，才发送停止滚动的指令
        if (isScrolling)
            scrollHandler.sendEmptyMessage(MSG_STOP_SCROLL);
    }

    /**
     * 重写隐藏了的View工厂方法，用来创建每一条显示的内容的容器...
     */
    @Override
    public View makeView() {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        tv.setMaxLines(2);
        tv.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        tv.setTextColor(textColor);
        // Uses PX because textSize already holds pixels from getDimension, and SP would scale it a
        // second time.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tv.setClickable(true);
        tv.setLineSpacing(0, 1.5f);
        // FrameLayout params are used because ViewSwitcher is a FrameLayout, and each view fills
        // the whole switcher.
        tv.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Each created TextView gets its own listener bound to this widget.
        tv.setOnClickListener(new AutoScrollClickListener(this));
        return tv;
    }

    // 监听事件
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Replaces any earlier listener, and passing null clears it.
        this.itemClickListener = listener;
    }

    /**
     * 自定义点击监听回调 在点击条目时触发onItemClick回调方法
     */
    public interface OnItemClickListener {
        /**
         * 点击回调方法
         *
         * @param position 被点击的条目位置
         */
        void onItemClick(int position);
    }

}
