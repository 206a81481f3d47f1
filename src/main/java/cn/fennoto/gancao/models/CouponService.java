/*
 * Declares coupon calls keyed by a user token, with results delivered to Retrofit Callbacks.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Coupon;
import cn.fennoto.gancao.models.entity.CouponCancel;
import cn.fennoto.gancao.models.entity.CouponOne;
import cn.fennoto.gancao.models.entity.CouponSys;
import cn.fennoto.gancao.models.entity.Status;

import retrofit.Callback;

public interface CouponService {
  void getCouponSys(String token,
      String version, Callback<CouponSys> cb);

    void getCoupons(String token, String message,
                                                            Callback<Coupon> cb);

  /**
   * checkCoupon, getCouponOne and cancelCoupon take only the token, so no coupon id is passed to
   * them here.
   */
  void checkCoupon(String token, Callback<Status> cb);
  void getCouponOne(String token, Callback<CouponOne> cb);
  void cancelCoupon(String token, Callback<CouponCancel> cb);
  /**
   * useCoupon adds a message string and reports only a Status.
   */
  void useCoupon(String token, String message, Callback<Status> cb);
}
