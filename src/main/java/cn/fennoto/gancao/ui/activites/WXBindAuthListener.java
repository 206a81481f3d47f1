/*
 * Handles the result of binding a phone number with its verification code. On success it calls
 * checkStatus with the phone, code and mUnionId, and on an OK status closes the login flow and
 * finishes. On error, status 2 asks whether to rebind the number here, and a confirm authenticates
 * again with "1" and the activity's bind callback. Status -1 only shows the message; any other
 * status shows it and closes the flow.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.presenter.impl.AuthPresenter;
import cn.fennoto.gancao.presenter.impl.UserPresenter;
import cn.fennoto.gancao.utils.CustomAlertDialog;
import cn.fennoto.gancao.utils.ToastUtils;

class WXBindAuthListener implements AuthPresenter.AuthListener {
    private final WXBindPhoneActivity activity;

    WXBindAuthListener(WXBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthSuccess() {
        activity.mUserPresenter.checkStatus(activity.mPhone.getText().toString(), "123456", "123456", "123456",
                activity.mEditAuth.getText().toString(), activity.mUnionId, new UserPresenter.StatusListener() {
                    @Override
                    public void onStatusOk(Status status) {
                        ToastUtils.show3(activity, "");
                        activity.closeLoginAndFinish();
                    }

                    @Override
                    public void onStatusFailed(Status status) {
                        ToastUtils.show3(activity, "");
                    }
                });
    }

    @Override
    public void onAuthError(Status status) {
        if (status.getStatus() == 2) {
            final CustomAlertDialog dialog = new CustomAlertDialog(activity);
            dialog.setMessage("该手机号已绑定其他微信，是否将该手机号定至该微信");
            // Declining only closes the dialog, so the screen and its inputs stay as they were.
            dialog.setNegativeButton("", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setPositiveButton("", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.mBindPresenter.authenticate(activity.mPhone.getText().toString(), activity.mEditAuth.getText().toString(), activity.mUnionId, "1", activity.mBindCallback);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (status.getStatus() == -1) {
            ToastUtils.show3(activity, status.getMsg());
        } else {
            ToastUtils.show3(activity, status.getMsg());
            activity.closeLoginAndFinish();
        }
    }
}
