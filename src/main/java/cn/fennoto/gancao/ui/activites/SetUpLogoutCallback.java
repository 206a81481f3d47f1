package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.utils.LogUtil;

import com.easemob.EMCallBack;

class SetUpLogoutCallback implements EMCallBack {
    final SetUpLogoutListener listener;

    SetUpLogoutCallback(SetUpLogoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        // The local user is already cleared; the chat logout result is only logged.
        LogUtil.log("chat logout success");
    }

    @Override
    public void onError(int code, String message) {
        LogUtil.error("chat logout failed: " + code + " " + message);
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
