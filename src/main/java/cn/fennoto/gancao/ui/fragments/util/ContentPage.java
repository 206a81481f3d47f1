package cn.fennoto.gancao.ui.fragments.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Collection;

/**
 * A page that shows one view per state: loading, error (tap to retry), empty, or the content.
 * loadData fetches on a background thread (LoadThread), resolveState turns the result into the
 * state, and updateView shows the view for it on the main thread.
 */
public abstract class ContentPage extends FrameLayout {

    public enum PageState {
        STATE_LOADING, STATE_ERROR, STATE_EMPTY, STATE_SUCCESS
    }

    PageState state = PageState.STATE_LOADING;
    private final View loadingView;
    private final View errorView;
    private final View emptyView;
    private View successView;

    public ContentPage(Context context) {
        super(context);
        loadingView = new ProgressBar(context);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        errorView = centeredText(context, "加载失败, 点击重试");
        errorView.setOnClickListener(new RetryClickListener(this));
        emptyView = centeredText(context, "暂无数据");
        updateView();
    }

    private TextView centeredText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(15);
        view.setGravity(Gravity.CENTER);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * Runs on a background thread; null means the load failed.
     */
    protected abstract Object fetchData();

    protected abstract View createSuccessView();

    public void loadData() {
        new LoadThread(this).start();
    }

    PageState resolveState(Object result) {
        if (result == null) {
            return PageState.STATE_ERROR;
        }
        if (result instanceof Collection && ((Collection) result).isEmpty()) {
            return PageState.STATE_EMPTY;
        }
        return PageState.STATE_SUCCESS;
    }

    void updateView() {
        loadingView.setVisibility(state == PageState.STATE_LOADING ? VISIBLE : GONE);
        errorView.setVisibility(state == PageState.STATE_ERROR ? VISIBLE : GONE);
        emptyView.setVisibility(state == PageState.STATE_EMPTY ? VISIBLE : GONE);
        if (state == PageState.STATE_SUCCESS && successView == null) {
            successView = createSuccessView();
            addView(successView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (successView != null) {
            successView.setVisibility(state == PageState.STATE_SUCCESS ? VISIBLE : GONE);
        }
    }
}
