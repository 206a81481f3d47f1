/*
 * Runs the SDK's account-existence check on a worker thread, because it may block, and posts the
 * boolean result to the owner's resultHandler.
 */
package cn.fennoto.gancao.payutils.alipay;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AccountCheckRunnable implements Runnable{

    final AlipayOrderPayer owner ;
    AccountCheckRunnable(AlipayOrderPayer owner){
        this.owner = owner ;
    }
    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask payTask = new PayTask(owner.activity);
        // 调用查询接口，获取查询结果
        boolean isExist = payTask.checkAccountIfExist();

        Message msg = new Message();
        // PayResultHandler treats what 2 as the account-check result and shows obj in a toast.
        msg.what = 2;
        msg.obj = isExist;
        owner.resultHandler.sendMessage(msg);
    }
}
