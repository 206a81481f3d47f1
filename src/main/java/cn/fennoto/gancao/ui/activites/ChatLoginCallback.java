package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.utils.LogUtil;

import com.easemob.EMCallBack;

class ChatLoginCallback implements EMCallBack {
    final LoginActivity activity;

    ChatLoginCallback(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // The login screen does not wait for the chat login; the result is only logged.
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
