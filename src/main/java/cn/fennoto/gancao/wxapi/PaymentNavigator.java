/*
 * Turns the Paper loaded after a successful WeChat payment into the next screen for
 * WXPayEntryActivity, then closes that activity. Of the DataView callbacks only setData does
 * anything; the loading, error and token callbacks are empty.
 */
package cn.fennoto.gancao.wxapi;

import android.content.Intent;
import android.os.Bundle;

import cn.fennoto.gancao.models.entity.Paper;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.activites.TreatmentHistoryActivity;
import cn.fennoto.gancao.ui.activites.gaofangjie.PasteActivity2;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ToastUtils;

class PaymentNavigator implements DataView {
    /**
     * The payment callback screen, used as the Context for each Intent and finished after either
     * navigation.
     */
    final WXPayEntryActivity activity;

    PaymentNavigator(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String err) {

    }

    @Override
    public void setData(Object data) {
        // Data that is not a Paper fails this cast with ClassCastException.
        Paper paper = (Paper) data;
        navigateAfterPay(paper);
    }

    /**
     * 支付完成后跳转
     */
    public void navigateAfterPay(Paper paper) {
        // Starts at 0, so a null, empty or non-numeric getData() throws into the empty catch and
        // takes the history branch; "2.5" opens the activity page, while "0" or "abc" opens
        // TreatmentHistoryActivity.
        float data = 0;
        try {
            data = Float.parseFloat(paper.getData());
        } catch (Exception e) {
        }
        if (data > 0) {
            ToastUtils.show3(activity, "正在跳转至活动页");
            Intent intent2 = new Intent(activity, PasteActivity2.class);
            Bundle bundle2 = new Bundle();
            bundle2.putString("title", paper.getTitle());
            bundle2.putString("url", WXPayEntryActivity.ACTIVITY_URL);
            intent2.putExtras(bundle2);
            activity.startActivity(intent2);
            activity.finish();
        } else {
            Intent intent = new Intent(activity, TreatmentHistoryActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }

    }

    @Override
    public void tokenError(Status paper) {

    }

}
