/*
 * Opens AskContentActivity for the Question.Data row at the position given at construction. It
 * passes that row's order id, its id as "entryid" and the constant type "1", and the casts fail if
 * the row holds another type.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.Intent;
import android.view.View;

import cn.fennoto.gancao.models.entity.Question;
import cn.fennoto.gancao.ui.activites.AskContentActivity;

class OpenAskListener implements View.OnClickListener {
    final HistoryAdapter adapter;
    final int position;

    OpenAskListener(HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        adapter.activity.startActivity(new Intent(adapter.activity, AskContentActivity.class).putExtra("orderid", ((Question.Data) adapter.items.get(position)).getOrderid()).putExtra("type", "1").putExtra("entryid", ((Question.Data) adapter.items.get(position)).getId()));
    }
}
