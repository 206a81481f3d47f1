/*
 * Declares search calls for combined results, news, diseases and doctors, plus search history and
 * related terms, each with its own result type.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.DiseaseModel;
import cn.fennoto.gancao.models.entity.DoctorModel;
import cn.fennoto.gancao.models.entity.MultiSearch;
import cn.fennoto.gancao.models.entity.NewsModel;
import cn.fennoto.gancao.models.entity.Search;
import cn.fennoto.gancao.models.entity.SearchRela;

import retrofit.Callback;

public interface SearchService {
  /**
   * searchMulti and getSearchHistory take no token; every other search call here does.
   */
  void searchMulti(String message,
      Callback<MultiSearch> cb);

  void searchNews(String token,
      String message, String message_date,
      String message_id, Callback<NewsModel> cb);

  void searchDiseases(String token,
      String message, String message_id,
      Callback<DiseaseModel> cb);

  void getSearchHistory(
      Callback<Search> cb);

  void getSearchRelated(String token,
      Callback<SearchRela> cb);

  /**
   * searchDoctors takes seven filter strings after the token, matched by position only, so their
   * order must follow this declaration.
   */
  void searchDoctors(String token,
      String message, String message_id,
      String message_name, String message_date,
      String message_sex, String message_day,
      String message_hour, Callback<DoctorModel> cb);
}
