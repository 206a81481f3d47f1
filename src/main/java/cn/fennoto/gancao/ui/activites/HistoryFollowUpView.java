/*
 * Handles the follow-up lookup started from a history row. A status of -2 only shows the server
 * message. A data flag of 1 opens the chat with the doctor, and a flag of 0 shows a dialog saying
 * the follow-up period has ended. Loading and error callbacks go straight to the activity.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.models.entity.FollowUp;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.CustomAlertDialog;
import cn.fennoto.gancao.utils.ToastUtils;

class HistoryFollowUpView implements DataView {
    private final TreatmentHistoryActivity activity;

    HistoryFollowUpView(TreatmentHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setData(Object data) {
        FollowUp followUp = (FollowUp) data;
        handleFollowUp(followUp);
    }

    public void handleFollowUp(FollowUp followUp) {
        //诊后随访
        if (followUp.getStatus() == -2) {
            ToastUtils.show3(activity, followUp.getMsg());
            return;
        }
        FollowUp.Data data = followUp.getData();

        String orderId = data.getOrderid();
        String doctor_easename = data.getDoctor_easename();
        // searchKeyword and filterStatus were set by the list adapter to the tapped row's doctor
        // photo and nickname just before the lookup. They are passed on to openChat with the order
        // id and chat type 2.
        if (1 == (followUp.getData().getFlag())) {
            activity.openChat(activity.searchKeyword, activity.filterStatus, doctor_easename, orderId, Integer.parseInt("2"), data.getFlag());
        } else if (followUp.getData().getFlag() == 0) {
            // Flags other than 0 and 1 fall through with no feedback.
            final CustomAlertDialog dialog = new CustomAlertDialog(activity);
            dialog.setMessage("诊后随访已到期,您可以点击医生头像,购买医生的图文咨询");
            dialog.setPositiveButton("", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void showLoading() {
        activity.showLoading();
    }

    @Override
    public void hideLoading() {
        activity.hideLoading();
    }

    @Override
    public void showError(String message) {
        activity.showError(message);
    }

    @Override
    public void tokenError(Status status) {
        activity.tokenError(status);
    }
}
