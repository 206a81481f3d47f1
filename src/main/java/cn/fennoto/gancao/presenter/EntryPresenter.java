/*
 * Declares one disease info fetch taking a single string id.
 */
package cn.fennoto.gancao.presenter;

public interface EntryPresenter {
    void fetchDiseaseInfo(String id);
}
