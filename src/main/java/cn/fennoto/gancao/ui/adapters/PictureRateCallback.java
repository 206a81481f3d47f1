/*
 * Handles the result of a picture consult rating. On success it requests the consult list again,
 * whose results ConsultCallback applies, and toasts a confirmation. Errors are toasted and the
 * other events are ignored.
 */
package cn.fennoto.gancao.ui.adapters;

import android.widget.Toast;

import cn.fennoto.gancao.models.entity.Rate;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.UserPrefs;

class PictureRateCallback implements DataView {
    final HistoryAdapter adapter;

    PictureRateCallback(HistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setData(Object o) {
        submitRate((Rate) o);
    }

    public void submitRate(Rate result) {
        // The Rate payload is not read; the reload uses the user id plus the fixed arguments
        // "999", "0" and "1".
        adapter.rateApi.fetchConsult(UserPrefs.getId2(adapter.activity), "999", String.valueOf(0), "1");
        Toast.makeText(adapter.activity, "图文评价成功了哦", Toast.LENGTH_SHORT).show();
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
