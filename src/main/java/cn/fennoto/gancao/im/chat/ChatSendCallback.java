package cn.fennoto.gancao.im.chat;

import com.easemob.EMCallBack;

import cn.fennoto.gancao.utils.ToastUtils;

/**
 * Result of sending one chat message; only a failure is shown.
 */
class ChatSendCallback implements EMCallBack {
    final ChatActivity activity;

    ChatSendCallback(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(int code, String message) {
        ToastUtils.show3(activity, "发送失败");
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
