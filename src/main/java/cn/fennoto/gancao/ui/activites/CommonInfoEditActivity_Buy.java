/*
 * Gives the same paged contact list as CommonInfoEditActivity as a picker for a medicine buyer. It
 * requests pages with "0" as the last argument instead of "1". It has no empty view and no add
 * menu, and its clicks and refreshes go to Buy-specific listener classes. Pressing back returns
 * RESULT_OK with an empty "info" extra to the caller.
 */
package cn.fennoto.gancao.ui.activites;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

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
 * 常用信息编辑  购药
 */
public class CommonInfoEditActivity_Buy extends SwipeBackActivity implements
        View.OnClickListener, PayView {

    List<UserContact.Data> contacts;

    AddPatientInfoPresenter presenter;

    CInfoEditAdapter adapter;
    private ListView listView;
    private SwipeRefreshLayout swipeRefresh;

    private static final int REFRESH = 0;
    private static final int LOAD_MORE = 1;
    /**
     * Static, so shared by every instance of this class, and separate from
     * CommonInfoEditActivity's loadMode; it stays -1 until the first refresh.
     */
    private static int loadMode = -1;
    /**
     * Only ever reset to 0 here, never advanced.
     */
    int pageIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_info_edit);
        App.getInstance().addActivity(this);
        ToolbarHelper.getInstance().setupToolbar(this, "选择联系人", R.mipmap.back, new ContactSelectBackListener(this));
        initViews();
        initData();
    }

    @Override
    protected void initViews() {

        listView = (ListView) findViewById(R.id.c_info_listView);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
    }

    @Override
    protected void initData() {
        progressDialog.setMessage("正在加载...");
        presenter = new ContactPresenter(this);
        contacts = new ArrayList<>();
        adapter = new CInfoEditAdapter(this, contacts);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BuyContactItemClickListener(this));
        listView.setOnItemLongClickListener(new BuyContactItemLongClickListener(this));
        new LoadMoreHelper(this).attach(swipeRefresh, listView,new BuyRefreshCallback(this));
        refreshData();
    }


    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity; the caller then
        // receives an "info" extra of "".
        Intent intent = new Intent();
        setResult(RESULT_OK, intent.putExtra("info", ""));
        super.onBackPressed();
    }

    final void refreshData() {
        // The mode must be set before the request so the answer clears the list.
        loadMode = REFRESH;
        pageIndex = 0;
        requestContacts(pageIndex);
    }

    void loadMore(int index) {
        // Unlike refreshData, this is not final, and it also leaves pageIndex unchanged.
        loadMode = LOAD_MORE;
        requestContacts(index);
    }

    private void requestContacts(int index) {
        presenter.fetchContactList(UserPrefs.getId2(this), "10", String.valueOf(index), "0");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This refreshes from page 0, so the result replaces the list.
        // On first start it repeats the request made by initData.
        refreshData();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 展示购药人编辑
     */
    @Override
    public void showUserContact(UserContact contact) {

        // A refresh always stops the spinner and clears the list. An empty or null load-more
        // result leaves the list as it was. This screen has no empty view.
        if (loadMode == REFRESH) {
            // Clearing happens before the data is checked, so an empty or null refresh result
            // leaves an empty list.
            swipeRefresh.setRefreshing(false);
            contacts.clear();
        }
        if (contact.getData() != null && contact.getData().size() > 0) {
            // Both cases append; they differ only in the clearing above. With mode -1 nothing is
            // added.
            switch (loadMode) {
                case REFRESH:
                    contacts.addAll(contact.getData());
                    break;

                case LOAD_MORE:
                    contacts.addAll(contact.getData());
                    break;
            }

        }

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
     * Same check as in CommonInfoEditActivity: true on the first CONNECTED network, false
     * otherwise, and each network checked is logged.
     */
    public boolean isNetworkConnected(Activity context) {
        boolean var = false;
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(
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
