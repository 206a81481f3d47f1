/*
 * Declares six coupon operations keyed by string ids. All but requestCoupon report through a
 * CouponPresenter listener, and requestStatusCoupon and requestStatus share CouponStatusListener.
 */
package cn.fennoto.gancao.presenter;

import cn.fennoto.gancao.presenter.impl.CouponPresenter.CouponCancelListener;
import cn.fennoto.gancao.presenter.impl.CouponPresenter.CouponOneListener;
import cn.fennoto.gancao.presenter.impl.CouponPresenter.CouponStatusListener;
import cn.fennoto.gancao.presenter.impl.CouponPresenter.CouponSysListener;

public interface CouponContract {
    void requestCoupon(String id, String ip);
    void requestStatusCoupon(String id, String ip, CouponStatusListener l);
    void requestSysCoupon(String id, String ip, CouponSysListener l);
    void requestOneCoupon(String id, CouponOneListener l);
    /**
     * Takes the same listener type as requestStatusCoupon but has no ip argument.
     */
    void requestStatus(String id, CouponStatusListener l);
    void cancelCoupon(String id, CouponCancelListener l);
}
