/*
 * Opens a doctor chat after the doctor's chat profile loads. It first syncs the current user's
 * profile and stores the doctor as a contact, so both exist before ChatActivity starts. It then
 * passes the doctor id as "userId" and the payment order id from the Start response as "id".
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;

import cn.fennoto.gancao.im.chat.ChatActivity;
import cn.fennoto.gancao.models.entity.HXDoctor;
import cn.fennoto.gancao.models.entity.Start;
import cn.fennoto.gancao.utils.DoctorLoader;
import cn.fennoto.gancao.utils.UserProfileUtils;

/**
 * Runs once the doctor's chat profile is loaded. It saves the current user and the doctor contact,
 * then opens ChatActivity.
 */
class DoctorChatCallback implements DoctorLoader.DoctorCallback {
    final BuyActivity2 activity;
    final Start start;

    DoctorChatCallback(BuyActivity2 activity, Start start) {
        this.activity = activity;
        this.start = start;
    }

    @Override
    public void onDoctorCallback(HXDoctor hxDoctor, String doctor) {
        UserProfileUtils.syncCurrentUser(activity);
        UserProfileUtils.saveDoctorContact(hxDoctor.getData(), doctor);

        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("userId", doctor);
        intent.putExtra("id", start.getData().getPay_orderid());
        activity.startActivity(intent);
    }
}
