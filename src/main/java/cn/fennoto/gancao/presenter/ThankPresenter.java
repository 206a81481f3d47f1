/*
 * Declares two trade loads; the second reports through a TradePresenter.ThankListener and accepts
 * trailing strings.
 */
package cn.fennoto.gancao.presenter;

import cn.fennoto.gancao.presenter.impl.TradePresenter;

public interface ThankPresenter {
    void loadTrade(String tag, String ip, String host, String proxy);
    void loadTradeWithListener(String tag, String ip, String host, TradePresenter.ThankListener l, String... args);
}
