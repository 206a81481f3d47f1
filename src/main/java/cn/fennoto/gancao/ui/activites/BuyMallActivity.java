/*
 * Confirms a mall order. It shows the cart items and total passed in the intent, fetches the
 * user's delivery addresses, and on commit sends the order through CartPresenter with a
 * BuyMallMsgCallback. The selected address feeds the address header, the order request and the
 * MallPayDialog. onActivityResult fills it in from the chooser and add-address screens. Once
 * orderId is set, commit opens payment again instead of creating another order.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.CartList;
import cn.fennoto.gancao.models.entity.UserAddr;
import cn.fennoto.gancao.presenter.AddrContract;
import cn.fennoto.gancao.presenter.CartContract;
import cn.fennoto.gancao.presenter.impl.CartPresenter;
import cn.fennoto.gancao.presenter.impl.UserAddrPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.MallCartOrderAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.ui.widgets.MallPayDialog;
import cn.fennoto.gancao.utils.BigDecimalUtil;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;

import java.util.List;

/**
 * 商城 确认订单: 收货地址和购物车选中的商品, 提交后生成订单, 再由 MallPayDialog 选择支付方式
 */
public class BuyMallActivity extends SwipeBackActivity implements View.OnClickListener, DataView {
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_MONEY = "money";
    public static final int REQUEST_ADDRESS = 1;
    /**
     * Static handle to the live screen. It is set in onCreate and cleared in onDestroy only while
     * it still points at this object, so destroying an older instance never clears a newer one.
     */
    public static BuyMallActivity instance;

    TextView tvAddress;
    private TextView tvName;
    private TextView tvPhone;
    private Button btnCommit;
    /**
     * Stays null until an address arrives. onClick uses null to pick the add-address screen over
     * the chooser, and commit refuses to run without it.
     */
    UserAddr.DataEntity selectedAddress;
    /**
     * While null, commit creates an order. Once set, commit skips straight to the payment dialog.
     */
    String orderId;
    private List<CartList.DataEntity> items;
    private AddrContract addressPresenter;
    private CartContract presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_mall);
        App.getInstance().addClosableActivity(this);
        instance = this;
        ToolbarHelper.getInstance().setupToolbar(this, "确认订单", R.mipmap.mall_back, new BuyMallBackClick(this));
        initViews();
        // addressPresenter is only created inside initViews, so this fetch has to come after that
        // call.
        addressPresenter.fetchAddrList("999", "0", "timeline", "desc");
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initViews() {
        RelativeLayout rlLocation = (RelativeLayout) findViewById(R.id.rlLocation);
        tvName = (TextView) findViewById(R.id.tvName);
        tvPhone = (TextView) findViewById(R.id.tvPhone);
        tvAddress = (TextView) findViewById(R.id.tvAddress);
        btnCommit = (Button) findViewById(R.id.btnCommit);
        rlLocation.setOnClickListener(this);
        btnCommit.setOnClickListener(this);

        // The cart items arrive as a Serializable list, and commitTrade iterates it. A caller that
        // omits the extra leaves this null.
        items = (List<CartList.DataEntity>) getIntent().getSerializableExtra(EXTRA_DATA);
        ((ListView) findViewById(R.id.listView)).setAdapter(new MallCartOrderAdapter(this, items));
        // Without the extra the total is 0, and the label still shows with a zero amount.
        double money = getIntent().getDoubleExtra(EXTRA_MONEY, 0);
        ((TextView) findViewById(R.id.tvMoney)).setText("合计: ￥" + BigDecimalUtil.formatAmount(money));
        // 运费说明来自商城首页加载的配置
        if (App.expressage != null && App.expressage.getData() != null
                && App.expressage.getData().getMall_post_fee() != null) {
            ((TextView) findViewById(R.id.tv_expressage)).setText(App.expressage.getData().getMall_post_fee().getComment());
        }

        // Address results go to a separate callback object. The cart presenter reports loading and
        // errors to this activity as its DataView.
        addressPresenter = new UserAddrPresenter(new BuyMallAddressCallback(this));
        presenter = new CartPresenter(this);
    }

    /**
     * Needs selectedAddress to be non-null. When addr is empty, the label shows only the prefix,
     * and commit still refuses the order.
     */
    final void showAddress() {
        tvName.setText(selectedAddress.getRealname());
        tvPhone.setText(selectedAddress.getPhone());
        if (!TextUtils.isEmpty(selectedAddress.getAddr())) {
            tvAddress.setText("地址: " + selectedAddress.getAddr_name() + selectedAddress.getAddr());
        } else {
            tvAddress.setText("地址: ");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlLocation:
                if (selectedAddress != null) {
                    // Both branches use REQUEST_ADDRESS, so onActivityResult handles the address
                    // from either screen the same way.
                    startActivityForResult(new Intent(this, MallChooseReceiveActivity.class), REQUEST_ADDRESS);
                } else {
                    startActivityForResult(new Intent(this, MallAddReceiveInfoActivity.class)
                            .putExtra(MallAddReceiveInfoActivity.EXTRA_FROM, "BuyMallActivity"), REQUEST_ADDRESS);
                }
                break;
            case R.id.btnCommit:
                // An address without addr text counts as no address.
                if (selectedAddress == null || TextUtils.isEmpty(selectedAddress.getAddr())) {
                    ToastUtils.show3(this, "请选择收货信息");
                } else if (orderId != null) {
                    // 订单已生成, 只需重新选择支付方式
                    payChosen();
                } else {
                    commitTrade();
                }
                break;
        }
    }

    /**
     * Sums quantities and joins cart ids. For example, items with qty "2" and "3" and ids 11 and
     * 12 give totalNum 5 and carts "11,12". A non-numeric quantity is skipped, but its id is still
     * sent.
     */
    private void commitTrade() {
        int totalNum = 0;
        StringBuilder carts = new StringBuilder();
        for (CartList.DataEntity item : items) {
            try {
                totalNum += Integer.parseInt(item.getQty());
            } catch (NumberFormatException e) {
                // a quantity that is not a number adds nothing
            }
            // A comma goes in front of every id except the first, so no separator leads or trails.
            carts.append(carts.length() > 0 ? "," : "").append(item.getId());
        }
        // The address text is addr_name followed by addr, built the same way as in payChosen so
        // the order and payment see the same string.
        presenter.loadMsg(UserPrefs.getNickname2(this), "1", String.valueOf(totalNum),
                selectedAddress.getRealname(), selectedAddress.getAddr_name() + selectedAddress.getAddr(),
                selectedAddress.getPhone(), "0", carts.toString(), new BuyMallMsgCallback(this));
    }

    /**
     * 订单已生成: 弹出支付方式
     */
    final void payChosen() {
        // Needs orderId and selectedAddress to be set. A new dialog is built on every call, so
        // each tap starts payment afresh for the same order.
        MallPayDialog payDialog = new MallPayDialog();
        payDialog.init(this, btnCommit, orderId, selectedAddress.getRealname(),
                selectedAddress.getAddr_name() + selectedAddress.getAddr(), selectedAddress.getPhone());
        payDialog.beginPayment();
    }

    /**
     * Order results are delivered to the BuyMallMsgCallback passed in commitTrade, so this method
     * does nothing.
     */
    @Override
    public void setData(Object data) {
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the current address unchanged.
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK && data != null) {
            UserAddr.DataEntity dataEntity = (UserAddr.DataEntity) data.getSerializableExtra("data");
            if (dataEntity != null) {
                selectedAddress = dataEntity;
                showAddress();
            } else {
                // An OK result without an address object triggers a fresh fetch of the address
                // list, using the same arguments as onCreate.
                addressPresenter.fetchAddrList("999", "0", "timeline", "desc");
            }
        }
    }
}
