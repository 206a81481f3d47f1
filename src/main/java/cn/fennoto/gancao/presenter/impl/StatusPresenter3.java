/*
 * Submits feedback text for a consult and shows the outcome, acting as its own Retrofit callback.
 * loadStatus shows loading and sends consultId, userId, content and token through
 * StatusModelImpl2. success shows the Status info when StatusChecker accepts it or its status is
 * -2. failure hides loading and turns the RetrofitError kind into an error message.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.FeedbackService;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.impl.StatusModelImpl2;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.presenter.StatusContract2;
import cn.fennoto.gancao.ui.view.StatusInfoView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StatusPresenter3 implements StatusContract2, Callback<Status> {
    private StatusInfoView view;
    private FeedbackService statusModel;

    public StatusPresenter3(StatusInfoView view) {
        this.view = view;
        statusModel = new StatusModelImpl2();
    }

    @Override
    public void loadStatus(String consultId, String userId, String content, String token) {
        view.showLoading();
        statusModel.submitFeedback(consultId, userId, content, token, this);
    }


    @Override
    public void success(Status status, Response response) {
        handleStatus(status, response);
    }

    public void handleStatus(Status status, Response response) {
        // Status -2 is shown even if checkStatus rejects the reply; checkStatus still runs first
        // in every case.
        if (StatusChecker.checkStatus(status, view) || status.getStatus() == -2) {
            view.showStatusInfo(status);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        view.hideLoading();
        // NETWORK gets a fixed timeout message, and HTTP prefixes the error message with a
        // server-error label. CONVERSION and UNEXPECTED show the raw message.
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
