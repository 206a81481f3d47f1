/*
 * Turns a tap on a hot-word label into a search. The label text fills the search box with the
 * cursor at its end, and the soft keyboard is hidden. The box's editor action then fires as
 * IME_ACTION_SEARCH, so the search takes the same path as the keyboard's search key. The clicked
 * view must be a TextView.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class ProAnswerHotWordClickListener implements View.OnClickListener {

    final ProAnswerActivity activity;

    ProAnswerHotWordClickListener(ProAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TextView textView = (TextView) view;
        activity.searchEdit.setText(textView.getText());
        activity.searchEdit.setSelection(textView.getText().length());
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.view.getWindowToken(), 0);
        activity.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
