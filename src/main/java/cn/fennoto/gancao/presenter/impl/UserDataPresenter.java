/*
 * Sends a profile update through a UserAuthModel built with the token given at construction, then
 * hands the returned User to the view.
 */
package cn.fennoto.gancao.presenter.impl;

import android.util.Log;

import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.models.impl.UserAuthModel;
import cn.fennoto.gancao.presenter.UserDataContract;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.client.Response;

public class UserDataPresenter extends BasePresenter implements UserDataContract {

    UserAuthModel model;

    public UserDataPresenter(DataView view, String token) {
        super(view);
        model = new UserAuthModel(token);
    }

    @Override
    public void fetchUserData(String nickname, String realname, String gender, String birth, String addr) {
        model.updateUserProfile( nickname, realname, gender, birth, addr,this);
    }

    @Override
    public void success(Object o,Response response) {
        handleUserData((User)o,response);
    }

    /**
     * The reply is logged and passed to setData without any status check. This presenter neither
     * shows nor hides loading.
     */
    public void handleUserData(User user, Response response) {
        Log.d("success","成功了！！！");
        view.setData(user);
    }
}
