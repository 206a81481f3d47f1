/*
 * Adds server search suggestions to the activity's suggestion list.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.SearchRela;
import cn.fennoto.gancao.presenter.impl.SearchPresenter;
import cn.fennoto.gancao.utils.ToastUtils;

class ProAnswerSearchRelaCallback implements SearchPresenter.SearchRelaListener {

    final ProAnswerActivity activity;

    ProAnswerSearchRelaCallback(ProAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SearchRela searchRela) {
        // When data is present, the adapter is notified even if the returned list is null or
        // empty; a response with no data block changes nothing.
        if (searchRela.getData() != null) {
            if (searchRela.getData().getList() != null
                    && searchRela.getData().getList().size() > 0) {
                // Appends only suggestions not already in searchRelaList. Earlier entries are kept, and
                // duplicates in the response are added once.
                for (int i = 0; i < searchRela.getData().getList().size(); i++) {
                    // The check uses contains, which compares with equals, so an existing [a] plus
                    // a response of [a, b, b] gives [a, b].
                    if (!activity.searchRelaList.contains(searchRela.getData().getList().get(i)))
                        activity.searchRelaList.add(searchRela.getData().getList().get(i));
                }
            }
            activity.searchRelaAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(SearchRela searchRela) {
        // A failure shows the server's message in a toast and leaves the list as it is.
        ToastUtils.show3(activity, searchRela.getMsg());
    }
}
