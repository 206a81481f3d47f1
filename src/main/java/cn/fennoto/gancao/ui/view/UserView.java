package cn.fennoto.gancao.ui.view;

import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.ui.loading.BaseView;

/**
 * 用户
 */
public interface UserView extends BaseView {
	/**
	 * 显示用户
	 */
	void showUser(User data);
}
