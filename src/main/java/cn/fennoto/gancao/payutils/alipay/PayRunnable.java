/*
 * Calls the SDK's blocking pay method with the signed order string on a worker thread. It then
 * posts the raw result string to the owner's resultHandler as a what-1 message.
 */
package cn.fennoto.gancao.payutils.alipay;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class PayRunnable implements Runnable{
    final String payInfo ;
    final AlipayOrderPayer owner ;

    PayRunnable(AlipayOrderPayer owner, String payInfo) {
        this.owner = owner;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {

        PayTask alipay = new PayTask(owner.activity);
        // 调用支付接口，获取支付结果
        String result = alipay.pay(payInfo);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        owner.resultHandler.sendMessage(msg);
    }
}
