/*
 * Opens DoctorsInfoActivity for the Consult.Data row at the position given at construction and
 * passes that row's did as the "did" extra. The cast throws ClassCastException if the row holds
 * another type.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.Intent;
import android.view.View;

import cn.fennoto.gancao.models.entity.Consult;
import cn.fennoto.gancao.ui.activites.DoctorsInfoActivity;

class OpenDoctorInfoListener implements View.OnClickListener {
    final HistoryAdapter adapter;
    final int position;

    OpenDoctorInfoListener(HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity,
                DoctorsInfoActivity.class);
        intent.putExtra("did", ((Consult.Data) adapter.items.get(position)).getDid());
        adapter.activity.startActivity(intent);
    }
}
