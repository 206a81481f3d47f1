/*
 * Displays one mall order passed in through the intent under DATA_KEY and lets the user pay for
 * it. onCreate binds the views, registers with App as a closable activity, sets up the toolbar and
 * wires the pay button in initViews. It then calls showOrder, which reads the serialized order and
 * fills in the receiver, logistics, item list and amount fields. The order read there is kept in a
 * field that onClick uses to build the payment dialog on the first tap and reuse it afterwards.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.MallOrder;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.MallCartOrderAdapter;
import cn.fennoto.gancao.ui.widgets.MallPayDialog;
import cn.fennoto.gancao.ui.widgets.MyListView;
import cn.fennoto.gancao.utils.ToolbarHelper;

public class MallDetailActivity extends SwipeBackActivity implements View.OnClickListener {

    public static final String DATA_KEY = "data";

    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.llBottom)
    LinearLayout llBottom;
    @Bind(R.id.imgLocation)
    ImageView imgLocation;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.imgNext1)
    ImageView imgNext1;
    @Bind(R.id.rlLocation)
    RelativeLayout rlLocation;
    @Bind(R.id.tvNoNu)
    TextView tvNoNu;
    @Bind(R.id.tvNuName)
    TextView tvNuName;
    @Bind(R.id.tvNuId)
    TextView tvNuId;
    @Bind(R.id.llNu)
    LinearLayout llNu;
    @Bind(R.id.listView)
    MyListView listView;
    @Bind(R.id.tvExpressage)
    TextView tvExpressage;
    @Bind(R.id.tvCount)
    TextView tvCount;
    @Bind(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @Bind(R.id.tvPayMoney)
    TextView tvPayMoney;
    @Bind(R.id.tvOrderId)
    TextView tvOrderId;
    @Bind(R.id.tvOrderStatus)
    TextView tvOrderStatus;
    @Bind(R.id.tvOrderTime)
    TextView tvOrderTime;
    @Bind(R.id.btnCommit)
    Button btnCommit;

    /**
     * Null until showOrder runs, and it stays null if the intent carried no order; in that case
     * the pay button does nothing.
     */
    MallOrder.DataEntity order;
    private MallPayDialog payDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_detail);
        ButterKnife.bind(this);
        scrollView.smoothScrollBy(0, 0);
        // Registers with App's closable list, the same list that MallHomeActivity's back button
        // asks App to finish.
        App.getInstance().addClosableActivity(this);

        ToolbarHelper.getInstance().setupToolbar(this, "订单详情", R.mipmap.mall_back, new MallDetailBackListener(this));

        initViews();

        showOrder();
    }

    private void showOrder() {
        order = (MallOrder.DataEntity) getIntent().getSerializableExtra(DATA_KEY);

        if (order != null) {
            // The bottom pay bar appears only when the status string is exactly "1". Any other
            // value, including null, hides it.
            if ("1".equals(order.getStatus_order()))
                llBottom.setVisibility(View.VISIBLE);
            else
                llBottom.setVisibility(View.GONE);
            // The forward arrow is hidden because nothing on this screen listens for taps on the
            // address row.
            imgNext1.setVisibility(View.GONE);
            tvName.setText(order.getReceiver_name());
            tvPhone.setText(order.getReceiver_phone());
            tvAddress.setText("地址: " + order.getReceiver_addr());

            tvOrderId.setText(order.getOrderid());
            tvOrderStatus.setText(order.getStatus_order_str());
            tvOrderTime.setText(order.getCreated());

            // A tracking number counts as absent when it is null, empty or the string "0". In that
            // case the no-tracking text is shown instead of the carrier and number.
            if (TextUtils.isEmpty(order.getNu()) || "0".equals(order.getNu())) {
                tvNoNu.setVisibility(View.VISIBLE);
                llNu.setVisibility(View.GONE);
            } else {
                tvNoNu.setVisibility(View.GONE);
                llNu.setVisibility(View.VISIBLE);

                tvNuName.setText(order.getLogistics_company_str());
                tvNuId.setText(order.getNu());
            }

            // The count is the size of the order's item list, so three entries shows "3". When the
            // list is null, the count text and the adapter are both left unset.
            if (order.getOrders() != null) {
                tvCount.setText(order.getOrders().size() + "");

                MallCartOrderAdapter adapter = new MallCartOrderAdapter(this, order.getOrders());
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new MallDetailItemClickListener(this));
            }

            // A has_post_fee of "1" shows the free-shipping text; any other value shows the post
            // fee after a fullwidth yen sign.
            if ("1".equals(order.getHas_post_fee()))
                tvExpressage.setText("包邮");
            else
                tvExpressage.setText("\uffe5 " + order.getPost_fee());

            // The total and the amount to pay both display the same payment value.
            tvTotalMoney.setText("\uffe5 " + order.getPayment());
            tvPayMoney.setText("\uffe5 " + order.getPayment());
        }
    }

    @Override
    protected void initViews() {
        btnCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCommit:
                if (order != null) {
                    // The dialog is created and given the order id and receiver details only on
                    // the first tap. Later taps reuse the same instance and call beginPayment
                    // again.
                    if (payDialog == null) {
                        payDialog = new MallPayDialog();
                        payDialog.init(this, btnCommit, order.getOrderid(), order.getReceiver_name(), order.getReceiver_addr(), order.getReceiver_phone());
                    }
                    payDialog.beginPayment();
                }
                break;
        }
    }
}
