/*
 * Decides where to go after a purchase from a Paper response delivered through setData. If its
 * data parses to a positive number, it opens PasteActivity2 with the response title and a fixed
 * page, then closes the treatment history screen and this one. Otherwise it only finishes this
 * activity. Loading and error events are ignored.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.os.Bundle;

import cn.fennoto.gancao.models.entity.Paper;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.activites.gaofangjie.PasteActivity2;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ToastUtils;

class BuyPrescriptionPaperCallback implements DataView {
    final BuyPrescriptionActivity activity;

    BuyPrescriptionPaperCallback(BuyPrescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setData(Object data) { handlePaperResult((Paper) data); }

    public void handlePaperResult(Paper data) {
        // Any value that fails to parse, such as null or non-numeric text, is swallowed by the
        // catch and leaves time at 0, so the activity simply finishes.
        float time = 0;
        try {
            time = Float.parseFloat(data.getData());
        } catch (Exception e) {
        }
        if (time > 0) {
            ToastUtils.show3(activity, "正在跳转至活动页");
            Intent intent = new Intent(activity, PasteActivity2.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", data.getTitle());
            bundle.putString("url", "http://203.0.113.1/activity_apps/index_send/user");
            intent.putExtras(bundle);
            activity.startActivity(intent);
            // The static instance is null when no TreatmentHistoryActivity is alive; the check
            // prevents a NullPointerException before that screen is finished along with this one.
            if (TreatmentHistoryActivity.instance != null)
                TreatmentHistoryActivity.instance.finish();
            activity.finish();
        } else {
            activity.finish();
        }
    }

    @Override public void showLoading() {}
    @Override public void hideLoading() {}
    @Override public void showError(String error) {}
    @Override public void tokenError(Status status) {}
}
