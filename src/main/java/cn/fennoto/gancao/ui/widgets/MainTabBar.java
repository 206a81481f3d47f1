/*
 * Builds one equal-width text tab per pager page, switches pages on tap without animation, and
 * colours the selected tab. It registers itself as the pager's page-change listener and updates
 * the tabs in onPageSelected. Every page event is passed on to the single listener set by
 * setOnPageChangeListener. bindViewPager must run before setCurrentItem or notifyDataSetChanged,
 * since both use the pager.
 */
package cn.fennoto.gancao.ui.widgets;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.fennoto.gancao.R;

/**
 * 主页底部标签栏：每页一个标签，点击切换页面，选中的标签换色
 */
public class MainTabBar extends LinearLayout implements ViewPagerIndicator {

    private static final String[] TITLES = {"首页", "问诊", "资讯", "发现", "我的"};

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentIndex;

    public MainTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public void setViewPager(ViewPager view) {
        bindViewPager(view, 0);
    }

    @Override
    public void bindViewPager(ViewPager view, int initialPosition) {
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        // Tabs are built before the first selection so that selection has tabs to colour.
        notifyDataSetChanged();
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        // ViewPager reports no page selection when the item is already current, so in that case
        // the tabs and listener are updated by hand.
        boolean alreadySelected = viewPager.getCurrentItem() == item;
        viewPager.setCurrentItem(item, false);
        if (alreadySelected) {
            onPageSelected(item);
        }
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        removeAllViews();
        // Titles come from TITLES by index, so the adapter can have at most five pages.
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(new TabClickListener(i));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Rebuilt tabs start uncoloured, so the last selection is applied again; this also reaches
        // the outside listener.
        onPageSelected(currentIndex);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(ContextCompat.getColor(getContext(), i == position ? R.color.title : R.color.tv_main));
        }
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }

    class TabClickListener implements View.OnClickListener {
        final int index;

        TabClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            // A tap goes through setCurrentItem, so tapping the current tab still reselects it and
            // notifies the listener.
            setCurrentItem(index);
        }
    }
}
