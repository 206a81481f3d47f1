/*
 * Relays each SearchService call to one method of the inherited api proxy, arguments unchanged and
 * in order. Each reply is typed by its own entity: keywords, doctors, diseases, articles, a
 * combined search and related terms. No query is built or checked here, so empty or null strings
 * are passed on exactly as received.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.SearchService;
import cn.fennoto.gancao.models.entity.DiseaseModel;
import cn.fennoto.gancao.models.entity.DoctorModel;
import cn.fennoto.gancao.models.entity.MultiSearch;
import cn.fennoto.gancao.models.entity.NewsModel;
import cn.fennoto.gancao.models.entity.Search;
import cn.fennoto.gancao.models.entity.SearchRela;

import retrofit.Callback;

public class SearchModelImpl extends BaseModel implements
    SearchService
{
  @Override
  public void getSearchHistory(Callback<Search> callback) {
    // Takes no input and calls getSearchKeywords.
    api.getSearchKeywords(callback);
  }

  @Override
  public void searchDoctors(String param1,
                            String param2,
                            String param3,
                            String param4,
                            String param5,
                            String param6,
                            String param7,
                            String param8,
      Callback<DoctorModel> callback) {
    // Eight strings map by position onto searchDoctorsByFilter. As every one is a String, the
    // compiler will not flag a swapped filter.
    api.searchDoctorsByFilter(param1, param2, param3, param4, param5, param6, param7, param8,
      callback);
  }

  @Override
  public void searchDiseases(String param1,
                             String param2,
                             String param3,
                             Callback<DiseaseModel> callback) {
    api.searchDiseases(param1, param2, param3, callback);
  }

  @Override
  public void searchMulti(String param1,
                            Callback<MultiSearch> callback) {
    // The single string goes to multiSearch, and the reply is read as MultiSearch.
    api.multiSearch(param1, callback);
  }

  @Override
  public void searchNews(String param1,
                         String param2,
                         String param3,
                         String param4,
                         Callback<NewsModel> callback) {
    // Four strings go to searchArticles, and the reply is read as NewsModel.
    api.searchArticles(param1, param2, param3, param4, callback);
  }

  @Override
  public void getSearchRelated(String param1, Callback<SearchRela> callback) {
    // The string goes to getVerbalAssociation, and the reply is typed SearchRela.
    api.getVerbalAssociation(param1, callback);
  }
}
