/*
 * Runs a search again from a tapped entry of searchRelaList.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.AdapterView;

import java.io.IOException;

class ProAnswerHistoryClickListener implements AdapterView.OnItemClickListener {

    final ProAnswerActivity activity;

    ProAnswerHistoryClickListener(ProAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The keyword and search box are set first, then saveHistory and doSearch run in that
        // order. An IOException or ClassNotFoundException from saving is only printed, and the
        // search still runs.
        activity.keyword = activity.searchRelaList.get(position);
        activity.searchEdit.setText(activity.keyword);
        try {
            activity.saveHistory();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        activity.doSearch();
    }
}
