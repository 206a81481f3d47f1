/*
 * Drives the login, registration, password and real-name flows, showing loading on the shared view
 * before each request. login, register and changePassword pass this presenter as callback, so
 * their replies arrive in success as Auth objects. authenticate instead stores an AuthListener and
 * routes its Status reply through AuthStatusCallback.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.AuthService;
import cn.fennoto.gancao.models.entity.Auth;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.impl.AuthModel;
import cn.fennoto.gancao.presenter.AuthContract;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.Callback;
import retrofit.client.Response;

public class AuthPresenter extends BasePresenter implements AuthContract {

    public interface AuthListener {
        void onAuthSuccess();

        void onAuthError(Status status);
    }

    /**
     * Holds only the most recent listener; AuthStatusCallback reads this field when the reply
     * arrives.
     */
    AuthListener authListener;
    private Callback<Status> statusCallback = new AuthStatusCallback(this);

    private AuthService model;

    public AuthPresenter(DataView view) {
        super(view);
        model = new AuthModel();
    }


    @Override
    public void login(String name, String pwd) {
        view.showLoading();
        model.getAuth(name, pwd, this);
    }

    @Override
    public void register(String uid, String token) {
        view.showLoading();
        model.getAuthStatus(uid, token, this);
    }

    @Override
    public void changePassword(String name, String idCard) {
        view.showLoading();
        model.getAuthDetail(name, idCard, this);
    }


    /**
     * The listener is stored before the request starts, so the callback finds it however quickly
     * the reply comes.
     */
    @Override
    public void authenticate(String uid,String token,String realName,String idCard,AuthListener listener) {
        view.showLoading();
        authListener=listener;
        model.submitAuth(uid,token,realName,idCard,statusCallback);
    }

    @Override
    public void success(Object o, Response response) {
        handleAuth((Auth) o, response);
    }

    /**
     * There are three outcomes. An accepted reply goes to setData. Status -5 shows the number
     * itself as the error text, so the view receives "-5". Any other status shows the server
     * message from getMsg.
     */
    public void handleAuth(Auth auth, Response response) {
        if (StatusChecker.checkStatus(auth, view)) {
            view.setData(auth);
        }else if(auth.getStatus() == -5){
            view.showError(""+auth.getStatus());
        }else {
            view.showError(auth.getMsg());
        }
    }
}
