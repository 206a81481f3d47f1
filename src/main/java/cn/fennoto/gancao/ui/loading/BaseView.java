package cn.fennoto.gancao.ui.loading;

import cn.fennoto.gancao.models.entity.Status;

/**
 * Loading toggles, plus token-failure and error-message callbacks a screen implements.
 */
public interface BaseView {
    void hideLoading();

    void showLoading();

    void tokenError(Status status);

    void showError(String msg);
}
