package cn.fennoto.gancao.payutils.alipayQr;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final PayQrActivity activity;

    BackClickListener(PayQrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
