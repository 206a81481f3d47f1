package cn.fennoto.gancao.ui.view;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.loading.BaseView;

/**
 * 状态
 */
public interface StatusView extends BaseView {
	/**
	 * 显示状态
	 */
	void showStatus(Status status);
}
