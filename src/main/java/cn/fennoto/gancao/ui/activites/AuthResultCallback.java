/*
 * Presenter callback for AlterBindEmailActivity's code request. It stores the returned code in the
 * activity's expectedCode and forwards the loading, error and token-error events straight to the
 * activity.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.Auth;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.DataView;

class AuthResultCallback implements DataView<Auth> {
    final AlterBindEmailActivity activity;

    AuthResultCallback(AlterBindEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setData(Auth auth) {
        // The mailed code comes back in data; submit compares the typed code with it.
        if (auth.getData() != null) {
            // Null data keeps the previous expectedCode. String.valueOf turns a numeric payload
            // such as 123456 into "123456".
            activity.expectedCode = String.valueOf(auth.getData());
        }
    }

    @Override
    public void showLoading() {
        activity.showLoading();
    }

    @Override
    public void hideLoading() {
        activity.hideLoading();
    }

    @Override
    public void showError(String msg) {
        activity.showError(msg);
    }

    @Override
    public void tokenError(Status status) {
        activity.tokenError(status);
    }
}
