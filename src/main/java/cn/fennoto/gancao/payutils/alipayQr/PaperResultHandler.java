/*
 * Decides where to go after a QR payment succeeds, based on the Paper that a presenter passes to
 * setData. Only setData acts: the loading, error and token callbacks do nothing, so a failed paper
 * request leaves the user on the pay screen.
 */
package cn.fennoto.gancao.payutils.alipayQr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.models.entity.Paper;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.activites.MainActivity;
import cn.fennoto.gancao.ui.activites.TreatmentHistoryActivity;
import cn.fennoto.gancao.ui.activites.gaofangjie.PasteActivity2;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ToastUtils;

/**
 * 支付成功后, 判断是否要跳转到活动页 (支付宝和微信的扫码支付页共用)
 */
public class PaperResultHandler implements DataView {
    final Activity activity;

    public PaperResultHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setData(Object bean) {
        // The bean must be a Paper; any other type throws ClassCastException here.
        Paper paper = (Paper) bean;
        navigateByPaper(paper);
    }

    public void navigateByPaper(Paper paper) {
        // Missing or non-numeric data, or a null paper, is swallowed and leaves sign at 0. For
        // example, "1" opens the activity page, while "0" or "abc" opens the treatment history.
        float sign = 0;
        try {
            sign = Float.parseFloat(paper.getData());
        } catch (Exception e) {
        }
        if (sign > 0) {
            ToastUtils.show3(activity, "正在跳转至活动页");
            Intent intent = new Intent(activity, PasteActivity2.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", paper.getTitle());
            bundle.putString("url", PayQrActivity.indexSendUrl);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            // Other activities are finished through App, with MainActivity.instance passed in, and
            // then this activity finishes too.
            App.getInstance().finishOtherActivities(MainActivity.instance);
            activity.finish();
        } else {
            Intent intent = new Intent(activity, TreatmentHistoryActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void showError(String errorMsg) {
    }

    @Override
    public void tokenError(Status errorMsg) {
    }
}
