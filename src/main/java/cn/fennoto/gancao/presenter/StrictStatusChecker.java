/*
 * Maps a server Status or Retrofit failure onto the view, and both methods hide the loading
 * indicator before anything else. checkStatus returns true only for codes 1 and 10001, and false
 * for null and every other code. Among the failures, only -2 is shown to the user, with the status
 * message, while -99 is rejected without calling tokenError.
 */
package cn.fennoto.gancao.presenter;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.loading.BaseView;

import retrofit.RetrofitError;

public class StrictStatusChecker {
    public static boolean checkStatus(Status status, BaseView view) {
        // Starts true so the success cases only need to break; each failing case sets it to false.
        boolean result = true;
        view.hideLoading();
        // Null returns false with no message, after the loader has already been hidden.
        if (status == null) {
            return false;
        }
        switch (status.getStatus()) {
            case 1:
                break;
            case -2:
                view.showError(status.getMsg());
                result = false;
                break;
            case -99:
                result = false;
                break;
            case 10001:
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    public static void handleError(RetrofitError error, BaseView view) {
        view.hideLoading();
        switch (error.getKind()) {
            case NETWORK:
                view.showError("服务器超时");
                break;
            case CONVERSION:
                view.showError(error.getMessage());
                break;
            case HTTP:
                view.showError("服务器异常:" + error.getMessage());
                break;
            case UNEXPECTED:
                view.showError(error.getMessage());
                break;
            default:
                break;
        }
    }
}
