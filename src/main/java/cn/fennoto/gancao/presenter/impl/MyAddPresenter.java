/*
 * Saves addresses and fetches single addresses through an AddressService. fetchMyAdd registers
 * this presenter as the callback, so its MyAdd reply comes through success and handleMyAdd.
 * addMyAdd instead stores the given listener and uses one shared MyAddOneCallback, which reports
 * to that listener.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.AddressService;
import cn.fennoto.gancao.models.entity.MyAdd;
import cn.fennoto.gancao.models.entity.MyAddOne;
import cn.fennoto.gancao.models.impl.MyAddModelImpl;
import cn.fennoto.gancao.presenter.AddHistoryPresenter;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.Callback;
import retrofit.client.Response;

public class MyAddPresenter extends BasePresenter implements AddHistoryPresenter {
    private AddressService model;
    /**
     * Created once in the constructor and reused by every addMyAdd call.
     */
    Callback<MyAddOne> callback;
    /**
     * Overwritten by each addMyAdd, so if two requests are in flight both replies reach the most
     * recent listener.
     */
    AddListener listener;

    @Override
    public void success(Object myAdd, Response response) {
        handleMyAdd((MyAdd) myAdd, response);
    }

    public MyAddPresenter(DataView view) {
        super(view);
        callback = new MyAddOneCallback(this);
        model = new MyAddModelImpl();
    }

    @Override
    public void fetchMyAdd(String sessionId, String name, String stage, String... lastMsgId) {
        // the loading indicator is shown only when no extra argument is given
        if (lastMsgId == null || lastMsgId.length == 0) view.showLoading();
        model.saveAddress(sessionId, name, stage, this);
    }

    @Override
    public void addMyAdd(String addId, AddListener listener) {
        view.showLoading();
        // Must be stored before the request is sent, since MyAddOneCallback reads it when the
        // reply arrives.
        this.listener = listener;
        model.getAddressOne(addId, callback);
    }

    public void handleMyAdd(MyAdd myAdd, Response response) {
        // A status of -1 is passed to the view even when checkStatus rejects it.
        if (StatusChecker.checkStatus(myAdd, view) || myAdd.getStatus() == -1) {
            view.setData(myAdd);
        }
    }

    public interface AddListener {

        void onAddSuccess(MyAddOne myAddOne);

        void onAddFailure(MyAddOne myAddOne);
    }
}
