/*
 * Handler that routes each message code for MainActivity to one activity method. The work runs on
 * the thread whose looper this handler was created on.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Handler;
import android.os.Message;

class MainActivityHandler extends Handler {
    final MainActivity activity;

    MainActivityHandler(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void handleMessage(Message message) {
        // Switches on message.what: codes 0 to 4 and 99 each call one activity method, and any
        // other code is ignored.
        switch (message.what) {
            case 4:
                activity.onMessageFour();
                break;

            case 0:
                activity.onMessageZero();
                break;

            case 1:
                activity.onMessageOne();
                break;

            case 2:
                activity.onMessageTwo();
                break;

            case 3:
                activity.onMessageThree();
                break;

            case 99:
                activity.onMessageNinetyNine();
                break;
        }
    }

}
