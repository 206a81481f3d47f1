/*
 * Loads a Paper for a token. loadPaper asks a PaperModelImpl for it and hands over a new
 * PaperCallback, which writes the result into this presenter's view.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.PaperService;
import cn.fennoto.gancao.models.entity.Paper;
import cn.fennoto.gancao.models.impl.PaperModelImpl;
import cn.fennoto.gancao.presenter.OrderService;
import cn.fennoto.gancao.ui.view.DataView;

public class PaperPresenter extends BasePresenter<Paper> implements OrderService {
    private PaperService paperModel;

    public PaperPresenter(DataView<Paper> view) {
        super(view);
        paperModel = new PaperModelImpl();
    }


    @Override
    public void loadPaper(String token) {
        // No loading indicator is shown here, which matches PaperCallback, since it never hides
        // one.
        paperModel.getPaper(token, new PaperCallback(this));
    }


}
