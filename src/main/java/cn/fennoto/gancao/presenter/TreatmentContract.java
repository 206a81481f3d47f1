/*
 * Declares four treatment operations on string arguments. loadTreatmentHistory reports through a
 * TreatmentHistoryPresenter.TreatmentOneListener, and three of the operations accept optional
 * trailing strings.
 */
package cn.fennoto.gancao.presenter;

import cn.fennoto.gancao.presenter.impl.TreatmentHistoryPresenter;

public interface TreatmentContract {
    void loadTreatmentOne(String id, String ip, String port, String... args);
    void loadTreatmentOneDetail(String uid, String keyword, String limit, String page, String... args);
    void loadTreatmentHistory(String id, TreatmentHistoryPresenter.TreatmentOneListener l, String... args);
    void deleteTreatmentHistory(String id);
}
