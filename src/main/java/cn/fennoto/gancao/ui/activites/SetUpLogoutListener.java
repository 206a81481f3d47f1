/*
 * Logout button: clears the stored user, logs out of the chat SDK, messages MainActivity's static
 * handler with code 0, and finishes the settings screen.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import com.easemob.chat.EMChatManager;

import cn.fennoto.gancao.utils.UserPrefs;

class SetUpLogoutListener implements View.OnClickListener {
    final SetUpActivity activity;

    SetUpLogoutListener(SetUpActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        UserPrefs.clearUser(activity);
        EMChatManager.getInstance().logout(new SetUpLogoutCallback(this));
        MainActivity.mainHandler.sendEmptyMessage(0);
        // finish runs right after logout is called, without waiting for its callback.
        activity.finish();
    }
}
