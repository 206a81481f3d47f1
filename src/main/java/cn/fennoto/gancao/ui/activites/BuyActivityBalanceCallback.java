/*
 * Receives the user's balance for the purchase screen, keeps it on the activity as a two-decimal
 * string and shows it in the balance-payment label. Loading, error and token callbacks do nothing
 * here.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.Balance;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.BalanceView;
import cn.fennoto.gancao.utils.TextFormatUtils;

/**
 * 购买页-余额回调
 */
class BuyActivityBalanceCallback implements BalanceView {
    final BuyActivity activity;

    BuyActivityBalanceCallback(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showBalance(Balance balance) {
        //获取用户余额成功
        activity.balance = TextFormatUtils.keepTwoDecimals(balance.getData().getUser_money());
        // The label reads activity.balance, which was just assigned above, so the stored value and
        // the text shown stay in step.
        activity.balance_money.setText("余额支付：" + activity.balance + "元");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void tokenError(Status status) {

    }
}
