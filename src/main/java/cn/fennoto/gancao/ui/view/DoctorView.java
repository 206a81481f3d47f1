package cn.fennoto.gancao.ui.view;

import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.ui.loading.BaseView;

/**
 * 医生
 */
public interface DoctorView extends BaseView {
	/**
	 * 显示电话/聊天医生
	 */
	void showDoctor(Doctor tel);

}
