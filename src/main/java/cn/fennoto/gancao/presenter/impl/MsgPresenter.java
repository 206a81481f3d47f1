/*
 * Loads or clears the message list through a MsgService, showing the loading indicator first. Each
 * call creates a fresh callback, MsgCallback2 for getMsgList and MsgFallbackCallback for clearMsg,
 * and both hand accepted replies to the view.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.MsgService;
import cn.fennoto.gancao.models.entity.Msg;
import cn.fennoto.gancao.models.impl.MsgModelImpl;
import cn.fennoto.gancao.presenter.MsgContract;
import cn.fennoto.gancao.ui.view.DataView;

public class MsgPresenter extends BasePresenter<Msg> implements MsgContract {
    private MsgService model;

    public MsgPresenter(DataView<Msg> view) {
        super(view);
        model = new MsgModelImpl();
    }

    @Override
    public void loadMsg() {
        view.showLoading();
        model.getMsgList(new MsgCallback2(this));
    }

    @Override
    public void reloadMsg() {
        view.showLoading();
        model.clearMsg(new MsgFallbackCallback(this));
    }
}
