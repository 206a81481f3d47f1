/*
 * DataView for InterrogationFragment: setData calls showDoctor with the loaded Doctor, and the
 * loading, error and token calls go to the fragment's methods of the same names.
 */
package cn.fennoto.gancao.ui.fragments;

import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.DataView;

/**
 * Hands the loaded doctor list to the interrogation page.
 */
class DoctorsCallback implements DataView<Doctor> {
  final InterrogationFragment fragment;

  DoctorsCallback(InterrogationFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void setData(Doctor doctor) {
    fragment.showDoctor(doctor);
  }

  @Override public void showLoading() {
    fragment.showLoading();
  }

  @Override public void hideLoading() {
    fragment.hideLoading();
  }

  @Override public void showError(String msg) {
    fragment.showError(msg);
  }

  @Override public void tokenError(Status status) {
    fragment.tokenError(status);
  }
}
