/*
 * Reports as a toast whether claiming a single coupon through CouponSysCallback succeeded; the
 * response body is not read in either case.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.CouponOne;
import cn.fennoto.gancao.presenter.impl.CouponPresenter;
import cn.fennoto.gancao.utils.ToastUtils;

class CouponOneCallback implements CouponPresenter.CouponOneListener {
    final CouponSysCallback parent;

    CouponOneCallback(CouponSysCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(CouponOne arg) {
        ToastUtils.show3(parent.activity, "优惠券领取成功");
    }

    @Override
    public void onFailure(CouponOne arg) {
        ToastUtils.show3(parent.activity, "优惠券领取失败");
    }
}
