/*
 * Loads patient forms and adds patients. The two form requests pass the presenter itself as
 * callback and land in handleForm. loadPatient stores a PatientListener and uses PatientCallback,
 * which reads that listener back from this presenter. Only the latest PatientListener is kept.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.PatientFormService;
import cn.fennoto.gancao.models.entity.Form;
import cn.fennoto.gancao.models.entity.Patient;
import cn.fennoto.gancao.models.impl.FormModelImpl;
import cn.fennoto.gancao.presenter.FormContract;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.Callback;
import retrofit.client.Response;

public class FormPresenter extends BasePresenter<Form> implements FormContract {

    private PatientFormService formModel;
    PatientListener patientListener;
    /**
     * Built once per presenter and reused for every addPatient request.
     */
    Callback<Patient> patientCallback = new PatientCallback(this);

    public interface PatientListener {
        void onSuccess(Patient patient);

        void onFailure(Patient patient);
    }

    public FormPresenter(DataView<Form> formView) {
        super(formView);
        formModel = new FormModelImpl();
    }

    @Override
    public void loadForm(String userId, String type, String formCode) {
        view.showLoading();
        formModel.getPatientForm(userId, type, formCode, this);
    }

    @Override
    public void loadPatient(String userId, String name, String sex, String tel, PatientListener patientListener) {
        // The listener is stored before the request so the callback can reach it.
        view.showLoading();
        this.patientListener = patientListener;
        formModel.addPatient(userId, name, sex, tel, patientCallback);
    }

    @Override
    public void loadFormById(String formCode) {
        view.showLoading();
        formModel.getForm(formCode, this);
    }

    @Override
    public void success(Form form, Response response) {
        handleForm(form, response);
    }

    /**
     * Checks status here instead of using StatusChecker. Loading is hidden first and -99 goes to
     * tokenError. Both 1 and -2 count as data, and any other code, such as 0, shows the server's
     * message.
     */
    public void handleForm(Form form, Response response) {
        view.hideLoading();
        if (form == null)
            return;
        //token失效
        if (form.getStatus() == -99) {
            view.tokenError(form);
        } else if (form.getStatus() == 1 || form.getStatus() == -2) {
            view.setData(form);
        } else {
            view.showError(form.getMsg());
        }
    }


}
