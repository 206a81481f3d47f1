/*
 * Opens chat for a tapped question row whose integer flag is 0 or 2, using chat type 1 and
 * startChatWithType; other flags do nothing.
 */
package cn.fennoto.gancao.ui.fragments;

import android.view.View;
import android.widget.AdapterView;

class QuestionItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final ConsultHistoryFragment host;

    QuestionItemClickListener(ConsultHistoryFragment fragment) {
        host = fragment;
    }

    public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
        // dataList must hold Question.Data, as it does on the question page.
        cn.fennoto.gancao.models.entity.Question.Data data = (cn.fennoto.gancao.models.entity.Question.Data)host.dataList.get(i);
        if (data.getFlag() == 0 || 2 == data.getFlag()) {
            host.startChatWithType(data.getDoctor_photo(), data.getDoctor_nickname(), data.getDoctor_easename(), data.getOrderid(), 1, data.getFlag(), data.getId());
            return;
        }
    }
}
