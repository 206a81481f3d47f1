/*
 * Drives the auto-scrolling text view with two messages. 1001 shows the next entry of textList and
 * schedules another 1001 after scrollInterval, so it repeats until stopped. 1002 clears
 * isScrolling and removes the pending 1001. Each entry is styled with TextAppearanceSpans before
 * setText.
 */
package cn.fennoto.gancao.ui.widgets;

import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import cn.fennoto.gancao.R;

class AutoScrollHandler extends Handler {
    final AutoScrollTextView scrollView;

    AutoScrollHandler(AutoScrollTextView view) {
        scrollView = view;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1001:
                if (scrollView.textList.size() > 0) {
                    // The index is incremented before use and then wrapped with modulo: with 3
                    // entries and currentIndex 4, it becomes 5 and entry 2 is shown.
                    scrollView.currentIndex++;
                    String string = scrollView.textList.get(scrollView.currentIndex % scrollView.textList.size());
                    SpannableString span = new SpannableString(string);
                    // The text before the first newline gets style0, and the newline and the rest
                    // get style1. An entry without a newline gets style0 throughout.
                    int newline = string.indexOf("\n") < 0 ? string.length() : string.indexOf("\n");
                    span.setSpan(new TextAppearanceSpan(scrollView.context, R.style.style0), 0, newline, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (newline < span.length()) {
                        span.setSpan(new TextAppearanceSpan(scrollView.context, R.style.style1), newline, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    scrollView.setText(span);

                }
                // The reschedule also runs when the list is empty, so the loop keeps going and
                // shows entries added later.
                scrollView.isScrolling = true;
                scrollView.scrollHandler.sendEmptyMessageDelayed(1001, scrollView.scrollInterval);
                break;
            case 1002:
                scrollView.isScrolling = false;
                scrollView.scrollHandler.removeMessages(1001);
                break;

        }

    }
}
