/*
 * Opens a chat with a doctor once DoctorLoader reports back, after syncing the current user and
 * saving the doctor as a contact. The Start result captured at construction supplies the payment
 * order id that is passed to ChatActivity.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.Intent;

import cn.fennoto.gancao.im.chat.ChatActivity;
import cn.fennoto.gancao.models.entity.HXDoctor;
import cn.fennoto.gancao.models.entity.Start;
import cn.fennoto.gancao.utils.DoctorLoader;
import cn.fennoto.gancao.utils.UserProfileUtils;

class ChatStartCallback implements DoctorLoader.DoctorCallback {
    final HistoryAdapter adapter;
    final Start start;

    ChatStartCallback(HistoryAdapter adapter, Start start) {
        this.adapter = adapter;
        this.start = start;
    }

    @Override
    public void onDoctorCallback(HXDoctor hxDoctor, String doctor) {
        UserProfileUtils.syncCurrentUser(adapter.activity);
        UserProfileUtils.saveDoctorContact(hxDoctor.getData(), doctor);

        Intent intent = new Intent(adapter.activity, ChatActivity.class);
        // userId carries the doctor id string handed to this callback, and id carries the payment
        // order id from the Start result.
        intent.putExtra("userId", doctor);
        intent.putExtra("id", start.getData().getPay_orderid());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.activity.startActivity(intent);
    }
}
