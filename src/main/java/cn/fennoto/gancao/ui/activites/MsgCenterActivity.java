/*
 * Shows the user's messages in a pull-to-refresh list, with an empty-state panel when the first
 * page has no data and a popup menu opened from the toolbar. onCreate sets the layout, measures
 * the screen and binds views; initViews then builds the popup list and message presenter, and
 * bindClickListeners wires the refresh helper, adapter and list. Every resume restarts from the
 * first page. Results arrive through setData into onMessagesLoaded, which either reloads on a
 * pending request or hands the page to the refresh helper together with the shared dataList.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Message;
import cn.fennoto.gancao.presenter.MessageContract;
import cn.fennoto.gancao.presenter.MsgContract;
import cn.fennoto.gancao.presenter.TreatmentContract;
import cn.fennoto.gancao.presenter.impl.MessagePresenter;
import cn.fennoto.gancao.presenter.impl.MsgPresenter;
import cn.fennoto.gancao.presenter.impl.TreatmentHistoryPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.MessageAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ImageLoader;
import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 */
public class MsgCenterActivity extends SwipeBackActivity implements DataView {

    @Bind(R.id.empty)
    RelativeLayout mEmpty;
    @Bind(R.id.empty_img)
    ImageView mEmptyImg;
    @Bind(R.id.empty_txt)
    TextView mEmptyTxt;

    @Bind(R.id.mPtrFrame)
    PtrClassicFrameLayout mPtrFrame;
    @Bind(R.id.msg_center_listView)
    ListView mListView;
    /**
     * Codes for pendingAction; -1 means nothing is pending, and onMessagesLoaded resets it to -1
     * after acting on ACTION_RELOAD.
     */
    private static final int ACTION_RELOAD = 10;
    private static final int ACTION_MARK_READ = 11;
    private static final int ACTION_CLEAR_READ = 12;
    int pendingAction = -1;
    MsgContract mReadPresenter;
    /**
     * Backing list shared with the adapter; the same instance is handed to the refresh helper with
     * each loaded page, so it must not be replaced after bindClickListeners.
     */
    List<Message.Data> dataList;

    public static final String TYPE_NONE = "NONE";
    public static final String TYPE_RANDOMLY = "RANDOMLY";
    public static final String TYPE_INQUIRY = "INQUIRY";
    public static final String TYPE_RECIPEL = "RECIPEL";
    public static final String TYPE_RECIPEL_AUDIT = "RECIPEL_AUDIT";
    public static final String TYPE_FOLLOWUP = "FOLLOWUP";
    public static final String TYPE_PLUS = "PLUS";
    public static final String TYPE_DOCTOR_NOTICE = "DOCTOR_NOTICE";
    public static final String TYPE_COUPON = "COUPON";
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_LINK = 3;

    public static final String EXTRA_MSG = "msg";
    MessageAdapter adapter;
    MessageContract mMessagePresenter;
    private ListView mPopupListView;
    /**
     * Rebuilt on each toolbar tap and read by PopupMenuAdapter, so it is null until the more
     * button is first tapped.
     */
    List<String> menuItems;
    private PopupWindow popupWindow;
    /**
     * Screen size in pixels, captured once in onCreate and used to size and place the popup.
     */
    private int screenWidth;
    private int screenHeight;
    TreatmentContract mCenterPresenter;
    RefreshLoadMoreHelper mRefreshHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_center);

        App.getInstance().addActivity(this);
        ToolbarHelper.getInstance().setupToolbar(this, R.string.msg_center, R.mipmap.back, new MsgCenterBackListener(this));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        // Views must be bound before bindClickListeners, which attaches the refresh helper and
        // adapter to mPtrFrame and mListView.
        ButterKnife.bind(this);
        mRefreshHelper = new RefreshLoadMoreHelper(this);
        initViews();
        bindClickListeners();
    }

    @Override
    protected void initViews() {
        // The popup's list view is built once and reused; only its adapter and item click listener
        // are replaced on each menu tap.
        mPopupListView = new ListView(this);
        mPopupListView.setBackgroundResource(R.drawable.btn_msg);
        mPopupListView.setDivider(null);
        mMessagePresenter = new MessagePresenter(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_btn_more, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.action_add:

                // The two entries are recreated on every tap; PopupMenuAdapter picks icons by
                // position, so index 0 must stay the mark-all-read entry and index 1 the
                // clear-read entry.
                menuItems = new ArrayList<>();
                menuItems.add("标记全部已读");
                menuItems.add("清空已读消息");
                PopupMenuAdapter popupAdapter = new PopupMenuAdapter();
                mPopupListView.setAdapter(popupAdapter);
                mPopupListView.setOnItemClickListener(new MsgCenterMenuItemClickListener(this));
                // The window is created lazily on the first tap and then reused, always showing
                // the shared mPopupListView.
                if (popupWindow == null) {
                    popupWindow = new PopupWindow(this);
                    // Width is a fixed fraction of the screen width; on a 1080-pixel-wide screen
                    // this gives 1080 * 0.3888... = 420 pixels.
                    popupWindow.setWidth((int) (screenWidth * 0.38888888888888888888888888888889f));
                    popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupWindow.setFocusable(true);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setBackgroundDrawable(ImageLoader.getPopupBackground(this));
                    popupWindow.setContentView(mPopupListView);
                    popupWindow.setAnimationStyle(R.style.popwin_anim_style);
                }
                // Placed at the top-right of the window holding mListView, offset by screen
                // fractions; on a 1080 x 1920 screen that is 22 pixels from the right edge and 225
                // pixels down.
                popupWindow.showAtLocation(mListView, Gravity.TOP | Gravity.RIGHT,
                        (int) (screenWidth * 0.02083333333333333333333333333333f),
                        (int) (screenHeight * 0.1171875f));
                break;
        }

        // Every item, including action_add, still falls through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void bindClickListeners() {

        // These two presenters get callback objects that hold this activity, while the message
        // presenter from initViews receives the activity itself.
        mCenterPresenter = new TreatmentHistoryPresenter(new MsgCenterTreatmentCallback(this));
        mReadPresenter = new MsgPresenter(new MsgCenterMsgCallback(this));
        mRefreshHelper.initWithListView(mPtrFrame, mListView, new MsgCenterPageListener(this));
        dataList = new ArrayList<>();
        adapter = new MessageAdapter(this, dataList);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new MsgCenterItemClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen calls the helper's refresh with 1 and then requests page 0
        // again.
        mRefreshHelper.refresh(1);
        loadMessages(0);
    }

    void loadMessages(int page) {
        // Requests ten messages for the stored user id, with the page number sent as a string.
        mMessagePresenter.fetchMessages(UserPrefs.getId2(this), "10", String.valueOf(page));
    }

    @Override
    public void setData(Object o) {
        // The presenter result is cast to Message, so any other type here throws
        // ClassCastException.
        onMessagesLoaded((Message) o);
    }

    public void onMessagesLoaded(Message message) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        // A pending reload discards this result and requests the first page again, clearing the
        // flag first so the next result is shown.
        if (pendingAction == ACTION_RELOAD) {//刷新
            pendingAction = -1;
            mRefreshHelper.refresh(1);
            loadMessages(0);
        } else {
            // The empty panel appears only when data is null and the helper is on page 0; a null
            // page later in paging still goes to the helper with the list visible.
            if (message.getData() == null && mRefreshHelper.getPage() == 0) {
                mPtrFrame.setVisibility(View.GONE);
                mEmpty.setVisibility(View.VISIBLE);
                mEmptyImg.setImageResource(R.mipmap.empty_msg);
                mEmptyTxt.setText("");
            } else {
                mPtrFrame.setVisibility(View.VISIBLE);
                mEmpty.setVisibility(View.GONE);
                mRefreshHelper.onDataLoaded(adapter, dataList, message.getData());
            }
        }
    }

    /**
     * Row holder cached in each popup row's tag so recycled rows skip findViewById.
     */
    class MenuItemHolder {
        ImageView icon;
        TextView title;
        View divider;
    }

    class PopupMenuAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return menuItems.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            MenuItemHolder holder;
            if (convertView == null) {
                convertView = View.inflate(MsgCenterActivity.this, R.layout.item_menu_popup, null);
                holder = new MenuItemHolder();
                holder.icon = (ImageView) convertView.findViewById(R.id.img_icon);
                holder.title = (TextView) convertView.findViewById(R.id.tv_name);
                holder.divider = convertView.findViewById(R.id.line);
                convertView.setTag(holder);
            } else {
                holder = (MenuItemHolder) convertView.getTag();
            }
            holder.title.setText(menuItems.get(position));
            // Only positions 0 and 1 get an icon and divider; the divider shows under the first
            // entry and is hidden under the second.
            switch (position) {
                case 0:
                    holder.icon.setImageResource(R.mipmap.message_read);
                    holder.divider.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    holder.icon.setImageResource(R.mipmap.message_delegate);
                    holder.divider.setVisibility(View.GONE);
                    break;
            }
            return convertView;
        }
    }
}
