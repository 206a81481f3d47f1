/*
 * Starts TreatmentDetailActivity for the tapped search result, passing the row's pay order id as
 * "data" and the history screen's source tag as "from".
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.fennoto.gancao.models.entity.TreatmentHistory;

/**
 * A tapped result opens its prescription detail, as the history list does.
 */
class ResultItemClickListener implements AdapterView.OnItemClickListener {
    final TreatmentSearchActivity activity;

    ResultItemClickListener(TreatmentSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's item is cast to TreatmentHistory.Data, so the result list must be backed
        // by that type.
        TreatmentHistory.Data data = (TreatmentHistory.Data) parent.getItemAtPosition(position);
        activity.startActivity(new Intent(activity, TreatmentDetailActivity.class)
                .putExtra("data", data.getPay_orderid())
                .putExtra("from", TreatmentHistoryActivity.SOURCE_TAG));
    }
}
