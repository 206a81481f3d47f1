/*
 * Runs the login flow for a phone number and password. The constructor immediately asks
 * UserPresenter to fetch the user. On success, showUser stores the chat credentials in App, starts
 * the chat-server sign-in, posts the phone number to App's alias handler, syncs the profile, saves
 * the user in UserPrefs and then calls the success callback. The loading, error and token
 * callbacks of UserView do nothing here. checkLogin is a separate static gate that opens
 * LoginActivity when no token is stored.
 */
package cn.fennoto.gancao.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.presenter.impl.UserPresenter;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.ui.activites.LoginActivity;
import cn.fennoto.gancao.ui.view.UserView;

import com.easemob.chat.EMChatManager;

public class LoginPresenter implements UserView {

    private LoginSuccessCallback successCallback;
    private Activity activity;
    private String phone;
    private String password;
    /**
     * Declared with the fully qualified interface name because its simple name is the same as this
     * class.
     */
    private cn.fennoto.gancao.presenter.LoginPresenter model;

    public LoginPresenter(Activity activity, String phone, String password, LoginSuccessCallback successCallback) {
        this.password = password;
        this.phone = phone;
        this.activity = activity;
        this.successCallback = successCallback;
        model = new UserPresenter(this);
        model.fetchUser(phone, password);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void tokenError(Status status) {

    }

    public static boolean checkLogin(Context context) {
        boolean flag = true;
        if (TextUtils.isEmpty(UserPrefs.getToken2(context))) {
            // When no token is stored, it opens LoginActivity with the extra from=close and
            // returns false, so the caller can abandon the action that needed a login.
            context.startActivity(new Intent(context, LoginActivity.class).putExtra("from", "close"));
            flag = false;
        }
        return flag;
    }

    public interface LoginSuccessCallback {
        void onComplete();
    }

    @Override
    public void showUser(User user) {
        ToastUtils.show3(activity, activity.getString(R.string.login_success));
        App.getInstance().setHXId(user.getData().getEase_username());
        App.getInstance().setPassword(user.getData().getEase_password());
        // sign in to the chat server with the account's chat credentials
        EMChatManager.getInstance().login(user.getData().getEase_username(), user.getData().getEase_password(), new ChatLoginCallback(this));
        App.getInstance().aliasHandler.obtainMessage(0, user.getData().getPhone()).sendToTarget();
        UserProfileUtils.syncCurrentUser(activity);
        UserPrefs.saveUser(activity, user);
        // The success callback runs after the user is saved, but before the chat sign-in started
        // above has necessarily finished.
        successCallback.onComplete();
    }
}
