/*
 * Adapts the auth presenter's DataView callbacks to FindPwdFragment: loading, error and
 * token-error events go straight to the host, and a delivered result only shows a fixed toast on
 * the host's activity.
 */
package cn.fennoto.gancao.ui.fragments;

import cn.fennoto.gancao.models.entity.Auth;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ToastUtils;

class AuthCallback implements DataView<Auth> {
    final FindPwdFragment host;

    AuthCallback(FindPwdFragment fragment) {
        host = fragment;
    }

    public void setData(Auth auth) {
        showSendSuccess(auth);
    }

    public void showLoading() {
        host.showLoading();
    }

    public void showError(String s) {
        host.showError(s);
    }

    public void tokenError(Status status) {
        host.tokenError(status);
    }

    /**
     * The Auth argument is not read; every delivered result shows the same toast.
     */
    public void showSendSuccess(Auth auth) {
        ToastUtils.show3(host.getActivity(), "\u9A8C\u8BC1\u7801\u53D1\u9001\u6210\u529F");
    }

    public void hideLoading() {
        host.hideLoading();
    }
}
