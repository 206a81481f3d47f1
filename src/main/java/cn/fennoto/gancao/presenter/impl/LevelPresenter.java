/*
 * Loads a user's level through LevelModelImpl, showing loading first and passing the presenter as
 * callback so the reply reaches success and handleLevel.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.LevelService;
import cn.fennoto.gancao.models.entity.Level;
import cn.fennoto.gancao.models.impl.LevelModelImpl;
import cn.fennoto.gancao.presenter.LevelContract;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.client.Response;

public class LevelPresenter extends BasePresenter<Level> implements LevelContract {

    private LevelService levelModel;

    public LevelPresenter(DataView<Level> levelView) {
        super(levelView);
        levelModel = new LevelModelImpl();
    }

    @Override
    public void loadLevel(String userId) {
        view.showLoading();
        levelModel.getLevel(userId, this);
    }

    @Override
    public void success(Level level, Response response) {
    handleLevel(level,response);
    }

    /**
     * The view gets data only when StatusChecker.checkStatus accepts the level; otherwise nothing
     * is done here.
     */
    public void handleLevel(Level level,Response response) {
        if (StatusChecker.checkStatus(level,view)) {
            view.setData(level);
        }

    }
}
