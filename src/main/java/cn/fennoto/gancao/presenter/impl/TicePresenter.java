/*
 * Fetches Tice data with no arguments through TiceModelImpl. Each call uses a new TiceCallback,
 * which writes accepted replies to this presenter's view.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.TiceService;
import cn.fennoto.gancao.models.entity.Tice;
import cn.fennoto.gancao.models.impl.TiceModelImpl;
import cn.fennoto.gancao.presenter.TiceContract;
import cn.fennoto.gancao.ui.view.DataView;

public class TicePresenter extends BasePresenter<Tice> implements TiceContract {
    private TiceService ticeModel;

    public TicePresenter(DataView<Tice> view) {
        super(view);
        ticeModel = new TiceModelImpl();
    }


    @Override
    public void loadTice() {
        // Each call builds a new callback, so replies of separate calls share no callback state.
        ticeModel.getTice(new TiceCallback(this));
    }

}
