/*
 * Fills the phone field from the saved account picked in the dropdown, closes the popup and moves
 * focus to the password field.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

class LoginPhoneItemClickListener implements AdapterView.OnItemClickListener {
    final LoginActivity activity;

    LoginPhoneItemClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        String phone = activity.users.get(position).getData().getPhone();
        activity.phoneInput.setText(phone);
        activity.popupWindow.dismiss();
        // A threshold of 100 means the field's own suggestions appear only after 100 typed
        // characters.
        activity.phoneInput.setThreshold(100);
        activity.pwdInput.requestFocus();
        // Shows the keyboard 100 ms later through FocusInputRunnable, once focus has moved.
        new Handler().postDelayed(new FocusInputRunnable(this), 100L);
    }

}
