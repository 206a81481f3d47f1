/*
 * Declares three form operations; only loadPatient reports back, through a
 * FormPresenter.PatientListener.
 */
package cn.fennoto.gancao.presenter;

import cn.fennoto.gancao.presenter.impl.FormPresenter;

public interface FormContract {
    void loadForm(String id, String ip, String port);
    void loadFormById(String id);
    void loadPatient(String id, String ip, String host, String proxy, FormPresenter.PatientListener l);
}
