/*
 * Handles the messages that the payer's worker threads post, on the thread that owns
 * resultHandler. A what-1 message carries the raw SDK result string, which PayResult parses. On
 * success the next step depends on the payer's payType; on failure a toast is shown. A what-2
 * message carries the account-check boolean, which is only shown in a toast.
 */
package cn.fennoto.gancao.payutils.alipay;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.ui.activites.AddHistoryActivity;
import cn.fennoto.gancao.ui.activites.BuyActivity;
import cn.fennoto.gancao.ui.activites.MainActivity;
import cn.fennoto.gancao.ui.activites.MallListActivity;
import cn.fennoto.gancao.ui.activites.TreatmentHistoryActivity;
import cn.fennoto.gancao.utils.ToastUtils;

class PayResultHandler implements Handler.Callback {
    final AlipayOrderPayer owner;

    PayResultHandler(AlipayOrderPayer owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // 支付结果
            case 1: {
                // The cast relies on PayRunnable putting a String in obj for what 1.
                PayResult payResult = new PayResult((String) msg.obj);
                payResult.parseResult();
                String resultStatus = payResult.getResultStatus();
                // resultStatus 为“9000”表示支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Treatment payments start the presenter's paper load, and PaperPayCallback
                    // later uses its result to pick the next screen. The history list refreshes
                    // only if its static helper is set. Types with no branch here, such as
                    // TYPE_ACTIVITY, do nothing on success.
                    if (owner.payType == AlipayOrderPayer.TYPE_TREATMENT) {
                        owner.orderService.loadPaper("ACTIVITY");
                        Toast.makeText(owner.activity, "您的订单支付成功", Toast.LENGTH_SHORT).show();
                        if (TreatmentHistoryActivity.refreshHelper != null) {
                            TreatmentHistoryActivity.refreshHelper.refresh();
                        }
                    } else if (owner.payType == AlipayOrderPayer.TYPE_BUY) {
                        // The cast below assumes the activity is a BuyActivity, so TYPE_BUY must
                        // only be used from that screen.
                        ToastUtils.show3(owner.activity, "正在跳转至聊天界面");
                        ((BuyActivity) owner.activity).navigateToChat();
                        owner.activity.finish();
                    } else if (owner.payType == 6) {
                        owner.activity.finish();
                    } else if (owner.payType == 5) {
                        // Opens AddHistoryActivity and then calls App.finishOtherActivities with
                        // MainActivity.instance, rather than finishing this activity directly.
                        Intent intent = new Intent(owner.activity, AddHistoryActivity.class);
                        owner.activity.startActivity(intent);
                        App.getInstance().finishOtherActivities(MainActivity.instance);
                    } else if (owner.payType == 7) {
                        owner.activity.finish();
                    } else if (owner.payType == 11) {
                        owner.activity.startActivity(new Intent(owner.activity, MallListActivity.class));
                        owner.activity.finish();
                    }

                } else {
                    // “8000”表示支付结果确认中
                    if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(owner.activity, "支付结果确认中", Toast.LENGTH_SHORT).show();

                    } else {
                        // 其他值视为未支付成功
                        Toast.makeText(owner.activity, "该订单尚未支付成功", Toast.LENGTH_SHORT).show();
                        // Type 11 leaves for the mall list on failure as well as on success. A
                        // pending result (8000) stays on the current screen.
                        if (owner.payType == 11) {
                            owner.activity.startActivity(new Intent(owner.activity, MallListActivity.class));
                            owner.activity.finish();
                        }

                    }
                }
                break;
            }
            // 账户检查结果
            case 2: {
                Toast.makeText(owner.activity, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                break;
        }

        // Returning false leaves the message unconsumed, so Handler's own handleMessage also runs;
        // for a plain Handler, that does nothing.
        return false;
    }
}
