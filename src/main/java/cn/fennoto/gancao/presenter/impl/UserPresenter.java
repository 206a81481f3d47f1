/*
 * Presenter for login and user-account flows on a UserView. fetchUser, updateUser, createUser and
 * loadUserInfo pass this object as callback and end in handleUser. checkStatus, fetchUserResult
 * and bindUser store a listener and reply through StatusCallback3, UserResultCallback or
 * UserCallback, which read this object's view and listener fields. All callbacks share handleError
 * for transport failures.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.UserService;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.models.impl.UserModel;
import cn.fennoto.gancao.presenter.LoginPresenter;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.UserView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UserPresenter implements LoginPresenter, Callback {

    public interface UserListener {
        void onUser(User user);

        void onUserFailed(User user);
    }

    public interface StatusListener {
        void onStatusOk(Status status);

        void onStatusFailed(Status status);
    }

    /**
     * Each listener field keeps only the latest listener passed in; the matching callback reads it
     * when the reply arrives.
     */
    UserResultListener userResultListener;
    StatusListener statusListener;
    UserListener userListener;
    Callback<Status> statusCallback = new StatusCallback3(this);
    Callback<User> userCallback = new UserCallback(this);
    /**
     * Public, unlike the other callback fields. fetchUserResult passes it to getUserInfo.
     */
    public Callback<User> userResultCallback = new UserResultCallback(this);
    UserView view;
    private UserService model;

    public UserPresenter(UserView view) {
        this.view = view;
        model = new UserModel();
    }

    @Override
    public void checkStatus(String tel, String code, String openid, String openid_type, String from_aid, String companyId, StatusListener listener) {
        view.showLoading();
        statusListener = listener;
        model.bindPhone(tel, code, openid, openid_type, from_aid, companyId, statusCallback);
    }

    @Override
    public void fetchUser(String name, String password) {
        view.showLoading();
        model.loginByPassword(name, password, this);
    }

    @Override
    public void updateUser(String uid, String token, String nickname, String gender, String birth) {
        view.showLoading();
        model.updateUserInfo(uid, token, nickname, gender, birth, this);
    }

    @Override
    public void createUser(String uid, String token, String name, String gender, String birth) {
        view.showLoading();
        model.loginUser(uid, token, name, gender, birth, this);
    }



    @Override
    public void success(Object o, Response response) {
        handleUser((User) o, response);
    }

    /**
     * A reply is shown when StatusChecker.checkStatus accepts it or when its status is -1, so
     * status -1 also reaches showUser. Other statuses show getMsg, and a null body does nothing.
     */
    public void handleUser(User user, Response response) {
        if (user != null) {
            if (StatusChecker.checkStatus(user,view)||user.getStatus()==-1) {
                view.showUser(user);
            }else {
                view.showError(user.getMsg());
            }
        }
    }

    /**
     * Package-visible so that the three callback classes share it. It hides loading, then picks a
     * message by Retrofit error kind.
     */
    void handleError(RetrofitError retrofitError) {
        view.hideLoading();
        switch (retrofitError.getKind()) {
            case NETWORK:
                view.showError("服务器超时");
                break;
            case CONVERSION:
                view.showError(retrofitError.getMessage());
                break;
            case HTTP:
                view.showError("服务器异常:" + retrofitError.getMessage());
                break;
            case UNEXPECTED:
                view.showError(retrofitError.getMessage());
                break;
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        handleError(retrofitError);
    }


    /**
     * Shows no loading and replies through success as a User. fetchUserResult calls the same
     * getUserInfo with UserResultCallback instead.
     */
    @Override
    public void loadUserInfo(String uid) {
        model.getUserInfo(uid, this);
    }

    public interface UserResultListener {
        void onUserResult(User user);
    }

    /**
     * The listener is stored before the request starts, so the callback finds it when the reply
     * comes.
     */
    @Override
    public void fetchUserResult(String openId, UserResultListener listener) {
        userResultListener = listener;
        view.showLoading();
        model.getUserInfo(openId,userResultCallback);
    }

    @Override
    public void bindUser(String openid_type, String openid, String from_gid, String from_aid, String source, String companyId, String userName, String userPwd, UserListener listener) {
        view.showLoading();
        userListener = listener;
        model.registerUser(openid_type,openid,from_gid,from_aid,source,companyId,userName,userPwd,userCallback);
    }

}
