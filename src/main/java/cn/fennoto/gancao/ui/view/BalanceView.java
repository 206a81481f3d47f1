package cn.fennoto.gancao.ui.view;

import cn.fennoto.gancao.models.entity.Balance;
import cn.fennoto.gancao.ui.loading.BaseView;

/**
 * 余额
 */
public interface BalanceView extends BaseView {
	/**
	 * 显示余额
	 */
	void showBalance(Balance balance);
}
