package cn.fennoto.gancao.ui.view;

import cn.fennoto.gancao.models.entity.Order;
import cn.fennoto.gancao.ui.loading.BaseView;

/**
 * 订单
 */
public interface OrderView extends BaseView {
	/**
	 * 咨询订单
	 */
	void showOrder(Order order);
}
