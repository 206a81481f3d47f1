/*
 * Handles the result of saving a patient from the ask form. Success shows the message, returns the
 * patient data to the caller and closes the form. Failure only shows the message.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;

import cn.fennoto.gancao.models.entity.Patient;
import cn.fennoto.gancao.presenter.impl.FormPresenter;
import cn.fennoto.gancao.utils.ToastUtils;

class AskFormPatientCallback implements FormPresenter.PatientListener {
    final AskFormActivity activity;

    AskFormPatientCallback(AskFormActivity askFormActivity) {
        this.activity = askFormActivity;
    }

    @Override
    public void onSuccess(Patient patient) {
        ToastUtils.show3(this.activity, patient.getMsg());
        // -1 is Activity.RESULT_OK, and the caller reads the patient under the "data" key.
        this.activity.setResult(-1, new Intent().putExtra("data", patient.getData()));
        this.activity.finish();
    }

    @Override
    public void onFailure(Patient patient) {
        ToastUtils.show3(this.activity, patient.getMsg());
    }
}
