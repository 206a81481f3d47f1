/*
 * ListView adapter over a list of Question.Data. getCount treats a null list as empty, getItem
 * returns the element, and the position doubles as the item id. getView reuses a recycled row when
 * one is given and fills its two text views.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Question;

import java.util.List;

/**
 * Rows of free questions: the doctor's nickname and the question text.
 */
public class QuestionAdapter extends BaseAdapter {
    private List<Question.Data> questions;
    private LayoutInflater inflater;

    public QuestionAdapter(Context context, List<Question.Data> questions) {
        this.questions = questions;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return questions != null ? questions.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return questions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is passed. A reused row is fully
        // overwritten because both texts are set on every call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_question_history, parent, false);
        }
        Question.Data question = questions.get(position);
        ((TextView) convertView.findViewById(R.id.ha_name)).setText(question.getDoctor_nickname());
        ((TextView) convertView.findViewById(R.id.content)).setText(question.getContent());
        return convertView;
    }
}
