/*
 * Shows the shopping cart with per-row selection and a running total, and sends the chosen rows to
 * checkout. Each onResume with a stored token clears the list and asks the presenter for the cart.
 * The reply returns through setData to showCart, which marks every row selected and passes the
 * rows to the refresh helper. The static selectedMap, keyed by row position, holds the selection
 * state; it is public, so other classes can change it, and calculateTotal and the commit button
 * read it against items by the same index.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.CartList;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.presenter.CartContract;
import cn.fennoto.gancao.presenter.impl.CartPresenter;
import cn.fennoto.gancao.ui.activites.base.BaseActivity;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.MallCartAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.BigDecimalUtil;
import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 购物车
 */
public class MallCartActivity extends SwipeBackActivity implements View.OnClickListener, DataView {

    public static MallCartActivity instance;
    /**
     * Maps each row position to its selected flag. Every index from 0 to size-1 must be present,
     * because calculateTotal and the commit button unbox get(i) for each one.
     */
    public static HashMap<Integer, Boolean> selectedMap;
    List<CartList.DataEntity> items;

    CartContract presenter;
    RefreshLoadMoreHelper ptrHelper;

    @Bind(R.id.listView)
    ListView listView;

    @Bind(R.id.mPtrFrame)
    PtrClassicFrameLayout mPtrFrame;

    @Bind(R.id.cbCheckAll)
    CheckBox cbCheckAll;

    @Bind(R.id.llCheck)
    LinearLayout llCheck;

    @Bind(R.id.tvMoney)
    TextView tvMoney;

    @Bind(R.id.btnCommit)
    Button btnCommit;

    MallCartAdapter adapter;

    /**
     * Sum stored by the latest calculateTotal call and sent to checkout as "money".
     */
    private double total;

    @Override
    public void setData(Object data) {
        CartList cartList = (CartList) data;
        showCart(cartList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_cart);

        ButterKnife.bind(this);
        instance = this;
        App.getInstance().addClosableActivity(this);
        ptrHelper = new RefreshLoadMoreHelper(this);

        ToolbarHelper.getInstance().setupToolbar(this, "", R.mipmap.mall_back, new MallCartBackListener(this));

        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a token nothing is cleared or loaded.
        if (!TextUtils.isEmpty(UserPrefs.getToken2(this))) {
            if (items != null) {
                // Clearing the list in place lets the reply refill the same list object the
                // adapter holds.
                items.clear();
            }
            ptrHelper.refresh(new int[]{1});
            loadCartList(0);
        }
    }

    @Override
    protected void initViews() {
        presenter = new CartPresenter(this);

        llCheck.setOnClickListener(this);

        btnCommit.setOnClickListener(this);

        ptrHelper.initWithListView(mPtrFrame, listView, new CartRefreshListener(this));
        // selectedMap and items are created before the adapter, which receives the items list
        // itself.
        selectedMap = new HashMap<>();
        items = new ArrayList<>();
        adapter = new CartItemAdapter(this, this, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CartItemClickListener(this));
        listView.setOnItemLongClickListener(new CartItemLongClickListener(this));
    }

    private void loadCartList(int currentPage) {
        presenter.loadCart("0", String.valueOf(currentPage));
    }

    /**
     * Marks every position, then invalidates the adapter so the rows redraw with the new state.
     */
    private void setAllChecked(boolean checked) {
        for (int i = 0; i < items.size(); i++) {
            selectedMap.put(i, checked);
        }
        if (adapter != null) {
            adapter.notifyDataSetInvalidated();
        }
    }

    public void setCheckAll(boolean flag) {
        if (cbCheckAll != null) {
            cbCheckAll.setChecked(flag);
        }
    }

    public void calculateTotal() {
        // With a null or empty map, the label and the stored total are left as they were.
        if (selectedMap != null && selectedMap.size() > 0) {
            int selectedCount = 0;
            double money = 0;

            // Walks positions 0 to size-1; e.g. subtotals "12.50" and "7.5", both selected, give
            // 20.0. A subtotal that fails to parse is left out of the sum but still counts as
            // selected.
            for (int i = 0; i < selectedMap.size(); i++) {
                if (selectedMap.get(i)) {
                    selectedCount++;
                    try {
                        money = money + Double.parseDouble(items.get(i).getSubtotal());
                    } catch (Exception e) {
                        continue;
                    }
                }
            }
            String format = BigDecimalUtil.formatAmount(money);
            tvMoney.setText("" + format);
            total = money;
            // The check-all box is checked only when every row is selected.
            if (selectedCount == selectedMap.size()) {// 全选
                setCheckAll(true);
            } else {
                setCheckAll(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCommit: {
                List<CartList.DataEntity> lists = new ArrayList<>();
                // Collects the selected rows in position order; checkout starts only if at least
                // one row was chosen.
                if (selectedMap != null && selectedMap.size() > 0) {
                    for (int i = 0; i < selectedMap.size(); i++) {
                        if (selectedMap.get(i)) {
                            lists.add(items.get(i));
                        }
                    }
                }
                if (lists.size() > 0) {
                    startActivity(new Intent(MallCartActivity.this, BuyMallActivity.class).
                            putExtra("data", (Serializable) lists).
                            putExtra("money", total));
                }
                break;
            }
            case R.id.llCheck:
                // Tapping the row flips between all selected and none, based on the checkbox's
                // current state.
                if (cbCheckAll.isChecked()) {
                    setAllChecked(false);
                    cbCheckAll.setChecked(false);
                } else {
                    setAllChecked(true);
                    cbCheckAll.setChecked(true);
                }
                break;
        }
    }

    /**
     * 隐藏加载中
     */
    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh animation only if one is running, then dismisses the loading
        // dialog inherited from the base class.
        if (mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
        loadingDialog.dismiss();
    }

    /**
     * 购物车数据 渲染显示
     */
    public void showCart(CartList cartList) {
        // Rebuilds the selection so each new row starts selected. An empty cart blanks the total
        // label and clears check-all.
        selectedMap.clear();
        if (cartList.getData() != null && cartList.getData().size() > 0) {
            for (int i = 0; i < cartList.getData().size(); i++) {
                selectedMap.put(i, true);
            }
        } else {
            tvMoney.setText("");
            setCheckAll(false);
        }
        ptrHelper.onDataLoaded(adapter, items, cartList.getData());
    }

    @Override
    public void tokenError(Status error) {
        // Hands token failures to BaseActivity's static handler.
        BaseActivity.tokenError(this, error);
    }
}
