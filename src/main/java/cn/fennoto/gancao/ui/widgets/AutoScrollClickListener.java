/*
 * Click handler for the auto-scrolling text view that reports the entry now shown, as an index
 * into textList, to its item listener.
 */
package cn.fennoto.gancao.ui.widgets;

import android.view.View;

class AutoScrollClickListener implements View.OnClickListener {
    final AutoScrollTextView scrollView;

    AutoScrollClickListener(AutoScrollTextView view) {
        scrollView = view;
    }

    @Override
    public void onClick(View v) {
        // currentIndex keeps counting past the list end, so it is wrapped: index 7 with 3 entries
        // reports item 1. A currentIndex of -1 reports nothing.
        if (scrollView.itemClickListener != null && scrollView.textList.size() > 0 && scrollView.currentIndex != -1) {
            scrollView.itemClickListener.onItemClick(scrollView.currentIndex % scrollView.textList.size());
        }
    }
}
