/*
 * Declares five direction lookups. Four of them differ by their key and report through a
 * DirectionPresenter.OrderListener, while loadDirection takes only an id.
 */
package cn.fennoto.gancao.presenter;

import cn.fennoto.gancao.presenter.impl.DirectionPresenter;

public interface AskContentPresenter {
    void loadDirection(String id);

    void requestDirectionById(String id, DirectionPresenter.OrderListener l);

    void requestDirection(String type, String id, DirectionPresenter.OrderListener l);

    void requestDirectionByCode(String id, DirectionPresenter.OrderListener l);

    void requestDirectionByType(String id, DirectionPresenter.OrderListener l);

}
