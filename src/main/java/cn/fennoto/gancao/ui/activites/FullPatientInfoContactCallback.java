/*
 * Fills the patient form from a loaded contact: it stores the contact id, shows the known name
 * locked against editing, moves focus to age, and presets the sex buttons.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.ContactOne;
import cn.fennoto.gancao.presenter.impl.ContactPresenter;

class FullPatientInfoContactCallback implements ContactPresenter.ContactOneListener {
    final FullPatientInfoActivity activity;

    FullPatientInfoContactCallback(final FullPatientInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContactLoaded(ContactOne response) {
        activity.patientId = response.getData().getId();
        activity.mName.setText(activity.patientName);
        activity.mName.setEnabled(false);
        activity.mAge.requestFocus();
        // Gender "1" checks the first sex button and "0" checks the second. Any other value leaves
        // the radio group as it was.
        if ("1".equals(response.getData().getGender())) {
            activity.mRadioSex.check(activity.sexButtonIds[0]);
        } else if ("0".equals(response.getData().getGender())) {
            activity.mRadioSex.check(activity.sexButtonIds[1]);
        }
    }
}
