/*
 * Passes each page of disease search results to the activity's pullHelper, together with
 * resultAdapter and searchResults; failures are ignored.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.DiseaseModel;
import cn.fennoto.gancao.presenter.impl.SearchPresenter;

/** Search result callback: feeds the paged adapter. */
class DiseaseResultCallback implements SearchPresenter.DiseaseListener {
    final DiseaseSearchActivity activity;

    DiseaseResultCallback(DiseaseSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DiseaseModel mData) {
        // A reply with null data still calls onDataLoaded, passing a null list.
        activity.pullHelper.onDataLoaded(activity.resultAdapter, activity.searchResults, mData.getData() != null ? mData.getData().getDisease_list() : null);
    }

    @Override
    public void onFailure(DiseaseModel mData) {
    }
}
