/*
 * A Robolectric shadow of WXAPIFactory that hands the app an IWXAPI reporting no WeChat app
 * installed and sending nothing. When handleIntent is called, it synchronously delivers a pay
 * response carrying the errCode a test set beforehand.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-only: as the WeChat stand-in (nothing installed, nothing sent), except that the pay-result screen
 * is handed a pay answer (type 5) with errCode {@link #errCode}.
 */
@Implements(WXAPIFactory.class)
public class WxPaidShadow {

    /**
     * Static, so it must be set before the screen handles its intent, and it keeps its value
     * across tests.
     */
    static int errCode;

    @Implementation
    protected static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                // Reports WeChat as absent.
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // Reports every request as not sent.
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                // Built per call so each delivery carries the errCode current at that moment.
                BaseResp resp = new BaseResp() {
                    @Override
                    public int getType() {
                        return 5;
                    }
                };
                resp.errCode = errCode;
                // The handler is called inside handleIntent itself, before it returns, so the
                // result is applied synchronously.
                handler.onResp(resp);
                return true;
            }
        };
    }
}
