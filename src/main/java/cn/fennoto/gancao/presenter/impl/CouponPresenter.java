/*
 * Drives the coupon screens: the coupon list goes to the DataView, while system coupons, one
 * coupon, and using, checking and cancelling coupons each report to a caller-supplied listener.
 * The constructor builds one callback object per reply type, each holding this presenter, and
 * every request method shows loading, stores its listener in a field and passes the matching
 * callback to CouponModel. The callbacks read the listener field when the reply arrives, so a
 * listener must be stored before the request is sent, and a later call replaces the listener that
 * an earlier pending request will use.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.CouponService;
import cn.fennoto.gancao.models.entity.Coupon;
import cn.fennoto.gancao.models.entity.CouponCancel;
import cn.fennoto.gancao.models.entity.CouponOne;
import cn.fennoto.gancao.models.entity.CouponSys;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.impl.CouponModel;
import cn.fennoto.gancao.presenter.CouponContract;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.Callback;
import retrofit.client.Response;

public class CouponPresenter extends BasePresenter<Coupon>
        implements CouponContract {

    private CouponService model;
    /**
     * Shared by requestStatusCoupon and requestStatus, which both reply through statusCallback, so
     * only the listener of the latest of the two calls is notified.
     */
    CouponStatusListener statusListener;
    CouponOneListener oneListener;
    CouponSysListener sysListener;
    CouponCancelListener cancelListener;
    /**
     * Created once in the constructor and reused by every request of its reply type.
     */
    Callback<Status> statusCallback;
    Callback<CouponOne> oneCallback;
    Callback<CouponSys> sysCallback;
    Callback<CouponCancel> cancelCallback;

    @Override
    public void success(Coupon coupon, Response response) {
        onCouponLoaded(coupon, response);
    }

    public CouponPresenter(DataView<Coupon> view) {
        super(view);
        statusCallback = new CouponStatusCallback(this);
        oneCallback = new CouponOneCallback(this);
        sysCallback = new CouponSysCallback(this);
        cancelCallback = new CouponCancelCallback(this);

        model = new CouponModel();
    }

    @Override
    public void requestCoupon(String token, String doctorId) {
        view.showLoading();
        model.getCoupons(token, doctorId, this);
    }

    @Override
    public void requestSysCoupon(String token, String doctorId,
                                 CouponSysListener listener) {
        view.showLoading();
        // Stored before the request so the field is already set when sysCallback runs.
        sysListener = listener;
        model.getCouponSys(token, doctorId, sysCallback);
    }

    @Override
    public void requestStatusCoupon(String token, String couponId,
                                    CouponStatusListener listener) {
        view.showLoading();
        statusListener = listener;
        model.useCoupon(token, couponId, statusCallback);
    }

    @Override
    public void requestOneCoupon(String token,
                                 CouponOneListener listener) {
        view.showLoading();
        oneListener = listener;
        model.getCouponOne(token, oneCallback);
    }

    @Override
    public void cancelCoupon(String token,
                             CouponCancelListener listener) {
        view.showLoading();
        cancelListener = listener;
        model.cancelCoupon(token, cancelCallback);
    }

    @Override
    public void requestStatus(String token,
                              CouponStatusListener listener) {
        view.showLoading();
        statusListener = listener;
        model.checkCoupon(token, statusCallback);

    }

    public interface CouponStatusListener {
        void onSuccess(Status status);
        void onFailure(Status status);
    }

    public interface CouponOneListener {
        void onSuccess(CouponOne couponOne);
        void onFailure(CouponOne couponOne);
    }

    public interface CouponSysListener {
        void onSuccess(CouponSys couponSys);
        void onFailure(CouponSys callback);
    }

    public interface CouponCancelListener {
        void onSuccess(CouponCancel callback);
        void onFailure(CouponCancel callback);
    }

    /**
     * Same status rule as the callbacks: -99 goes to tokenError, 1 to setData, and other codes
     * show the reply's message; a null reply only hides loading.
     */
    public void onCouponLoaded(Coupon coupon, Response response) {
        view.hideLoading();
        if (coupon != null) {
            if (coupon.getStatus() == -99) {
                view.tokenError(coupon);
            } else if (coupon.getStatus() == 1) {
                view.setData(coupon);
            } else {
                view.showError(coupon.getMsg());
            }
        }
    }

}
