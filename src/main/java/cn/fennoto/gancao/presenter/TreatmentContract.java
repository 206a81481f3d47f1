package cn.fennoto.gancao.presenter;

import cn.fennoto.gancao.presenter.impl.TreatmentHistoryPresenter;

public interface TreatmentContract {
    void loadTreatmentOne(String id, String ip, String port, String... args);
    void loadTreatmentOneDetail(String id, String ip, String port, String proxy, String... args);
    void loadTreatmentHistory(String id, TreatmentHistoryPresenter.TreatmentOneListener l, String... args);
    void deleteTreatmentHistory(String id);
}
