/*
 * Opens DoctorsInfoActivity for a treatment record, passing the record's doctor id as the "did"
 * extra. The position is fixed when the listener is created, and the record is read from the
 * adapter's records list at click time.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.Intent;
import android.view.View;

import cn.fennoto.gancao.models.entity.TreatmentHistory;
import cn.fennoto.gancao.ui.activites.DoctorsInfoActivity;

class TreatmentClickListener implements View.OnClickListener {
    final TreatmentHistoryAdapter adapter;
    final int position;

    TreatmentClickListener(TreatmentHistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, DoctorsInfoActivity.class);
        intent.putExtra("did", adapter.records.get(position).getDid());
        adapter.context.startActivity(intent);
    }
}
