/*
 * Opens the doctor info screen for the follow-up row at a fixed position, passing that row's
 * doctor id as did.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.Intent;
import android.view.View;

import cn.fennoto.gancao.models.entity.FollowupList;
import cn.fennoto.gancao.ui.activites.DoctorsInfoActivity;

class FollowupClickListener implements View.OnClickListener {
    final HistoryAdapter adapter;
    final int position;

    FollowupClickListener(HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, DoctorsInfoActivity.class);
        // The item is looked up in items when clicked, not when the row was bound.
        intent.putExtra("did", ((FollowupList.Data) adapter.items.get(position)).getDid());
        adapter.activity.startActivity(intent);
    }
}
