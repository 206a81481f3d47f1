/*
 * Receives WeChat payment results. onCreate and onNewIntent pass each incoming Intent to an IWXAPI
 * built with PayConfig.cacheKeyA, and that IWXAPI calls back onResp with this activity as the
 * handler. onResp reacts only to responses of type 5. On success it reads the purchase context
 * held in the wxinfo SharedPreferences and picks the next screen from the wxpay_skap value. Cancel
 * and failure codes go through returnToMall and then close the screen.
 */
package cn.fennoto.gancao.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.payutils.config.PayConfig;
import cn.fennoto.gancao.presenter.OrderService;
import cn.fennoto.gancao.presenter.impl.PaperPresenter;
import cn.fennoto.gancao.im.chat.ChatActivity;
import cn.fennoto.gancao.ui.activites.MainActivity;
import cn.fennoto.gancao.ui.activites.MallListActivity;
import cn.fennoto.gancao.ui.activites.TreatmentHistoryActivity;
import cn.fennoto.gancao.utils.LogUtil;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.UserProfileUtils;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付回调activity
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";
    private IWXAPI wxApi;
    /**
     * Page that PaymentNavigator opens in PasteActivity2 when the loaded Paper reports a positive
     * value.
     */
    public static final String ACTIVITY_URL = "http://203.0.113.1/activity_apps/index_send/user";
    /**
     * Recreated on every onResp, so it exists only after a response has arrived.
     */
    private  OrderService payPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);

        LogUtil.print(TAG);

        wxApi = WXAPIFactory.createWXAPI(this, PayConfig.cacheKeyA);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new Intent keeps getIntent() in step with the response the reused activity
        // is now handling.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        payPresenter=new PaperPresenter(new PaymentNavigator(this));


        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        // 5: 微信支付结果
        if (resp.getType() == 5) {
            // Only errCode -2, -1 and 0 are handled; any other code, or a response of another
            // type, leaves the activity open on the pay_result layout.
            switch (resp.errCode) {
                // -2 and -1 are handled the same way: an empty toast, a return to the mall list
                // for mall purchases, then finish.
                case -2:
                    ToastUtils.show3(this, "");
                    returnToMall();
                    finish();
                    break;
                case -1:
                    ToastUtils.show3(this, "");
                    returnToMall();
                    finish();
                    break;
                case 0:
                    // These values are only read here, and a missing key falls back to an empty
                    // string, so an unknown or absent wxpay_skap matches no branch and leaves the
                    // activity open.
                    SharedPreferences shpwx = getSharedPreferences("wxinfo", Context.MODE_PRIVATE);
                    String path = shpwx.getString("wxpay_skap", "");
                    String easeName = shpwx.getString("easeName", "");
                    String orderid=shpwx.getString("orderid","");
                    String nickName=shpwx.getString("nickname","");
                    String photo=shpwx.getString("photo","");
                    String value=shpwx.getString("type","");
                    String did= shpwx.getString("did","");
                    if ("BuyPrescriptionActivity".equals(path)) {
                        ToastUtils.show3(this, "您的订单支付成功");
                        // This branch calls no finish() itself; the presenter was given a
                        // PaymentNavigator wrapping this activity, and its setData expects a
                        // Paper.
                        payPresenter.loadPaper("ACTIVITY");
                        // refreshHelper is static and may be null, hence the check before
                        // refreshing.
                        if(TreatmentHistoryActivity.refreshHelper!=null)
                            TreatmentHistoryActivity.refreshHelper.refresh();
                    } else if ("BuyActivity".equals(path)) {
                        if("ADD".equals(value)){
                            final Intent it_add = new Intent(WXPayEntryActivity.this, cn.fennoto.gancao.ui.activites.AddHistoryActivity.class);
                            startActivity(it_add);
                            // After starting AddHistoryActivity this branch calls no finish() of
                            // its own.
                            App.getInstance().finishOtherActivities(MainActivity.instance);
                        }else if("THANK".equals(value)){
                            finish();
                        } else{
                            ToastUtils.show3(WXPayEntryActivity.this, "正在跳转至聊天界面");
                            // The contact is saved from the photo, nickname and easeName stored in
                            // wxinfo before ChatActivity starts.
                            UserProfileUtils.saveContact(photo, nickName, easeName);

                            final Intent it = new Intent(WXPayEntryActivity.this, ChatActivity.class);
                            it.putExtra("did", did);
                            it.putExtra("userId", easeName);
                            it.putExtra("", orderid);
                            it.putExtra("type", "0");
                            //传autosend这个参数，表示进入对话后要自动发送
                            it.putExtra("autosend","1");
                            it.putExtra("from","AdvisoryHistory");

                            startActivity(it);

                            finish();
                        }
                    }else if("RechargeActivity".equals(path)){
                        // A recharge leads to no further screen, so the activity just closes.
                        finish();
                    }else if("BuyMallActivity".equals(path)){

                        final Intent it = new Intent(WXPayEntryActivity.this,MallListActivity.class);

                        startActivity(it);

                        finish();
                    }
                    break;
            }
        }
    }

    /**
     * 回到商城
     */
    private void returnToMall() {
        // Reads the same wxinfo key as onResp; for any path other than BuyMallActivity nothing is
        // started, and the caller's finish() alone closes the screen.
        SharedPreferences shpwx = getSharedPreferences("wxinfo", Context.MODE_PRIVATE);
        String path = shpwx.getString("wxpay_skap", "");
        if ("BuyMallActivity".equals(path)) {
            final Intent it = new Intent(WXPayEntryActivity.this, MallListActivity.class);
            startActivity(it);
        }

    }
}
