/*
 * Handles the result of a free question rating. On success it requests the question list again,
 * whose results QuestionCallback applies, and toasts a confirmation. Errors are toasted and the
 * other events are ignored.
 */
package cn.fennoto.gancao.ui.adapters;

import android.widget.Toast;

import cn.fennoto.gancao.models.entity.Rate;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.UserPrefs;

class FreeRateCallback implements DataView {
    final HistoryAdapter adapter;

    FreeRateCallback(HistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setData(Object o) {
        submitFreeRate((Rate) o);
    }

    public void submitFreeRate(Rate result) {
        // The Rate payload is not read; the reload uses the user id plus the fixed arguments "999"
        // and "0".
        adapter.freeRateApi.loadQuestion(UserPrefs.getId2(adapter.activity), "999", String.valueOf(0));
        Toast.makeText(adapter.activity, "免费问答评价成功了哦", Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

    public void showError(String msg) {
        Toast.makeText(adapter.activity, msg, Toast.LENGTH_SHORT).show();
    }

    public void tokenError(Status result) {
    }

}
