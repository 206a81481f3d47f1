/*
 * Submits a judge request through JudgeModelImpl, creating a fresh JudgeCallback for every call
 * that reports back to this presenter's view.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.JudgeService;
import cn.fennoto.gancao.models.entity.push.Judge;
import cn.fennoto.gancao.models.impl.JudgeModelImpl;
import cn.fennoto.gancao.presenter.JudgeContract;
import cn.fennoto.gancao.ui.view.DataView;

public class JudgePresenter extends BasePresenter<Judge> implements JudgeContract {

    private JudgeService judgeModel;

    public JudgePresenter(DataView<Judge> judgeView) {
        super(judgeView);
        judgeModel = new JudgeModelImpl();
    }
    @Override
    public void loadJudge(String partId, String action, String typeId, String authorId, String... orderType) {
        if (orderType == null || orderType.length == 0)
            view.showLoading();
        judgeModel.submitJudge(partId, action, typeId,authorId, new JudgeCallback(this));
    }

    @Override
    public void loadData(String doctorId, String chatType, String page, String limit) {
        loadJudge(doctorId, chatType, page, limit);
    }
}
