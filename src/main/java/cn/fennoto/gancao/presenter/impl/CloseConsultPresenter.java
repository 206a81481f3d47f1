/*
 * Sends close and reopen requests for a consultation through a ConsultCloseService and passes the
 * reply to a DataView. Both requests hand this presenter to the model as the Retrofit callback, so
 * success routes every reply, whichever request produced it, into onConsultClosed, and failure
 * goes to the base class.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.ConsultCloseService;
import cn.fennoto.gancao.models.entity.CloseConsult;
import cn.fennoto.gancao.models.impl.CloseConsultModel;
import cn.fennoto.gancao.presenter.CloseConsultContract;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class CloseConsultPresenter extends BasePresenter<CloseConsult>
        implements CloseConsultContract {

    private ConsultCloseService model;

    @Override
    public void success(CloseConsult consult, Response response) {
        onConsultClosed(consult, response);
    }

    public CloseConsultPresenter(DataView<CloseConsult> view) {
        super(view);
        model = new CloseConsultModel();
    }

    @Override
    public void closeConsult(String consultId, String token) {
        // Closing and reopening share this presenter as callback, so both replies take the same
        // path to the view.
        model.closeConsult(consultId, token, this);
    }

    @Override
    public void reopenConsult(String consultId, String token) {
        model.reopenConsult(consultId, token, this);
    }

    /**
     * checkStatus runs first, and the -1 comparison is made only when it returns false, so a reply
     * with status -1 reaches setData either way.
     */
    public void onConsultClosed(CloseConsult consult, Response response) {
        // a status of -1 is passed to the view as well
        if (StatusChecker.checkStatus(consult, view)
                || -1 == consult.getStatus()) {
            view.setData(consult);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        super.failure(error);
    }

}
