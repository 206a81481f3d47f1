/*
 * Shows a read-only coupon list, opened from the expired-coupons link in CouponActivity. onCreate
 * reuses CouponActivity's layout, binds the list, builds the presenter and adapter around
 * couponList, then requests coupons with "0"; the reply comes through setData to showCoupons.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.widget.ListView;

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
 * 优惠券过期
 */
public class CouponOverActivity extends SwipeBackActivity implements DataView {

    @Bind(R.id.lvList)
    ListView lvList;

    private CouponContract couponPresenter;
    private List<Coupon.DataEntity> couponList;
    private CouponAdapter couponAdapter;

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
                .setupToolbar(this, "优惠券", R.mipmap.back, new CouponOverBackListener(this));
        couponPresenter = new CouponPresenter(this);
        couponList = new ArrayList<>();
        // Passes "" as the order id, as CouponActivity does when no order id was given.
        couponAdapter = new CouponAdapter(this, couponList, "");
        lvList.setAdapter(couponAdapter);
        couponPresenter.requestCoupon("0", "");
    }

    public void showCoupons(Coupon coupon) {
        // Null data leaves the list unchanged; this page shows no empty state.
        if (coupon.getData() != null) {
            // Refilled in place because the adapter holds this same list.
            couponList.clear();
            couponList.addAll(coupon.getData());
            couponAdapter.notifyDataSetChanged();
        }
    }
}
