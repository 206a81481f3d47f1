/*
 * Groups coupon operations: listing, fetching one, using, cancelling and redeeming a promo code.
 * Each is a single pass-through to the ApiService proxy from BaseModel. Result types differ per
 * call (CouponSys, Coupon, CouponOne, CouponCancel, Status), so callers must supply the matching
 * Callback type.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.CouponService;
import cn.fennoto.gancao.models.entity.Coupon;
import cn.fennoto.gancao.models.entity.CouponCancel;
import cn.fennoto.gancao.models.entity.CouponOne;
import cn.fennoto.gancao.models.entity.CouponSys;
import cn.fennoto.gancao.models.entity.Status;

import retrofit.Callback;

public class CouponModel extends BaseModel implements CouponService {

    @Override
    public void getCouponSys(String userId, String couponId, Callback<CouponSys> cb) {
        api.getCouponList(userId, couponId, cb);
    }

    @Override
    public void getCoupons(String userId, String status, Callback<Coupon> cb) {
        api.getUserCouponList(userId, status, cb);
    }

    @Override
    public void getCouponOne(String couponId, Callback<CouponOne> cb) {
        api.getCoupon(couponId, cb);
    }

    @Override
    public void useCoupon(String userId, String couponId, Callback<Status> cb) {
        api.useCoupon(userId, couponId, cb);
    }

    @Override
    public void cancelCoupon(String couponId, Callback<CouponCancel> cb) {
        api.cancelCoupon(couponId, cb);
    }

    @Override
    public void checkCoupon(String promo, Callback<Status> cb) {
        // The promo string is sent exactly as given, with no trimming or checking before the
        // request.
        api.exchangeCouponCode(promo, cb);
    }

}
