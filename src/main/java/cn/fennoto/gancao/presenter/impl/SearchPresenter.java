/*
 * Runs each search request of this presenter through one SearchModelImpl. The search history comes
 * back to this presenter's own success, which shows a Search when StatusChecker accepts it.
 * Doctor, disease, news, combined and related searches each use one reused callback and one
 * listener field. The search method stores the caller's listener before sending, and the callback
 * reads that field at reply time, so overlapping requests of one kind all report to the latest
 * listener.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.SearchService;
import cn.fennoto.gancao.models.entity.DiseaseModel;
import cn.fennoto.gancao.models.entity.DoctorModel;
import cn.fennoto.gancao.models.entity.MultiSearch;
import cn.fennoto.gancao.models.entity.NewsModel;
import cn.fennoto.gancao.models.entity.Search;
import cn.fennoto.gancao.models.entity.SearchRela;
import cn.fennoto.gancao.models.impl.SearchModelImpl;
import cn.fennoto.gancao.presenter.SearchContract;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.Callback;
import retrofit.client.Response;

public class SearchPresenter extends BasePresenter implements SearchContract {

    SearchService searchModel;

    /**
     * The callbacks are created during field initialization, after super(view) and before
     * searchModel is set, each holding this presenter; every request of its kind reuses the same
     * callback.
     */
    Callback<DoctorModel> doctorCallback = new DoctorCallback2(this);
    /**
     * Set by searchDoctors and read by DoctorCallback2; it stays null until the first doctor
     * search.
     */
    DoctorListener doctorListener;

    Callback<DiseaseModel> diseaseCallback = new DiseaseCallback(this);
    DiseaseListener diseaseListener;


    Callback<NewsModel> newsCallback = new NewsCallback(this);
    NewsListener newsListener;

    Callback<MultiSearch> multiSearchCallback = new MultiSearchCallback(this);
    MultiSearchListener multiSearchListener;

    Callback<SearchRela> searchRelaCallback = new SearchRelaCallback(this);
    SearchRelaListener searchRelaListener;

    public SearchPresenter(DataView view) {
        super(view);
        searchModel = new SearchModelImpl();
    }

    @Override
    public void loadSearch() {
        // Always shows loading, then asks for the search history with this presenter as the
        // callback, so the reply arrives in success below.
        view.showLoading();
        searchModel.getSearchHistory(this);
    }

    @Override
    public void getKeywords() {
        loadSearch();
    }

    @Override
    public void searchDoctors(String token, String area, String hospital, String userId, String name, String disease, String section, String grade, DoctorListener listener, String... page) {
        // The page varargs only control the loading indicator: with no extra argument it is shown.
        if (page == null || page.length == 0) {
            view.showLoading();
        }
        // The listener is stored before the request starts so that DoctorCallback2 finds it when
        // the reply comes.
        this.doctorListener = listener;
        searchModel.searchDoctors(token, area, hospital, userId, name, disease, section, grade, doctorCallback);
    }

    @Override
    public void searchDiseases(String token, String area, String key, DiseaseListener listener, String... page) {
        if (page == null || page.length == 0)
            view.showLoading();
        this.diseaseListener = listener;
        searchModel.searchDiseases(token, area, key, diseaseCallback);
    }

    @Override
    public void searchMultiSearch(String key, MultiSearchListener listener) {
        view.showLoading();
        this.multiSearchListener = listener;
        searchModel.searchMulti(key, multiSearchCallback);
    }

    @Override
    public void searchNews(String token, String area, String key, String page, NewsListener listener, String... pages) {
        // page is sent with the request, while the separate pages varargs only decide whether
        // loading is shown.
        if (pages == null || pages.length == 0) view.showLoading();
        this.newsListener = listener;
        searchModel.searchNews(token, area, key, page, newsCallback);
    }

    @Override
    public void searchRelated(String key, SearchRelaListener listener) {
        // No loading is shown here, yet SearchRelaCallback still calls hideLoading on the reply.
        this.searchRelaListener = listener;
        searchModel.getSearchRelated(key, searchRelaCallback);
    }


    /**
     * Receives doctor replies from DoctorCallback2: onSuccess for status 1, onFailure for any
     * status other than 1 and -99.
     */
    public interface DoctorListener {
        void onSuccess(DoctorModel doctorModel);

        void onFailure(DoctorModel doctorModel);
    }

    public interface DiseaseListener {
        void onSuccess(DiseaseModel diseaseModel);

        void onFailure(DiseaseModel diseaseModel);
    }

    public interface NewsListener {
        void onSuccess(NewsModel newsModel);

        void onFailure(NewsModel newsModel);
    }

    public interface MultiSearchListener {
        void onSuccess(MultiSearch multiSearch);

        void onFailure(MultiSearch multiSearch);
    }

    public interface SearchRelaListener {
        void onSuccess(SearchRela searchRela);

        void onFailure(SearchRela searchRela);
    }


    @Override
    public void success(Object searchModel, Response response) {
        // The history reply arrives untyped here, so the body is cast to Search, and a body of
        // another type would throw ClassCastException.
        handleSearch((Search) searchModel, response);
    }


    public void handleSearch(Search searchModel, Response response) {
        if (StatusChecker.checkStatus(searchModel, view)) {
            view.setData(searchModel);
        }
    }
}
