/*
 * Presenter for the add and plus screens. submitAdd fetches an Add with this presenter as
 * callback, so its reply arrives in success and handleAdd. submitPlus and fetchPlus instead store
 * a PlusListener and route their Plus replies through one shared PlusCallback. Failures of both
 * kinds end in BasePresenter.handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.PlusService;
import cn.fennoto.gancao.models.entity.Add;
import cn.fennoto.gancao.models.entity.Plus;
import cn.fennoto.gancao.models.impl.AddModelImpl;
import cn.fennoto.gancao.presenter.AddContract;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.Callback;
import retrofit.client.Response;

public class AddPresenter extends BasePresenter implements AddContract {

    /**
     * PlusCallback calls onPlusOk for status 1 and onPlusFailed for any status other than 1 or
     * -99.
     */
    public interface PlusListener {
        void onPlusOk(Plus plus);

        void onPlusFailed(Plus plus);
    }

    /**
     * Only the latest listener is kept. If a second submitPlus or fetchPlus starts before the
     * first reply, both replies reach the newer listener.
     */
    PlusListener plusListener;
    Callback<Plus> plusCallback = new PlusCallback(this);

    private PlusService model;

    public AddPresenter(DataView view) {
        super(view);
        model = new AddModelImpl();
    }


    @Override
    public void submitAdd(String userId, String token, String url) {
        view.showLoading();
        model.getAdd(userId, token, url, this);
    }

    @Override
    public void submitPlus(String content, String contact, String location, String amrfile, String token, PlusListener listener) {
        view.showLoading();
        plusListener = listener;
        model.submitPlus(content, contact, location, amrfile, token, plusCallback);
    }

    @Override
    public void fetchPlus(String uid,PlusListener listener) {
        view.showLoading();
        plusListener = listener;
        model.getPlus(uid, plusCallback);
    }

    @Override
    public void success(Object o, Response response) {
        handleAdd((Add) o, response);
    }

    /**
     * The Add reaches setData only when StatusChecker.checkStatus returns true; otherwise this
     * method does nothing more.
     */
    public void handleAdd(Add add, Response response) {
        if (StatusChecker.checkStatus(add,view)) {
            view.setData(add);
        }
    }
}
