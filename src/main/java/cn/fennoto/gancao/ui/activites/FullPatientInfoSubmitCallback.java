/*
 * Runs after the patient details are saved: it shows the server's message, opens the prescription
 * purchase screen with the activity's patient data and the from value TreatmentHistory, then
 * closes this form.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;

import cn.fennoto.gancao.models.entity.ContactOne;
import cn.fennoto.gancao.presenter.impl.ContactPresenter;
import cn.fennoto.gancao.utils.ToastUtils;

class FullPatientInfoSubmitCallback implements ContactPresenter.ContactOneListener {
    final FullPatientInfoActivity activity;

    FullPatientInfoSubmitCallback(final FullPatientInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContactLoaded(ContactOne response) {
        ToastUtils.show3(activity, response.getMsg());
        activity.startActivity(new Intent(activity, BuyPrescriptionActivity.class)
                .putExtra("data", activity.patientData)
                .putExtra("from", "TreatmentHistory"));
        // Calling finish removes the form from the back stack, so going back from the purchase
        // screen does not return to it.
        activity.finish();
    }
}
