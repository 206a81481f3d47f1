/*
 * Declares seven search operations. Five report results through their own SearchPresenter listener
 * types, and the three with trailing varargs take the listener before those extra strings.
 */
package cn.fennoto.gancao.presenter;

import cn.fennoto.gancao.presenter.impl.SearchPresenter;

public interface SearchContract {

    void loadSearch();

    void getKeywords();

    void searchMultiSearch(String id, SearchPresenter.MultiSearchListener l);

    void searchRelated(String id, SearchPresenter.SearchRelaListener l);

    void searchDiseases(String type, String keyword, String page, SearchPresenter.DiseaseListener l, String... args);

    void searchNews(String keyword, String page, String limit, String type, SearchPresenter.NewsListener l, String... args);

    /**
     * Eight positional strings come before the listener, so callers must match this order exactly.
     */
    void searchDoctors(String page, String limit, String type, String keyword, String city, String district, String province, String sort, SearchPresenter.DoctorListener l, String... args);
}
