package cn.fennoto.gancao.ui.view;

import cn.fennoto.gancao.models.entity.AliPayQr;
import cn.fennoto.gancao.models.entity.Pay;
import cn.fennoto.gancao.models.entity.UserContact;
import cn.fennoto.gancao.models.entity.WxPayQr;
import cn.fennoto.gancao.ui.loading.BaseView;

/**
 * 支付
 */
public interface PayView extends BaseView {
    /**
     * 显示微信二维码
     */
    void showWxPayQr(WxPayQr wxPayQr);

    /**
     * 显示支付宝二维码
     */
    void showAliPayQr(AliPayQr aliPayQr);

    /**
     * 显示资金
     */
    void showPay(Pay pay);

    /**
     * 显示额外信息
     */
    void showUserContact(UserContact qqWxTel);
}
