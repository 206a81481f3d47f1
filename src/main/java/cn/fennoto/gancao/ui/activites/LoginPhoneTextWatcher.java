/*
 * Watches the login phone field. It shows the clear button while there is text, and once exactly
 * 11 characters are typed it shows a matching remembered user's photo and moves focus to the
 * password field.
 */
package cn.fennoto.gancao.ui.activites;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.User;

class LoginPhoneTextWatcher implements TextWatcher {
    final LoginActivity activity;

    LoginPhoneTextWatcher(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Sets the suggestion threshold to 1 before every edit.
        activity.phoneInput.setThreshold(1);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear button is shown while the field has text and hidden once it is emptied.
        if (!TextUtils.isEmpty(s.toString())) {
            activity.cleanPhoneButton.setVisibility(View.VISIBLE);
        } else {
            activity.cleanPhoneButton.setVisibility(View.GONE);
        }
        // Only a length of exactly 11 starts the lookup and the focus move, so 10 or 12 characters
        // do neither.
        if (s.toString().length() == 11) {
            if (activity.users != null && activity.users.size() > 0) {
                int size = activity.users.size();
                for (int i = 0; i < size; i++) {
                    User user = activity.users.get(i);
                    String photo = user.getData().getPhoto();
                    String phone = user.getData().getPhone();
                    // Each non-matching user before a match resets the image to the default. For
                    // example, with users A and B and B's phone typed, A resets the image, then
                    // B's photo loads and the loop stops. If nothing matches, the default image
                    // stays.
                    if (s.toString().equals(phone)) {
                        com.squareup.picasso.Picasso.with(activity).load("http://upload.example/" + photo).placeholder(R.mipmap.user)
                                .config(Bitmap.Config.RGB_565).into(activity.mImg);
                        break;
                    } else {
                        activity.mImg.setImageResource(R.mipmap.user);
                    }
                }
            }
            // Focus moves to the password field whether or not a user matched.
            activity.phoneInput.clearFocus();
            activity.pwdInput.requestFocus();
        }
    }
}
