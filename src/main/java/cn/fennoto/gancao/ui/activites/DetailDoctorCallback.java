/*
 * Once the doctor's chat profile arrives, saves it as a contact under the given uuid. It then
 * opens the chat screen for that uuid with the order id and type "2".
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;

import cn.fennoto.gancao.im.chat.ChatActivity;
import cn.fennoto.gancao.models.entity.HXDoctor;
import cn.fennoto.gancao.utils.DoctorLoader;
import cn.fennoto.gancao.utils.UserProfileUtils;

class DetailDoctorCallback implements DoctorLoader.DoctorCallback {
    private final TreatmentDetailActivity activity;

    DetailDoctorCallback(TreatmentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDoctorCallback(HXDoctor hxDoctor, String uuid) {
        UserProfileUtils.saveDoctorContact(hxDoctor.getData(), uuid);

        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("userId", uuid);
        intent.putExtra("", activity.detail.getPay_orderid());
        intent.putExtra("type", "2");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        // Finishing here removes the detail screen from the back stack, so leaving the chat does
        // not return to it.
        activity.finish();
    }
}
