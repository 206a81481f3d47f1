/*
 * Implements PatientFormService by forwarding to the questionnaire calls on the inherited api
 * proxy: fetch a questionnaire, submit one, and fetch common answers.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.PatientFormService;
import cn.fennoto.gancao.models.entity.Form;
import cn.fennoto.gancao.models.entity.Patient;

import retrofit.Callback;

public class FormModelImpl extends BaseModel implements
        PatientFormService {

    @Override
    public void getPatientForm(String param1, String param2, String param3, Callback<Form> callback) {
        api.getQuestionnaire(param1, param2, param3, callback);
    }

    @Override
    public void addPatient(String param1, String param2, String param3, String param4, Callback<Patient> callback) {
        // The four strings of the submitted questionnaire go out as given, and the reply is read
        // as a Patient.
        api.submitQuestionnaire(param1, param2, param3, param4, callback);
    }

    @Override
    public void getForm(String param1, Callback<Form> callback) {
        // The id goes to getCommonAnswer, and the reply is read as a Form.
        api.getCommonAnswer(param1, callback);
    }
}
