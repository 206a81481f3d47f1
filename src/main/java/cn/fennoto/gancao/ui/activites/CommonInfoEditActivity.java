/*
 * Shows the user's common contacts in a paged list with pull-to-refresh and load-more, and acts as
 * a contact picker when started from AddCommonInfoActivity. refreshData and loadMore set the
 * shared loadMode and then ask ContactPresenter for one page. The presenter answers through
 * showUserContact, which replaces or extends the contacts list behind the adapter. Item clicks,
 * long clicks and refresh events go to listener classes built with this activity.
 */
package cn.fennoto.gancao.ui.activites;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.AliPayQr;
import cn.fennoto.gancao.models.entity.Pay;
import cn.fennoto.gancao.models.entity.UserContact;
import cn.fennoto.gancao.models.entity.WxPayQr;
import cn.fennoto.gancao.presenter.AddPatientInfoPresenter;
import cn.fennoto.gancao.presenter.impl.ContactPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.CInfoEditAdapter;
import cn.fennoto.gancao.ui.view.PayView;
import cn.fennoto.gancao.utils.LoadMoreHelper;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用信息编辑
 */
public class CommonInfoEditActivity extends SwipeBackActivity implements
        View.OnClickListener, PayView {

    /**
     * The adapter's backing list; it is changed in place and then notified, so it must not be
     * reassigned after initData.
     */
    List<UserContact.Data> contacts;

    AddPatientInfoPresenter presenter;

    CInfoEditAdapter adapter;
    private ListView listView;
    private SwipeRefreshLayout swipeRefresh;

    private static final int REFRESH = 0;
    private static final int LOAD_MORE = 1;
    static final int MODE_NONE = 2;
    /**
     * Static, so every instance of this activity shares one mode. Its starting value of -1 matches
     * no case in showUserContact except the empty-view branch.
     */
    static int loadMode = -1;
    int pageIndex = 0;
    private TextView emptyCommonText;
    @Bind(R.id.empty)
    RelativeLayout mEmpty;
    @Bind(R.id.empty_img)
    ImageView mEmptyImg;
    @Bind(R.id.empty_txt)
    TextView mEmptyTxt;
    /**
     * When false, onCreateOptionsMenu returns false, so the add action is not offered.
     */
    boolean showMenu = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_info_edit);
        App.getInstance().addActivity(this);

        String from = getIntent().getStringExtra(App.FROM);


        // The picker mode changes the title and hides the add menu; any other or missing FROM
        // value gives the edit screen.
        if ("AddCommonInfoActivity".equals(from)) {
            showMenu = false;
            ToolbarHelper.getInstance().setupToolbar(this, "选择联系人", R.mipmap.back, new EditBackListener(this));
        } else {
            ToolbarHelper.getInstance().setupToolbar(this, R.string.c_info_edit, R.mipmap.back, new EditBackListener(this));
        }
        // Binding must come before the first result arrives, because showUserContact uses mEmpty,
        // mEmptyImg and mEmptyTxt.
        ButterKnife.bind(this);
        initViews();

        initData();
    }

    @Override
    protected void initViews() {
        emptyCommonText = (TextView) findViewById(R.id.tv_empty_common);
        listView = (ListView) findViewById(R.id.c_info_listView);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
    }

    @Override
    protected void initData() {
        // The message is set on the base class's dialog, which hideLoading dismisses.
        progressDialog.setMessage("正在加载...");
        presenter = new ContactPresenter(this);
        contacts = new ArrayList<>();
        adapter = new CInfoEditAdapter(this, contacts);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ContactItemClickListener(this));
        listView.setOnItemLongClickListener(new ContactItemLongClickListener(this));
        new LoadMoreHelper(this).attach(swipeRefresh, listView, new ContactRefreshCallback(this));
        refreshData();
    }

    @Override
    public void hideLoading() {
        // Stops both the pull spinner and the dialog, whichever of them was showing.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        progressDialog.dismiss();
    }


    final void refreshData() {

        // The mode is set before the request so the answer is handled as a refresh; pageIndex goes
        // back to 0.
        loadMode = REFRESH;
        pageIndex = 0;
        requestContacts(pageIndex);
    }

    final void loadMore(int index) {

        // pageIndex is not updated here; the caller's index is used as given. For example,
        // loadMore(2) requests page "2" and the rows are appended.
        loadMode = LOAD_MORE;
        requestContacts(index);
    }

    private void requestContacts(int index) {
        // Passes the id from UserPrefs.getId2, "10", the page index as a string, and "1".
        presenter.fetchContactList(UserPrefs.getId2(this), "10", String.valueOf(index), "1");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This asks for page 0 in REFRESH mode, so the result replaces the list. On first start it
        // follows the request made by initData.
        refreshData();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (showMenu) {
            getMenuInflater().inflate(R.menu.menu_c_info, menu);
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add:
                Intent intent = new Intent(this, AddCommonInfoActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // No onActivityResult is defined here; the list is reloaded by onResume when this
                // screen returns to the front.
                startActivityForResult(intent, 0);
                break;
        }
        // Other items, such as the toolbar home item, fall through to the base handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * 展示常用信息编辑
     */
    @Override
    public void showUserContact(UserContact contact) {


        // For an empty or null result the list is cleared and the empty view appears, but only for
        // REFRESH or the starting mode, not for LOAD_MORE.
        if (contact.getData() == null || contact.getData().size() <= 0) {

            if (loadMode != MODE_NONE && loadMode != LOAD_MORE) {
                contacts.clear();
                mEmpty.setVisibility(View.VISIBLE);
                mEmptyImg.setImageResource(R.mipmap.empty_patient);
                mEmptyTxt.setText("暂无常用患者");
            }
        } else {
            // A non-empty page hides both empty indicators before the rows are updated.
            emptyCommonText.setVisibility(View.INVISIBLE);
            mEmpty.setVisibility(View.GONE);
            switch (loadMode) {
                case REFRESH:
                    // Only REFRESH stops the spinner here; for a load-more, hideLoading is left to
                    // stop it.
                    swipeRefresh.setRefreshing(false);
                    contacts.clear();
                    contacts.addAll(contact.getData());

                    break;
                case LOAD_MORE:
                    contacts.addAll(contact.getData());
                    break;
            }
        }

        // Runs for every result, so a cleared list is redrawn empty.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void showPay(Pay data) {
    }

    @Override
    public void showAliPayQr(AliPayQr data) {

    }

    @Override
    public void showWxPayQr(WxPayQr data) {

    }

    /**
     * Returns true as soon as any network from getAllNetworkInfo is CONNECTED. It returns false
     * when the service or the array is missing or empty. The state and type of each network
     * checked are printed to standard output.
     */
    public boolean isNetworkConnected(Activity context) {
        boolean var = false;
        ConnectivityManager cm = (ConnectivityManager) context
                .getApplicationContext().getSystemService(
                        Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] infos = cm.getAllNetworkInfo();


            if (infos != null && infos.length > 0) {

                for (int i = 0; i < infos.length; i++) {
                    System.out.println(i + "===状态===" + infos[i].getState());
                    System.out.println(i + "===类型===" + infos[i].getTypeName());
                    // 判断当前网络状态是否为连接状态
                    if (infos[i].getState() == NetworkInfo.State.CONNECTED) {
                        var = true;
                        break;
                    }
                }
            }
        }
        return var;
    }
}
