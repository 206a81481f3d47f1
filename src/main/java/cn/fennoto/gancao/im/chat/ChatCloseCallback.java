package cn.fennoto.gancao.im.chat;

import cn.fennoto.gancao.models.entity.CloseConsult;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ToastUtils;

/**
 * Result of closing the consultation: the server's message, then the chat closes; a refusal
 * shows its message and the chat stays.
 */
class ChatCloseCallback implements DataView<CloseConsult> {
    final ChatActivity activity;

    ChatCloseCallback(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show3(activity, msg);
    }

    @Override
    public void tokenError(Status status) {
    }

    @Override
    public void setData(CloseConsult consult) {
        ToastUtils.show3(activity, consult.getMsg());
        if (consult.getStatus() == 1) {
            activity.finish();
        }
    }
}
