/*
 * Lists the user's mall orders in a pull-to-refresh list. onCreate sets the layout, binds views,
 * registers as closable and sets up a toolbar whose icon goes back. It then creates pullHelper
 * before initViews, because initViews hands the list to it, and finally requests page 0. initViews
 * shares one orders list between the adapter and openDetail, so a tapped row position indexes the
 * same data that is drawn. Results arrive through setData, which shows the response message and
 * asks pullHelper to refresh.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.CartList;
import cn.fennoto.gancao.models.entity.MallOrder;
import cn.fennoto.gancao.presenter.CartContract;
import cn.fennoto.gancao.presenter.impl.CartPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.MallListAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MallListActivity extends SwipeBackActivity implements DataView {
    public static final String ORDER_STATUS_1 = "1";
    public static final String ORDER_STATUS_2 = "2";
    public static final String ORDER_STATUS_3 = "3";
    public static final String ORDER_STATUS_4 = "4";
    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.mPtrFrame)
    PtrClassicFrameLayout mPtrFrame;

    @Bind(R.id.empty_img)
    ImageView emptyImg;
    @Bind(R.id.empty_txt)
    TextView emptyTxt;
    @Bind(R.id.empty)
    RelativeLayout empty;

    CartContract presenter;

    /**
     * The same list object is given to the adapter, so it must not be replaced, only changed in
     * place, for rows and openDetail to stay in step.
     */
    List<MallOrder.DataEntity> orders;
    MallListAdapter adapter;

    RefreshLoadMoreHelper pullHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_list);
        ButterKnife.bind(this);
        App.getInstance().addClosableActivity(this);
        ToolbarHelper.getInstance().setupToolbar(this, "", R.mipmap.mall_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        pullHelper = new RefreshLoadMoreHelper(this);
        initViews();
        requestPage(0);
    }

    @Override
    protected void initViews() {
        presenter = new CartPresenter(this);
        // MallListPageListener receives this activity, and requestPage is the method here that
        // turns a page number into a request.
        pullHelper.initWithListView(mPtrFrame, mListView, new MallListPageListener(this));
        orders = new ArrayList<>();
        adapter = new MallListOrderAdapter(this, this, orders);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openDetail(position);
            }
        });
    }

    void openDetail(int position) {
        // Passes the order at the tapped position under the extra key "data"; this needs
        // MallOrder.DataEntity to be storable in an Intent extra.
        startActivity(new Intent(this, MallDetailActivity.class).putExtra("data", orders.get(position)));
    }

    /**
     * Does nothing while presenter is still null, meaning before initViews has run. The page
     * number goes over as a string, so page 0 is sent as "0".
     */
    final void requestPage(int currentNo) {
        if (presenter != null) {
            presenter.loadMallOrder("", String.valueOf(currentNo), listCallback);
        }
    }

    /**
     * Field initializer, so the callback exists before onCreate's requestPage(0) uses it.
     */
    CartPresenter.MallOrderListener listCallback = new MallListOrderCallback(this);

    @Override
    public void hideLoading() {
        // refreshComplete is called only when a pull refresh is active, so a load that was not
        // started by pulling leaves the frame alone.
        if (mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
        loadingDialog.dismiss();
    }

    public void showResult(CartList list) {
        ToastUtils.show3(this, list.getMsg());
        // After showing the response message, triggers a refresh through pullHelper with an empty
        // int array.
        pullHelper.refresh(new int[0]);
    }

    @Override
    public void setData(Object o) {
        // Casts without checking; a result that is not a CartList throws ClassCastException.
        showResult((CartList) o);
    }
}
