/*
 * Presenter for user addresses on a DataView. Adding, updating, saving and loading addresses all
 * pass this presenter as callback, so every reply comes back as a UserAddr through success and
 * handleAddr. fetchAddrList calls addUserAddr on the model, and fetchAddrDetail calls
 * updateUserAddr.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.UserAddrService;
import cn.fennoto.gancao.models.entity.UserAddr;
import cn.fennoto.gancao.models.impl.UserAddrModel;
import cn.fennoto.gancao.presenter.AddrContract;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.client.Response;

public class UserAddrPresenter extends BasePresenter implements AddrContract {

    private UserAddrService model;

    public UserAddrPresenter(DataView view) {
        super(view);
        model = new UserAddrModel();
    }

    @Override
    public void fetchAddrList(String uid, String token, String addrName, String area, String... mRefresh) {
        // the loading indicator is shown only when no refresh flag is passed
        if (mRefresh == null || mRefresh.length == 0) {
            view.showLoading();
        }
        model.addUserAddr(uid,token, addrName, area, this);
    }

    @Override
    public void fetchAddrDetail(String uid, String token, String id , String addrName, String area) {
        view.showLoading();
        model.updateUserAddr(uid,token, id,addrName, area, this);
    }

    @Override
    public void saveAddr(String uid, String token, String addrName, String addrDetail, String consignee, String mobile) {
        view.showLoading();
        model.saveUserAddr(uid,token, addrName, addrDetail, consignee, mobile, this);
    }

    @Override
    public void loadAddr(String uid) {
        view.showLoading();
        model.getUserAddr(uid, this);
    }

    /**
     * Loading is hidden first, so it clears even when the body is null. A non-null reply reaches
     * setData only when StatusChecker.checkStatus accepts it.
     */
    public void handleAddr(UserAddr userAddr, Response response) {
        view.hideLoading();
        if (userAddr != null) {
            if(StatusChecker.checkStatus(userAddr,view)) {
                view.setData(userAddr);
            }
        }
    }

    @Override
    public void success(Object o, Response response) {
        handleAddr((UserAddr) o, response);
    }
}
