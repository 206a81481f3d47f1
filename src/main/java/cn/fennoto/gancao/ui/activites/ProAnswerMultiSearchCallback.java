/*
 * Shows combined search results and switches between two doctor areas depending on the outcome.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.models.entity.MultiSearch;
import cn.fennoto.gancao.presenter.impl.SearchPresenter;

class ProAnswerMultiSearchCallback implements SearchPresenter.MultiSearchListener {

    final ProAnswerActivity activity;

    ProAnswerMultiSearchCallback(ProAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MultiSearch multiSearch) {
        // Success shows rlDoctor and hides rlDoctor1, and a failure swaps them. In both cases the
        // results are still drawn whenever the response carries data.
        activity.rlDoctor.setVisibility(View.VISIBLE);
        activity.rlDoctor1.setVisibility(View.GONE);
        if (multiSearch.getData() != null) {
            activity.showMultiSearch(multiSearch);
        }
    }

    @Override
    public void onFailure(MultiSearch multiSearch) {
        activity.rlDoctor.setVisibility(View.GONE);
        activity.rlDoctor1.setVisibility(View.VISIBLE);
        if (multiSearch.getData() != null) {
            activity.showMultiSearch(multiSearch);
        }
    }
}
