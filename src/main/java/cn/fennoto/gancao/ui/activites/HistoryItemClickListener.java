package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped history term is put back in the input and searched again.
 */
class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    final TreatmentSearchActivity activity;

    HistoryItemClickListener(TreatmentSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String words = activity.historyList.get(position);
        activity.mInput.setText(words);
        activity.search(words);
    }
}
