/*
 * Runs once a doctor's chat profile has loaded. It saves the doctor as a chat contact under the
 * given user id, opens the chat for this order and closes the buy screen.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;

import cn.fennoto.gancao.im.chat.ChatActivity;
import cn.fennoto.gancao.models.entity.HXDoctor;
import cn.fennoto.gancao.utils.DoctorLoader;
import cn.fennoto.gancao.utils.UserProfileUtils;

class BuyDoctorCallback implements DoctorLoader.DoctorCallback {
    final BuyActivity activity;

    BuyDoctorCallback(BuyActivity buyActivity) {
        this.activity = buyActivity;
    }

    @Override
    public void onDoctorCallback(HXDoctor hxDoctor, String usrId) {
        UserProfileUtils.saveDoctorContact(hxDoctor.getData(), usrId);
        Intent intent = new Intent(this.activity, ChatActivity.class);
        intent.putExtra("did", this.activity.doctorId);
        intent.putExtra("userId", usrId);
        intent.putExtra("id", this.activity.order.getData().getOrderid());
        // Type, autosend and from are passed as string extras, marking a type "0" chat from
        // AdvisoryHistory with autosend "1".
        intent.putExtra("type", "0");
        intent.putExtra("autosend", "1");
        intent.putExtra("from", "AdvisoryHistory");
        this.activity.startActivity(intent);
        // The buy screen finishes after the chat starts, so going back from the chat skips it.
        this.activity.finish();
    }
}
