/*
 * Opens the doctor info screen for a question row only once a doctor has taken the question,
 * judged by a non-empty nickname; otherwise it toasts that no doctor has answered yet.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.fennoto.gancao.models.entity.Question;
import cn.fennoto.gancao.ui.activites.DoctorsInfoActivity;
import cn.fennoto.gancao.utils.ToastUtils;

class QuestionDoctorClickListener implements View.OnClickListener {
    final HistoryAdapter adapter;
    final int position;

    QuestionDoctorClickListener(HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Both the nickname check and the did lookup read the item from items at click time, using
        // the position captured when the row was bound.
        if (!TextUtils.isEmpty(((Question.Data) adapter.items.get(position)).getDoctor_nickname())) {
            Intent intent = new Intent(adapter.activity, DoctorsInfoActivity.class);
            intent.putExtra("did", ((Question.Data) adapter.items.get(position)).getDid());
            adapter.activity.startActivity(intent);
        } else {
            ToastUtils.show3(adapter.activity, "该提问暂无医生抢答");
        }
    }
}
