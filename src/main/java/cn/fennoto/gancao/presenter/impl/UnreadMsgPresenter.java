/*
 * Requests a user's unread-message data with this presenter as callback and shows an accepted
 * UnreadMsg through setData. Failures fall back to BasePresenter.handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.UnreadMsgService;
import cn.fennoto.gancao.models.entity.UnreadMsg;
import cn.fennoto.gancao.models.impl.UnreadMsgModelImpl;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.presenter.UnreadMsgContract;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.client.Response;

public class UnreadMsgPresenter extends BasePresenter implements UnreadMsgContract {

    private UnreadMsgService model;

    public UnreadMsgPresenter(DataView view) {
        super(view);
        model = new UnreadMsgModelImpl();
    }

    /**
     * No loading indicator is shown for this request.
     */
    @Override
    public void loadUnreadMsg(String userId) {
        model.getUnreadMsg(userId, this);
    }

    /**
     * A reply that StatusChecker.checkStatus rejects is not passed to the view.
     */
    public void handleUnreadMsg(UnreadMsg unreadMsg, Response response) {
        if (StatusChecker.checkStatus(unreadMsg, view)) {
            view.setData(unreadMsg);
        }
    }

    @Override
    public void success(Object o, Response response) {
        handleUnreadMsg((UnreadMsg) o, response);
    }
}
