package cn.fennoto.gancao.utils;

import com.easemob.EMCallBack;

class ChatLoginCallback implements EMCallBack {
    final LoginPresenter presenter;

    ChatLoginCallback(final LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        // The success callback has already run; the chat login result is only logged.
        LogUtil.log("chat login success");
    }

    @Override
    public void onError(int code, String message) {
        LogUtil.error("chat login failed: " + code + " " + message);
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
