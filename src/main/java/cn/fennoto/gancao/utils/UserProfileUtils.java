/*
 * Copies profile data into the chat library's stores. syncCurrentUser moves the saved photo and
 * nickname from UserPrefs to HXPreferenceUtils. The two save methods build a chat User with an
 * avatar address, a username and a nickname, and store it through GCHXSDKHelper.
 */
package cn.fennoto.gancao.utils;

import android.content.Context;

import cn.fennoto.gancao.im.applib.GCHXSDKHelper;
import cn.fennoto.gancao.im.applib.controller.HXSDKHelper;
import cn.fennoto.gancao.im.applib.utils.HXPreferenceUtils;
import cn.fennoto.gancao.im.domain.User;
import cn.fennoto.gancao.models.entity.HXDoctor;

import java.util.HashMap;
import java.util.Map;

public class UserProfileUtils {

    public static void syncCurrentUser(Context context) {
        // prefFileName is a static field, so this assignment also holds for any UserPrefs code
        // that runs after it.
        UserPrefs.prefFileName = "user";
        // Empty strings are the defaults, so a user with no saved photo or nickname gets empty
        // values in the chat preferences.
        String photo = (String) UserPrefs.getValue(context, "photo", "");
        String nickname = (String) UserPrefs.getValue(context, "nickname", "");
        HXPreferenceUtils.getInstance().setCurrentUserAvatar(photo);
        HXPreferenceUtils.getInstance().setCurrentUserNick(nickname);
    }

    public static void saveDoctorContact(HXDoctor.Data data, String username) {
        Map<String, User> map = new HashMap<>();
        User user = new User();
        // With no photo, the avatar is left unset. saveContact below has no such check and always
        // prefixes the photo it receives.
        if (data.getPhoto() != null) {
            user.setAvatar("http://upload.clinic-app.example/" + data.getPhoto());
        }
        user.setUsername(username);
        user.setNick(data.getNickname());
        map.put(username, user);
        ((GCHXSDKHelper) HXSDKHelper.getInstance()).saveContact(user);
    }

    public static void saveContact(String photo, String nick, String username) {

        Map<String, User> map = new HashMap<>();
        User user = new User();
        user.setAvatar("http://upload.clinic-app.example/" + photo);
        user.setUsername(username);
        user.setNick(nick);
        map.put(username, user);
        ((GCHXSDKHelper) HXSDKHelper.getInstance()).saveContact(user);
    }
}
