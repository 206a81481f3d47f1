/*
 * Handles the keyboard search action in ProAnswerActivity: it logs an analytics event, rejects
 * queries longer than 15 characters, and otherwise saves history, stores the trimmed keyword and
 * runs doSearch.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.UserPrefs;

import java.io.IOException;
import java.util.HashMap;

class ProAnswerSearchEditorListener implements TextView.OnEditorActionListener {
    final ProAnswerActivity activity;

    ProAnswerSearchEditorListener(ProAnswerActivity activity) {
        this.activity = activity;
    }

    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Any other IME action falls through to return false, leaving the editor's default
        // handling.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            HashMap<String, String> umengMap = new HashMap<String, String>();
            umengMap.put("u_name", UserPrefs.getNickname2(activity));
            umengMap.put("uuid", App.deviceId);
            umengMap.put("key", activity.searchEdit.getText().toString());
            // The event is sent before the length check, so rejected queries are logged too.
            com.umeng.analytics.MobclickAgent.onEvent(activity, "u_search_click", umengMap);
            // Length is measured on the untrimmed text, so surrounding spaces count toward the 15
            // limit.
            if (activity.searchEdit.getText().toString().length() > 15) {
                ToastUtils.show3(activity,"搜索内容长度不能超过15个字");
                return false;
            } else {
                // A failure in saveHistory is printed and ignored; the search still runs.
                try {
                    activity.saveHistory();

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                activity.keyword = activity.searchEdit.getText().toString().trim();
                activity.doSearch();
                return true;
            }
        }
        return false;
    }
}
