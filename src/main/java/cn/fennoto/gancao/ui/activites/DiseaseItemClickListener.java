/*
 * Reports the click event first, then looks up the tapped row in the activity's searchResults and
 * hands that entry to DiseaseDetailActivity in a Bundle.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.models.entity.DiseaseModel;

/** Navigate to disease detail for a search-result row. */
class DiseaseItemClickListener implements AdapterView.OnItemClickListener {
    final DiseaseSearchActivity activity;

    DiseaseItemClickListener(DiseaseSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 搜索疾病 - 点击
        App.getInstance().reportEvent(activity, "u_search_disease_click");
        Intent it = new Intent(activity, DiseaseDetailActivity.class);
        Bundle mBundle = new Bundle();
        // position indexes searchResults directly, so that list must be in the same order as the
        // rows the adapter shows.
        DiseaseModel.DataEntity.DiseaseListEntity item = activity.searchResults.get(position);
        // The whole entry goes in as a Serializable under "data", and its id separately under
        // "entry_id".
        mBundle.putSerializable("data", item);
        mBundle.putString("entry_id", item.getId());
        it.putExtras(mBundle);
        activity.startActivity(it);
    }
}
