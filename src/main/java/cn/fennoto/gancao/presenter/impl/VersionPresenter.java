/*
 * Fetches version data after showing loading, with this presenter as callback, and sends an
 * accepted Version to setData. Failures use BasePresenter.handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.VersionService;
import cn.fennoto.gancao.models.entity.Version;
import cn.fennoto.gancao.models.impl.VersionModel;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.presenter.VersionContract;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.client.Response;

public class VersionPresenter extends BasePresenter implements VersionContract {

    private VersionService model;

    public VersionPresenter(DataView view) {
        super(view);
        model = new VersionModel();
    }

    @Override
    public void loadVersion() {
        view.showLoading();
        model.getVersion(this);
    }

    /**
     * setData is skipped when StatusChecker.checkStatus returns false.
     */
    public void handleVersion(Version version, Response response) {
        if (StatusChecker.checkStatus(version, view)) {
            view.setData(version);
        }
    }

    @Override
    public void success(Object o, Response response) {
        handleVersion((Version) o, response);
    }
}
