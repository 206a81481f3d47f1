/*
 * Turns a server Status or a Retrofit failure into view updates, and both methods hide the loading
 * indicator first. checkStatus returns true only for codes 1 and 10001. It shows the message for
 * -2, hands the whole status to tokenError for -99, and returns false without showing anything for
 * null or any other code. handleError shows a message chosen by the error kind.
 */
package cn.fennoto.gancao.presenter;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.loading.BaseView;

import retrofit.RetrofitError;

public class StatusChecker {

    public static boolean checkStatus(Status status, BaseView view) {
        boolean result = false;
        view.hideLoading();
        if (status != null) {
            switch (status.getStatus()) {
                case 1:
                    result = true;
                    break;
                case -2:
                    view.showError(status.getMsg());
                    break;
                case -99:
                    view.tokenError(status);
                    break;
                case 10001:
                    result = true;
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    public static void handleError(RetrofitError error, BaseView view) {
        view.hideLoading();
        switch (error.getKind()) {
            case NETWORK:
                // NETWORK failures show a fixed timeout text instead of the exception message.
                view.showError("服务器超时");
                break;
            case CONVERSION:
                view.showError(error.getMessage());
                break;
            case HTTP:
                // HTTP failures prefix the exception message with a fixed server-error label.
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
