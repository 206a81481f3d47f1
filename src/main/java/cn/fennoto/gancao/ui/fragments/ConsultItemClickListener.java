/*
 * Opens the image-consult chat for a tapped row whose flag is "0", "1" or "2", passing chat type 0
 * along with that flag; rows with other flags are ignored.
 */
package cn.fennoto.gancao.ui.fragments;

import android.view.View;
import android.widget.AdapterView;

class ConsultItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final ConsultHistoryFragment host;

    ConsultItemClickListener(ConsultHistoryFragment fragment) {
        host = fragment;
    }

    public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
        // The cast assumes dataList holds Consult.Data, which holds when the fragment shows the
        // image list.
        cn.fennoto.gancao.models.entity.Consult.Data data = (cn.fennoto.gancao.models.entity.Consult.Data)host.dataList.get(i);
        if ("1".equals(data.getFlag()) || "2".equals(data.getFlag()) || "0".equals(data.getFlag()))
            host.startChatWithDid(data.getDoctor_photo(), data.getDoctor_nickname(), data.getDoctor_easename(), data.getOrderid(), 0, data.getFlag(), data.getId(), data.getDid());
    }
}
