/*
 * Declares a prescript fetch with optional trailing strings, and a keyword lookup that reports
 * through HotCircleListener.
 */
package cn.fennoto.gancao.presenter;

import cn.fennoto.gancao.presenter.impl.PrescriptPresenter;

public interface PrescriptContract {

    void fetchPrescripts(String id, String ip, String host, String... args);

    void getHotCircles(String keyword, PrescriptPresenter.HotCircleListener l);
}
