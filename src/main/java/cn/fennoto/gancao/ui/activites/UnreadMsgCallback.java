/*
 * DataView callback that applies the unread-message state to the main screen. Only setData does
 * anything: it casts its argument to UnreadMsg and applies it.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.entity.UnreadMsg;
import cn.fennoto.gancao.ui.fragments.HomePageFragment;
import cn.fennoto.gancao.ui.view.DataView;

class UnreadMsgCallback implements DataView {
    final MainActivity activity;

    UnreadMsgCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void setData(Object obj) {
        applyUnreadMsg((UnreadMsg) obj);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void tokenError(Status status) {

    }

    public void applyUnreadMsg(UnreadMsg unread) {
        // Sends message 0 to HomePageFragment's static handler, and skips this when that handler
        // is null.
        if (HomePageFragment.handler != null) {
            HomePageFragment.handler.sendEmptyMessage(0);
        }
        // The count arrives as a string. "3" parses to 3.0 and sets noNewMsg to false, "0" sets it
        // to true, and a non-numeric value throws NumberFormatException.
        if (Float.parseFloat(unread.getData().getUser_new_msg()) > 0.0F) {
            MainActivity.noNewMsg = false;
        } else {
            MainActivity.noNewMsg = true;
        }
        // Runs after the flag is set, so the rebuilt options menu can read the new noNewMsg.
        activity.invalidateOptionsMenu();
    }
}
