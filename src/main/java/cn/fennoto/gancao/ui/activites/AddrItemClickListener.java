package cn.fennoto.gancao.ui.activites;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * The tapped address goes back to the screen that asked for it, under "data".
 */
class AddrItemClickListener implements AdapterView.OnItemClickListener {
    final MallChooseReceiveActivity activity;

    AddrItemClickListener(MallChooseReceiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("data", activity.addrList.get(position)));
        activity.finish();
    }
}
