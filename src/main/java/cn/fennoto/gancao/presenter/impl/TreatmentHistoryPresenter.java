/*
 * Loads and deletes treatment records. Paged lists and details come back to this presenter's own
 * success and are shown on the view. A single TreatmentOne goes through TreatmentOneCallback to
 * the listener stored by loadTreatmentHistory. A delete goes through TreatmentHistoryCallback,
 * which puts the returned history on the view. Both callbacks are built once per presenter and
 * reused.
 */
package cn.fennoto.gancao.presenter.impl;

import android.util.Log;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.models.TreatmentService;
import cn.fennoto.gancao.models.entity.TreatmentHistory;
import cn.fennoto.gancao.models.entity.TreatmentOne;
import cn.fennoto.gancao.models.impl.TreatmentModelImpl;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.presenter.TreatmentContract;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ToastUtils;

import retrofit.Callback;
import retrofit.client.Response;

public class TreatmentHistoryPresenter extends BasePresenter implements TreatmentContract {
    private TreatmentService treatmentModel;

    Callback<TreatmentOne> treatmentOneCallback = new TreatmentOneCallback(this);
    /**
     * Set by loadTreatmentHistory before its request; TreatmentOneCallback reads it when the reply
     * arrives.
     */
    TreatmentOneListener treatmentOneListener;
    Callback<TreatmentHistory> treatmentHistoryCallback = new TreatmentHistoryCallback(this);

    public TreatmentHistoryPresenter(DataView view) {
        super(view);
        treatmentModel = new TreatmentModelImpl();
    }


    @Override
    public void loadTreatmentOne(String page, String id, String token, String... args) {
        // No extra argument shows loading; any extra argument skips it, as in the other load
        // methods.
        if (args == null || args.length == 0) {
            view.showLoading();
        }
        treatmentModel.getTreatmentHistoryByPage(page, id, token, this);
    }

    @Override
    public void loadTreatmentOneDetail(String id, String token, String historyId, String page, String... args) {
        if (args == null || args.length == 0) {
            view.showLoading();
        }
        treatmentModel.getTreatmentHistory(id, token, historyId, page, this);
    }

    @Override
    public void loadTreatmentHistory(String id, TreatmentOneListener listener, String... args) {
        if (args == null || args.length == 0) {
            view.showLoading();
        }
        this.treatmentOneListener = listener;
        // Names as they stand: loadTreatmentHistory requests getTreatmentOne, and
        // deleteTreatmentHistory below sends getTreatmentHistoryList.
        treatmentModel.getTreatmentOne(id, treatmentOneCallback);
    }

    @Override
    public void deleteTreatmentHistory(String treatmentId) {
        view.showLoading();
        treatmentModel.getTreatmentHistoryList(treatmentId, treatmentHistoryCallback);
    }

    public interface TreatmentOneListener {
        void onSuccess(TreatmentOne treatmentOne);

        void onFailure(TreatmentOne treatmentOne);
    }

    @Override
    public void success(Object treatmentHistory, Response response) {
        // Both paged calls land here, so the body is cast to TreatmentHistory whichever call it
        // answers.
        handleTreatmentHistory((TreatmentHistory) treatmentHistory, response);
    }


    public void handleTreatmentHistory(TreatmentHistory history, Response response) {

        // Status -1 is shown like an accepted reply; anything else gets a toast saying there is no
        // new data.
        if (StatusChecker.checkStatus(history, view) || history.getStatus() == -1) {
            Log.d("press", "success");
            view.setData(history);
        } else {
            ToastUtils.show3(App.getInstance(), "没有最新数据");
        }

    }


}
