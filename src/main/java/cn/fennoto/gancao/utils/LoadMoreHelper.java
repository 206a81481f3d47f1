/*
 * Drives paged loading for a ListView inside a SwipeRefreshLayout. attach() hooks a refresh
 * listener that calls reset() and a scroll listener that calls loadNextPage(); each sets the state
 * and page and asks the callback for data. The caller passes the returned rows to setData(), which
 * uses the state to replace or append them, marks the end on an empty page, and shows or hides a
 * footer. attach() must run before reset() or setData(), which use the list view and layout it
 * stores.
 */
package cn.fennoto.gancao.utils;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.fennoto.gancao.R;

import java.util.List;

public class LoadMoreHelper {
    public static final int STATE_REFRESH = 0;
    public static final int STATE_LOAD_MORE = 1;
    public static final int STATE_END = 2;

    /**
     * Held per instance. Each constructor resets it to true.
     */
    private boolean showFooter=true;

    public static final int[] COLOR_SCHEME={ R.color.title, R.color.red, R.color.main_color};

    /**
     * Package-visible so LoadMoreScrollListener can read it; STATE_END stops further loads until
     * reset() sets STATE_REFRESH again.
     */
    int state = STATE_REFRESH;
    private int page=0;
    private LoadMoreCallback callback;
    private SwipeRefreshLayout refreshLayout;
    private ListView listView;
    private View footerView;
    private TextView footerText;
    private List items;

    public int getPage() {
        return page;
    }

    public void setShowFooter(boolean isShow) {
        showFooter=isShow;
    }

    public int getState(){
        return state;
    }

    public void setState(int state){
        this.state=state;
    }

    /**
     * The footer is inflated once here and later added to or removed from the list as the row
     * count changes.
     */
    public LoadMoreHelper(Context context){
        showFooter=true;
        footerView= LayoutInflater.from(context).inflate(R.layout.view_load_more, null);
        footerText=(TextView)footerView.findViewById(R.id.tvLoad);
    }

    public void attach(SwipeRefreshLayout refreshLayout,ListView listView, LoadMoreCallback callback,int... colors){
        if (refreshLayout==null || listView==null){
            return;
        }
        this.refreshLayout=refreshLayout;
        this.listView=listView;
        this.callback=callback;
        // A call with no colors passes an empty array, so the default COLOR_SCHEME is used.
        if (colors!=null && colors.length>0){
            this.refreshLayout.setColorSchemeResources(colors);
        }else{
            this.refreshLayout.setColorSchemeResources(COLOR_SCHEME);
        }

        this.refreshLayout.setOnRefreshListener(new RefreshListener(this));
        this.listView.setOnScrollListener(new LoadMoreScrollListener(this));
    }

    public void reset(){
        state = STATE_REFRESH;
        page=0;
        // The callback is asked for page 0; its answer through setData() replaces the list because
        // the state is now STATE_REFRESH.
        callback.onRefreshPage(page);

        if (listView.getFooterViewsCount()>0) {
            listView.removeFooterView(footerView);
        }
    }

    final void loadNextPage(){
        state=STATE_LOAD_MORE;
        page++;
        callback.onLoadMorePage(page);
    }

    public <T> void setData(BaseAdapter adapter, List<T> list, List<T> data){
        if (adapter==null || list==null){
            return;
        }
        // A null or empty page ends paging but leaves the list as it was; when the state is
        // already STATE_END, a non-empty page matches neither case and is also dropped.
        if (data==null || data.size()==0){
            state=STATE_END;
        }else{
            switch (state){
                case STATE_REFRESH:
                    list.clear();
                    list.addAll(data);
                    break;
                case STATE_LOAD_MORE:
                    list.addAll(data);
                    break;
            }
        }

        this.items=list;

        if (showFooter) {
            // The footer appears only once the list holds at least 10 rows, e.g. after a first
            // page of 10; with 9 or fewer it is taken off.
            if (items.size()>=10){
                if (listView.getFooterViewsCount()==0) {
                    // Added as not selectable, so taps on the footer row are ignored.
                    listView.addFooterView(footerView, null, false);
                }
                if (state==STATE_END) {
                    footerText.setText("没有更多...");
                }else{
                    footerText.setText("正在加载...");
                }
            }else{
                if (listView.getFooterViewsCount() >0) {
                    listView.removeFooterView(footerView);
                }
            }
        }

        adapter.notifyDataSetChanged();

        // Stops the refresh spinner started by the swipe gesture.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    public interface LoadMoreCallback{
        void onRefreshPage(int page);
        void onLoadMorePage(int page);
    }
}
