package cn.fennoto.gancao.im.chat;

import cn.fennoto.gancao.models.entity.OrderInfo;
import cn.fennoto.gancao.presenter.impl.DirectionPresenter;
import cn.fennoto.gancao.utils.ToastUtils;

/**
 * Sends the loaded consultation content as the first message of the chat.
 */
class ChatContentCallback implements DirectionPresenter.OrderListener {
    final ChatActivity activity;

    ChatContentCallback(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public void success(OrderInfo orderInfo) {
        if (orderInfo.getData() != null) {
            this.activity.sendContent(orderInfo);
        }
    }

    @Override
    public void failure(OrderInfo orderInfo) {
        ToastUtils.show3(this.activity, orderInfo.getMsg());
    }
}
