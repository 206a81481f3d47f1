/*
 * Lists the user's coupons in one of two modes set by the EXTRA_ORDER_ID extra. With no order id
 * the page only browses: a footer link to the expired coupons page is added and system coupons are
 * requested as well. With an order id, a cancel row and an item click listener are enabled for
 * that order. Results come back through setData to showCoupons, which refills the shared
 * couponList and switches between the list and the empty view; the options menu opens a dialog
 * with a text field whose buttons are handled by separate listeners.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Coupon;
import cn.fennoto.gancao.presenter.CouponContract;
import cn.fennoto.gancao.presenter.impl.CouponPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.CouponAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券页面
 */
public class CouponActivity extends SwipeBackActivity implements View.OnClickListener, DataView {

    public static final String TYPE_COMMON = "COMMON";//通用类型
    public static final String TYPE_RECIPEL_CREAM = "RECIPEL_CREAM";
    public static final String TYPE_REGISTRATION = "REGISTRATION";//挂号类型
    public static final String TYPE_INQUIRY = "INQUIRY";//图文问诊类型
    public static final String TYPE_CREAM = "CREAM";
    public static final String TYPE_RECIPEL = "RECIPEL";//处方开药
    /**
     * Empty or absent selects browse mode; otherwise the id goes into the coupon request.
     */
    public static final String EXTRA_ORDER_ID = "orderid";
    public static final String EXTRA_DATA = "data";
    @Bind(R.id.lvList)
    ListView lvList;
    @Bind(R.id.llCancel)
    LinearLayout llCancel;//取消优惠劵
    @Bind(R.id.empty)
    RelativeLayout mEmpty;
    @Bind(R.id.empty_img)
    ImageView mEmptyImg;
    @Bind(R.id.empty_txt)
    TextView mEmptyTxt;
    private LinearLayout ruleLayout;//使用规则
    private TextView overText;//优惠券过期

    CouponContract couponPresenter;
    List<Coupon.DataEntity> couponList;
    private CouponAdapter couponAdapter;
    /**
     * Read before bindClickListeners, which passes it to the adapter and uses it to decide on the
     * footer.
     */
    String orderId;
    /**
     * Kept so showCoupons can reveal it; it is attached to the list only in browse mode.
     */
    private View footView;

    @Override
    public void setData(Object data) {
        showCoupons((Coupon) data);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);
        App.getInstance().addActivity(this);
        ToolbarHelper.getInstance()
                .setupToolbar(this, "优惠券", R.mipmap.back, new CouponBackListener(this));

        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        // This also creates couponPresenter, so both requests below must come after it.
        bindClickListeners();
        if (TextUtils.isEmpty(orderId)) {
            //获取优惠券列表
            couponPresenter.requestCoupon("1", "");
            loadCoupons();
        } else {
            //获取优惠券列表
            llCancel.setVisibility(View.VISIBLE);
            llCancel.setOnClickListener(new CouponConfirmListener(this));
            couponPresenter.requestCoupon("1", orderId);
            lvList.setOnItemClickListener(new CouponItemClickListener(this));
        }
    }

    @Override protected void bindClickListeners() {
        //listview顶部view
        View headView = getLayoutInflater().inflate(R.layout.view_coupon_head, null);
        ruleLayout = (LinearLayout) headView.findViewById(R.id.llRule);
        ruleLayout.setOnClickListener(this);
        footView = getLayoutInflater().inflate(R.layout.view_coupon_foot, null);
        overText = (TextView) footView.findViewById(R.id.tvOver);
        overText.setOnClickListener(this);

        couponPresenter = new CouponPresenter(this);
        couponList = new ArrayList<>();
        couponAdapter = new CouponAdapter(this, couponList, orderId);
        // Header and footer are added before setAdapter; older ListView versions throw if headers
        // are added after the adapter is set.
        lvList.addHeaderView(headView);
        if (TextUtils.isEmpty(orderId)) {
            lvList.addFooterView(footView);
            // Hidden until showCoupons receives data.
            footView.setVisibility(View.GONE);
        }
        lvList.setAdapter(couponAdapter);
    }

    private void loadCoupons() {
        // Asks for 10 system coupons starting at "0"; the reply goes to CouponSysCallback, not to
        // setData.
        couponPresenter.requestSysCoupon("10", "0", new CouponSysCallback(this));
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOver:
                ToolbarHelper.getInstance().startActivityNewTask(this, CouponOverActivity.class);
                break;
            case R.id.llRule:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("webtitle", "如何使用优惠券");
                intent.putExtra("weburl", "http://203.0.113.10/coupon");
                startActivity(intent);
                break;
        }
    }

    public void showCoupons(Coupon coupon) {
        if (coupon.getData() != null) {
            // Revealing a footer that is not attached to the list, as in order mode, has no
            // visible effect.
            footView.setVisibility(View.VISIBLE);
            lvList.setVisibility(View.VISIBLE);
            mEmpty.setVisibility(View.GONE);
            // The cancel row comes back only in order mode, undoing the empty branch that hides
            // it.
            if (!TextUtils.isEmpty(orderId)) {
                llCancel.setVisibility(View.VISIBLE);
            }
            // The contents are replaced in place because the adapter holds this same list
            // instance.
            couponList.clear();
            couponList.addAll(coupon.getData());
            couponAdapter.notifyDataSetChanged();
        } else {
            // Hiding the list also hides its header and footer.
            lvList.setVisibility(View.GONE);
            llCancel.setVisibility(View.GONE);
            mEmpty.setVisibility(View.VISIBLE);
            mEmptyImg.setImageResource(R.mipmap.no_discount);
            mEmptyTxt.setText("无优惠劵");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_change, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_change:
                View view = getLayoutInflater().inflate(R.layout.dialog_coupon_get,null);
                TextView cancel = (TextView) view.findViewById(R.id.tvCancel);
                TextView confirm = (TextView) view.findViewById(R.id.tvConfirm);
                EditText coupon= (EditText) view.findViewById(R.id.editNum);
                AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
                dialog.show();
                // Focus goes to the field now; the 100 ms delay lets the dialog appear before
                // CouponShowKeyboardRunnable runs with that field.
                coupon.requestFocus();
                new Handler().postDelayed(new CouponShowKeyboardRunnable(this,coupon),100);

                // Both buttons get the field and the dialog, so their listeners can read the input
                // and close the dialog.
                cancel.setOnClickListener(new CouponCancelDialogListener(this,coupon,dialog));
                confirm.setOnClickListener(new CouponSubmitDialogListener(this,coupon,dialog));
                break;
        }

        return super.onOptionsItemSelected(item);
    }

}
