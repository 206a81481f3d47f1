/*
 * Receives the Paper result that the payer's presenter delivers through setData and moves the user
 * on. If the result's data parses as a positive number, the user goes to a page in PasteActivity2;
 * otherwise the user goes to the treatment history screen. Either way the payment activity is
 * finished. The loading and error callbacks do nothing.
 */
package cn.fennoto.gancao.payutils.alipay;

import android.content.Intent;
import android.os.Bundle;

import cn.fennoto.gancao.models.entity.Paper;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.activites.TreatmentHistoryActivity;
import cn.fennoto.gancao.ui.activites.gaofangjie.PasteActivity2;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ToastUtils;

class PaperPayCallback implements DataView {
    final AlipayOrderPayer owner;

    PaperPayCallback(AlipayOrderPayer owner) {
        this.owner = owner;
    }

    @Override
    public void setData(Object data) {
        // Casts without checking, so any data that is not a Paper throws ClassCastException.
        handlePaper((Paper) data);
    }

    public void handlePaper(Paper data) {

        // Stays 0 if the data is missing or not a number, which sends the user to the history
        // screen.
        float f = 0 ;
        try {
            f = Float.parseFloat(
                    data.getData());
        }catch (Exception e){

        }

        if(f > 0){
            ToastUtils.show3(owner.activity,"正在跳转至活动页");
            Intent intent = new Intent(owner.activity, PasteActivity2.class);
            Bundle bundle  = new Bundle();
            bundle.putString("title",data.getTitle());
            // The title comes from the result, while the url on this path is always ACTIVITY_URL.
            bundle.putString("url",AlipayOrderPayer.ACTIVITY_URL);
            intent.putExtras(bundle);
            owner.activity.startActivity(intent);
            owner.activity.finish();

        }else {

            Intent intent = new Intent(owner.activity, TreatmentHistoryActivity.class);
            owner.activity.startActivity(intent);
            owner.activity.finish();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String e) {

    }

    @Override
    public void tokenError(Status errorInfo) {

    }
}
