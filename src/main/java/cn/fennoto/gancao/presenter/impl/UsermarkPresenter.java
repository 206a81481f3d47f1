/*
 * Loads user-mark data, showing loading first and using this presenter as callback, and passes an
 * accepted Usermark to setData. Errors go through BasePresenter.handleError, which hides loading.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.UsermarkService;
import cn.fennoto.gancao.models.entity.Usermark;
import cn.fennoto.gancao.models.impl.UsermarkModel;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.presenter.UsermarkContract;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.client.Response;

public class UsermarkPresenter extends BasePresenter implements UsermarkContract {

    private UsermarkService model;

    public UsermarkPresenter(DataView view) {
        super(view);
        model = new UsermarkModel();
    }

    @Override
    public void loadUsermark() {
        view.showLoading();
        model.getUsermark(this);
    }

    /**
     * Only a reply accepted by StatusChecker.checkStatus reaches the view.
     */
    public void handleUsermark(Usermark usermark, Response response){
        if (StatusChecker.checkStatus(usermark,view)){
            view.setData(usermark);
        }
    }

    @Override
    public void success(Object o, Response response) {
        handleUsermark((Usermark) o,response);
    }
}
