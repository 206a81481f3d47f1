/*
 * Sends and fetches chat messages through a MessageService and shows the replies on a DataView.
 * fetchMessages and fetchMessage both register this presenter as the callback, so every reply
 * passes through success and handleMessage.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.MessageService;
import cn.fennoto.gancao.models.entity.Message;
import cn.fennoto.gancao.models.impl.MessageModelImpl;
import cn.fennoto.gancao.presenter.MessageContract;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.client.Response;

public class MessagePresenter extends BasePresenter implements MessageContract {
    private MessageService model;

    public MessagePresenter(DataView view) {
        super(view);
        model = new MessageModelImpl();
    }

    @Override
    public void fetchMessages(String sessionId, String receiver, String content, String... lastMsgId) {
        // the loading indicator is shown only when no extra argument is given
        if (lastMsgId == null || lastMsgId.length == 0) view.showLoading();
        // lastMsgId only decides whether loading is shown; it is not passed to the model.
        model.sendMessage(sessionId, receiver, content, this);
    }

    @Override
    public void fetchMessage(String msgId) {
        // No loading indicator is shown for this call.
        model.getMessages(msgId, this);
    }

    @Override
    public void success(Object message, Response response) {
        handleMessage((Message) message, response);
    }

    public void handleMessage(Message message, Response response) {
        // A null message is dropped, and a status of -1 is handed to the view even when
        // checkStatus rejects it, so the view has to handle that code.
        if (message != null && (StatusChecker.checkStatus(message, view) || message.getStatus() == -1)) {
            view.setData(message);
        }
    }
}
