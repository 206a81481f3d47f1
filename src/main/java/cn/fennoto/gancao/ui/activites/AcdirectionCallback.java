/*
 * Handles the reply to a consult-direction request for the doctor screen. With no order it opens
 * BuyActivity when the doctor is online, or shows a toast when not; with an existing order it
 * opens the chat through the activity. Loading, error and token events go straight to
 * DoctorsInfoActivity. It reads the doctor, photo and nickname fields that DoctorInfoCallback
 * fills in.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Acdirection;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.TextFormatUtils;
import cn.fennoto.gancao.utils.ToastUtils;

class AcdirectionCallback implements DataView {
    final DoctorsInfoActivity activity;

    AcdirectionCallback(DoctorsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setData(Object mData) {
        // The cast assumes the presenter delivers an Acdirection; any other type throws
        // ClassCastException.
        handleAcdirection((Acdirection) mData);
    }

    @Override
    public void showLoading() {
        activity.showLoading();
    }

    @Override
    public void hideLoading() {
        activity.hideLoading();
    }

    @Override
    public void showError(String msg) {
        activity.showError(msg);
    }

    @Override
    public void tokenError(Status status) {
        activity.tokenError(status);
    }

    public void handleAcdirection(Acdirection acdirection) {
        // A reply with null data does nothing: no navigation and no message.
        if (acdirection.getData() != null) {
            // Only an orderid equal to the empty string takes the purchase path; a null orderid
            // fails this test and goes to the chat branch.
            if ("".equals(acdirection.getData().getOrderid())) {
                // 没有订单，跳转购买
                if ("1".equals(acdirection.getData().getIs_online())) {
                    Intent intent = new Intent(activity, BuyActivity.class);
                    intent.putExtra("tag", 2);
                    // Reads doctor set by DoctorInfoCallback, so the doctor must be bound
                    // before this response arrives.
                    intent.putExtra("title", activity.doctor.getNickname() + activity.getString(R.string.service_text));
                    // Example: a price_text that keepTwoDecimals formats to "50.00" is shown after
                    // the currency string in "money", while the raw price_text goes into the
                    // "price" extra.
                    String s = activity.getString(R.string.rmb) + TextFormatUtils.keepTwoDecimals(activity.doctor.getPrice_text());
                    intent.putExtra("photo", activity.doctor.getPhoto());
                    intent.putExtra("money", s);
                    intent.putExtra("did", activity.doctor.getId());
                    intent.putExtra("nickname", activity.doctor.getNickname());
                    intent.putExtra("price", activity.doctor.getPrice_text());
                    intent.putExtra("easeName", acdirection.getData().getDoctor_easename());
                    activity.startActivity(intent);
                } else {
                    ToastUtils.show3(activity, "医生不在线，不能咨询");
                }
            } else {
                // 已有订单，跳转会话页面
                activity.startChat(activity.photo, activity.nickname, acdirection.getData().getDoctor_easename(), acdirection.getData().getOrderid(), "0");
            }
        }
    }
}
