/*
 * Live search-suggestion watcher: after every edit it filters the stored history for entries
 * containing the trimmed text, refreshes the suggestion adapter, then requests related terms from
 * searchPresenter; empty text hides the suggestion UI.
 */
package cn.fennoto.gancao.ui.activites;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class ProAnswerSearchTextWatcher implements TextWatcher {
    final ProAnswerActivity activity;

    ProAnswerSearchTextWatcher(ProAnswerActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Each edit rebuilds searchRelaList from history and asks for remote suggestions; blank text
     * hides the close button and the list instead.
     */
    public void afterTextChanged(Editable editable) {

        // Trimming means input of only spaces counts as empty and hides the list.
        String s = editable.toString().trim();
        if (!TextUtils.isEmpty(s)) {
            activity.rlClose.setVisibility(View.VISIBLE);
            activity.listView.setVisibility(View.VISIBLE);
            activity.searchRelaList.clear();
            if (activity.history != null && activity.history.size() > 0) {
                // Walks history from its last element to its first, so later entries appear first;
                // e.g. history [a1, b, a2] with text a gives [a2, a1].
                for (int i = activity.history.size() - 1; i >= 0; i--) {
                    if (activity.history.get(i).contains(s)) {
                        activity.searchRelaList.add(activity.history.get(i));
                    }
                }
                //当输入框有内容的时候，显示listview的搜索建议
            }
            activity.searchRelaAdapter.notifyDataSetChanged();
            // The remote request runs even when no history entry matched.
            activity.searchPresenter.searchRelated(s, activity.searchRelaListener);
        } else {
            activity.rlClose.setVisibility(View.GONE);
            activity.listView.setVisibility(View.GONE);
        }
    }
}
