/*
 * Manages paged loading for a pull-to-refresh layout, optionally with a load-more footer on a
 * ListView. init or initWithListView stores the layout and listener and sets up the header. A pull
 * reaches refresh through RefreshHandler, which resets page to 0, and loadMore advances page by
 * one. The listener fetches that page and passes the results to onDataLoaded, which uses mode to
 * replace or append. onDataLoaded also shows the footer once the list holds a full page and ends
 * the refresh animation.
 */
package cn.fennoto.gancao.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.fennoto.gancao.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.List;

public class RefreshLoadMoreHelper {

    /**
     * mode decides how onDataLoaded merges results. MODE_NO_MORE is set when a load returns
     * nothing and is replaced by the next refresh or loadMore.
     */
    public static final int MODE_REFRESH = 0;
    public static final int MODE_LOAD_MORE = 1;
    public static final int MODE_NO_MORE = 2;
    /**
     * These fields are package-visible so that helpers in this package can read them, for example
     * RefreshStatusHandler uses loadingAnimation.
     */
    List data;
    ListView listView;
    int mode = MODE_REFRESH;
    private PtrClassicFrameLayout refreshLayout;
    private LoadRefreshListener listener;
    private int page = 0;
    /**
     * The footer is attached only once the list holds at least this many items.
     */
    int pageSize = 10;
    private View footerView;
    TextView footerText;
    private Context context;
    Animation loadingAnimation;

    public RefreshLoadMoreHelper(Context context) {
        this.context = context;
    }

    public int getPage() {
        return page;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public interface LoadRefreshListener {
        void onRefresh(int page);

        void onLoad(int page);
    }

    public void init(PtrClassicFrameLayout refreshLayout, LoadRefreshListener listener) {
        // A null layout leaves the helper unconfigured, so neither the listener nor the header is
        // set.
        if (refreshLayout != null) {
            this.refreshLayout = refreshLayout;
            this.listener = listener;
            setupHeader();
        }
    }

    public void initWithListView(PtrClassicFrameLayout refreshLayout, ListView listView, LoadRefreshListener listener) {
        if (refreshLayout != null && listView != null) {
            // The footer is inflated here but not attached, and onDataLoaded adds it once a page
            // is full.
            footerView = LayoutInflater.from(context).inflate(R.layout.view_load_more, null);
            footerText = (TextView) footerView.findViewById(R.id.tvLoad);
            this.refreshLayout = refreshLayout;
            this.listView = listView;
            this.listener = listener;
            setupHeader();
            this.listView.setOnScrollListener(new LoadMoreScrollListener(this));
        }
    }

    @SuppressLint("NewApi")
    private void setupHeader() {

        refreshLayout.setLastUpdateTimeRelateObject(this);
        refreshLayout.setResistance(1.7f);
        refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        refreshLayout.setDurationToClose(200);
        refreshLayout.setDurationToCloseHeader(1000);
        // With false, the refresh starts when the user releases the pull, not as soon as the pull
        // passes the threshold.
        refreshLayout.setPullToRefresh(false);
        refreshLayout.setKeepHeaderWhenRefresh(true);
        refreshLayout.setPtrHandler(new RefreshHandler(this));
        View header = LayoutInflater.from(context).inflate(R.layout.ptr_header, null);
        final ImageView headerImage = (ImageView) header.findViewById(R.id.img);
        final TextView statusText = (TextView) header.findViewById(R.id.tv);
        refreshLayout.setHeaderView(header);
        final AnimationDrawable frameAnimation;
        // The cast requires ptr_prepare to be a frame animation. RefreshStatusHandler steps
        // through its frames according to the pull distance.
        frameAnimation = (AnimationDrawable) ContextCompat.getDrawable(context, R.drawable.ptr_prepare);
        loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        loadingAnimation.setDuration(800);
        refreshLayout.addPtrUIHandler(new RefreshStatusHandler(this, headerImage, statusText, frameAnimation));
    }

    /**
     * Any argument suppresses the onRefresh call, so refresh(1) only resets the footer, mode and
     * page. RefreshHandler passes an empty array to get the callback.
     */
    public void refresh(int... args) {
        if (listView != null && listView.getFooterViewsCount() > 0) {
            listView.removeFooterView(footerView);
        }
        mode = MODE_REFRESH;
        page = 0;
        if (args == null || args.length == 0) {
            listener.onRefresh(page);
        }
    }

    final void loadMore() {
        mode = MODE_LOAD_MORE;
        // Pre-increment, so after a refresh at page 0 the first load-more requests page 1.
        ++page;
        listener.onLoad(page);
    }

    public <T> void onDataLoaded(final BaseAdapter adapter, List<T> oldList, List<T> newList) {
        // Without an adapter or target list, nothing changes, including the refresh spinner.
        if (adapter == null || oldList == null) return;

        data = oldList;
        // An empty or null result marks the end in either mode and leaves oldList untouched, so a
        // refresh that returns nothing keeps the old rows.
        if (newList == null || newList.size() == 0) {
            mode = MODE_NO_MORE;
            if (footerText != null) {
                footerText.setText("没有更多...");
            }
        } else {
            switch (mode) {
                case MODE_REFRESH:
                    oldList.clear();
                    oldList.addAll(newList);
                    break;
                case MODE_LOAD_MORE:
                    oldList.addAll(newList);
                    break;
            }
        }

        // For example, with pageSize 10, a first page of 10 items attaches the footer and a page
        // of 7 does not. Once attached, the footer stays until the next refresh removes it.
        if (listView != null && oldList.size() >= pageSize) {
            if (listView.getFooterViewsCount() == 0) {
                listView.addFooterView(footerView, null, false);
                footerText.setText("");
            }
        }

        adapter.notifyDataSetChanged();

        // Closes the header only if a pull-triggered refresh is still running, so a load-more
        // result does not touch it.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.refreshComplete();
        }

    }


}
