/*
 * Routes a tap on a message-center row by the message's push code. An unread message, with status
 * "0", is first sent through fetchMessage with pendingAction set to 10. The push code then picks
 * the target: "RECIPEL" looks up the order's treatment record and hands it to
 * TreatmentOrderCallback, the three visit codes go back to MainActivity, and "PLUS",
 * "DOCTOR_NOTICE" and "COUPON" open their own screens. Any other code does nothing beyond the
 * unread step.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import cn.fennoto.gancao.models.entity.Message;

class MsgCenterItemClickListener implements AdapterView.OnItemClickListener {

    final MsgCenterActivity activity;

    MsgCenterItemClickListener(MsgCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Message.Data data = (Message.Data) adapterView.getItemAtPosition(position);
        // Status is compared as a string, and this step runs whatever the push code is; any status
        // other than "0" skips the fetch.
        if ("0".equals(data.getStatus())) {
            activity.pendingAction = 10;
            activity.mMessagePresenter.fetchMessage(data.getId());
        }
        if ("RECIPEL".equals(data.getJpush_code())) {
            // The order id comes from activity.dataList at the same position, so that list must
            // match the adapter's order.
            activity.mCenterPresenter.loadTreatmentHistory(activity.dataList
                    .get(position).getOrderid(), new TreatmentOrderCallback(this));
        } else if ("RANDOMLY".equals(data.getJpush_code()) || "INQUIRY".equals(data.getJpush_code())
                || "FOLLOWUP".equals(data.getJpush_code())) {
            // MainActivity is told it came from a message, and only "INQUIRY" adds PAGER 1. This
            // screen then finishes, so back does not return to it.
            final Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("from", "msg");
            if ("INQUIRY".equals(data.getJpush_code())) {
                intent.putExtra("PAGER", 1);
            }
            activity.startActivity(intent);
            activity.finish();
        } else if ("PLUS".equals(data.getJpush_code())) {
            final Intent intent = new Intent(activity, AddDetailActivity.class);
            intent.putExtra("orderid", activity.dataList.get(position).getOrderid());
            activity.startActivity(intent);
        } else if ("DOCTOR_NOTICE".equals(data.getJpush_code())) {
            // Nothing opens when the extras are missing or the doctor id is null or empty.
            if (data.getExtras() != null) {
                String did = data.getExtras().getDid();
                if (!TextUtils.isEmpty(did)) {
                    final Intent intent = new Intent(activity, DoctorsInfoActivity.class);
                    intent.putExtra("did", did);
                    activity.startActivity(intent);
                }
            }
        } else if ("COUPON".equals(data.getJpush_code())) {
            final Intent intent = new Intent(activity, CouponActivity.class);
            activity.startActivity(intent);
        }
    }
}
