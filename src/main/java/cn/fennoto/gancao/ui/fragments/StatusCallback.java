/*
 * Receives the password-recovery verification result: success moves on through
 * FindPwdFragment.openPwdActivity, and an error shows the status message as a toast.
 */
package cn.fennoto.gancao.ui.fragments;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.presenter.impl.AuthPresenter;
import cn.fennoto.gancao.utils.ToastUtils;

class StatusCallback implements AuthPresenter.AuthListener {
  final FindPwdFragment fragment;

  StatusCallback(FindPwdFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onAuthSuccess() {
    fragment.openPwdActivity();
  }

  @Override public void onAuthError(Status status) {
    ToastUtils.show3(fragment.getActivity(), status.getMsg());
  }
}
