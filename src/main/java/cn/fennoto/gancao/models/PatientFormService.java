/*
 * Declares a call that adds a patient from information for a model and version, plus two Form
 * fetches.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Form;
import cn.fennoto.gancao.models.entity.Patient;

import retrofit.Callback;

public interface PatientFormService {
  void addPatient(String token, String m_version,
      String model,
      String information, Callback<Patient> cb);
    void getPatientForm(String token,
      String version,
      String model, Callback<Form> cb);
  /**
   * getForm takes only the token, unlike getPatientForm.
   */
  void getForm(String token, Callback<Form> cb);
}
