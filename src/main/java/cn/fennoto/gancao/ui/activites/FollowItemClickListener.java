package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FollowItemClickListener implements AdapterView.OnItemClickListener {
    final FollowActivity2 activity;

    FollowItemClickListener(final FollowActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, DoctorsInfoActivity.class);
        // Reads from activity.doctorList by position, not from the adapter, so both must keep the
        // same order.
        intent.putExtra("did", activity.doctorList.get(position).getId());
        activity.startActivity(intent);
    }
}
