/*
 * Receives news search results and passes the news list, together with the activity's adapter and
 * list, to the refresh helper. A missing data block is passed on as null, and a failure is
 * ignored.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.NewsModel;
import cn.fennoto.gancao.presenter.impl.SearchPresenter;

class NewsSearchCallback implements SearchPresenter.NewsListener {

    final NewsSearchActivity activity;

    NewsSearchCallback(NewsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(NewsModel newsModel) {
        activity.mRefreshHelper.onDataLoaded(activity.adapter, activity.dataList,
                newsModel.getData() != null ? newsModel.getData().getNews_list() : null);
    }

    @Override
    public void onFailure(NewsModel newsModel) {

    }
}
