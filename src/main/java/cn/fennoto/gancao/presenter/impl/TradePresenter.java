/*
 * Handles thank trades through a TradeModelImpl on two paths. loadTrade fetches a page of trades
 * with this presenter as the callback, and success shows the Trade when StatusChecker accepts it.
 * loadTradeWithListener sends a thank through the shared ThankCallback, which reports to whichever
 * ThankListener was stored last.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.ThankService;
import cn.fennoto.gancao.models.entity.Thank;
import cn.fennoto.gancao.models.entity.Trade;
import cn.fennoto.gancao.models.impl.TradeModelImpl;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.presenter.ThankPresenter;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.Callback;
import retrofit.client.Response;

public class TradePresenter extends BasePresenter implements ThankPresenter {
    private ThankService tradeModel;

    Callback<Thank> thankCallback = new ThankCallback(this);
    /**
     * Set just before sendThank, and ThankCallback reads it when the reply arrives.
     */
    ThankListener thankListener;

    public TradePresenter(DataView view) {
        super(view);
        tradeModel = new TradeModelImpl();
    }


    @Override
    public void loadTrade(String token, String userId, String page, String read) {
        view.showLoading();
        tradeModel.getThankTrade(token, userId, page, read, this);
    }


    @Override
    public void loadTradeWithListener(String token, String userId, String id, ThankListener listener, String... args) {
        // With no extra argument loading is shown; any extra argument skips it.
        if (args == null || args.length == 0) {
            view.showLoading();
        }
        this.thankListener = listener;
        tradeModel.sendThank(token, userId, id, thankCallback);
    }

    /**
     * onSuccess gets replies with status 1, and onFailure gets any status other than 1 and -99.
     */
    public interface ThankListener {
        void onSuccess(Thank thank);

        void onFailure(Thank thank);
    }

    @Override
    public void success(Object trade, Response response) {
        handleTrade((Trade) trade, response);
    }


    public void handleTrade(Trade trade, Response response) {

        if (StatusChecker.checkStatus(trade, view)) {
            view.setData(trade);
        }
    }


}
