/*
 * Static checks on EditText contents. Each returns false and makes the field focusable when its
 * check fails, and only the phone check also shows a toast.
 */
package cn.fennoto.gancao.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;

public class FormValidator {

    public static boolean isNotEmpty(Activity activity, EditText editText) {
        boolean flag = true;
        if (TextUtils.isEmpty(editText.getText().toString())) {
            editText.setFocusable(true);
            flag = false;
        }
        return flag;
    }

    public static boolean isWithinLength(Activity activity, EditText editText, int length) {
        boolean flag = true;
        // Counts Java chars, so a limit of 5 passes "abcde" and fails "abcdef". An empty field
        // passes.
        if (editText.getText().toString().length() > length) {
            editText.setFocusable(true);
            flag = false;
        }
        return flag;
    }

    public static boolean isValidPhone(Activity activity, EditText editText) {
        boolean flag = true;
        // Only the length and the first character are tested: an input passes when it has exactly
        // 11 characters and its first character is "1".
        if (editText.getText().toString().length() != 11 || !editText.getText().toString().startsWith("1")) {
            ToastUtils.show3(activity, "请输入正确的手机号");
            editText.setFocusable(true);
            flag = false;
        }
        return flag;
    }

}
