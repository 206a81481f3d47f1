/*
 * Runs after a delay set by LoginPhoneItemClickListener and opens the soft keyboard on the
 * password field, which already has focus.
 */
package cn.fennoto.gancao.ui.activites;

class FocusInputRunnable implements Runnable {
    final LoginPhoneItemClickListener listener;

    FocusInputRunnable(LoginPhoneItemClickListener loginPhoneItemClickListener) {
        listener = loginPhoneItemClickListener;
    }

    @Override
    public void run() {
        listener.activity.inputMethodManager.showSoftInput(listener.activity.pwdInput, 2);
    }

}
