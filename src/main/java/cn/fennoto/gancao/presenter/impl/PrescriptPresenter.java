/*
 * Submits prescriptions and loads hot circles through a HotCircleService. fetchPrescripts uses
 * this presenter as the callback, so a Prescript reply goes through success and handlePrescript to
 * the view. getHotCircles passes a HotCircleCallback that reports to the listener given with that
 * call.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.HotCircleService;
import cn.fennoto.gancao.models.entity.HotCircle;
import cn.fennoto.gancao.models.entity.Prescript;
import cn.fennoto.gancao.models.impl.PrescriptModelImpl;
import cn.fennoto.gancao.presenter.PrescriptContract;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.client.Response;

public class PrescriptPresenter extends BasePresenter implements PrescriptContract {
    private HotCircleService model;
    /**
     * Stored on each getHotCircles call, but the callback keeps its own listener reference, so
     * each reply goes to the listener given with its own request.
     */
    private HotCircleListener listener;

    public PrescriptPresenter(DataView view) {
        super(view);
        model = new PrescriptModelImpl();
    }

    @Override
    public void success(Object prescript, Response response) {
        // The cast means this presenter must only be the callback for calls whose reply is a
        // Prescript.
        handlePrescript((Prescript) prescript,response);
    }

    @Override
    public void getHotCircles(String groupId,HotCircleListener listener) {
        this.listener = listener;
        // No loading indicator is shown here, although HotCircleCallback hides it when the reply
        // arrives.
        model.getHotCircle(groupId,new HotCircleCallback(this,listener));
    }

    @Override
    public void fetchPrescripts(String sessionId, String circleId, String content, String... lastMsgId) {
        // the loading indicator is shown only when no extra argument is given
        if (lastMsgId == null || lastMsgId.length == 0) view.showLoading();
        model.submitPrescript(sessionId, circleId, content, this);
    }

    public void handlePrescript(Prescript prescript, Response response) {
        // Only an accepted reply reaches setData.
        if (StatusChecker.checkStatus(prescript, view)) {
            view.setData(prescript);
        }
    }

    public interface HotCircleListener {

        void onHotCircleSuccess(HotCircle hotCircle);

        void onHotCircleFailure(HotCircle hotCircle);
    }

}
