/*
 * Receives question results for HistoryAdapter and replaces its rows with them; loading, error and
 * token events are ignored.
 */
package cn.fennoto.gancao.ui.adapters;

import cn.fennoto.gancao.models.entity.Question;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.DataView;

class QuestionCallback implements DataView {
    final HistoryAdapter adapter;

    QuestionCallback(HistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setData(Object o) {
        applyQuestions((Question) o);
    }

    public void applyQuestions(Question result) {
        // A null data list keeps the old rows; otherwise items is cleared and refilled in place,
        // which also changes the list the adapter's creator passed in, then the list is redrawn.
        if (result.getData() != null) {
            adapter.items.clear();
            adapter.items.addAll(result.getData());
            adapter.notifyDataSetChanged();
        }

    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

    public void showError(String msg) {
    }

    public void tokenError(Status result) {
    }
}
