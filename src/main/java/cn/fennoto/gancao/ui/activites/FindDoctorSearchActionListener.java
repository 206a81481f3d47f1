/*
 * Starts a doctor search when the keyboard's search action fires, sending the trimmed input to
 * DoctorSearchActivity as kw and reporting the event first.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.UserPrefs;

import java.util.HashMap;

class FindDoctorSearchActionListener implements TextView.OnEditorActionListener {
    final FindDoctorActivity activity;

    FindDoctorSearchActionListener(final FindDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 搜索功能
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 获取输入框数据
            HashMap<String, String> params = new HashMap<>();
            params.put("u_name", UserPrefs.getNickname2(activity));
            params.put("uuid", App.deviceId);
            params.put("key", activity.searchInput.getText().toString());
            // The length check runs before trimming, so spaces count toward the 15-character
            // limit. For example, 14 letters plus two spaces is rejected.
            if (activity.searchInput.getText().toString().length() > 15) {
                ToastUtils.show3(activity, "搜索内容长度不能超过15个字");
                // Returning false marks the action as not handled, and no search starts.
                return false;
            }
            // Only the trimmed text is sent as the search keyword.
            String prompt = activity.searchInput.getText().toString().trim();
            App.getInstance().reportEvent(activity, "u_search_doctor_click");
            activity.startActivity(new Intent(activity, DoctorSearchActivity.class).putExtra("kw", prompt));
            return true;
        }
        // Any other editor action is left to the default handling.
        return false;
    }
}
