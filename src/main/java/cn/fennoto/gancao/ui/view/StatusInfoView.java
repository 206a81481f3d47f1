package cn.fennoto.gancao.ui.view;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.loading.BaseView;

/**
 * 状态Info
 */
public interface StatusInfoView extends BaseView {
	/**
	 * 显示状态
	 */
	void showStatusInfo(Status data);
}
