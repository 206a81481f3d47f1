package cn.fennoto.gancao.im.applib;

import java.util.HashMap;
import java.util.Map;

import cn.fennoto.gancao.im.applib.controller.HXSDKHelper;
import cn.fennoto.gancao.im.domain.User;

/**
 * 本 app 的环信帮助类：保存聊天联系人（医生）的昵称和头像
 */
public class GCHXSDKHelper extends HXSDKHelper {

    private final Map<String, User> contacts = new HashMap<>();
    private final UserProfileManager profileManager = new UserProfileManager();

    public void saveContact(User user) {
        contacts.put(user.getUsername(), user);
    }

    public Map<String, User> getContactList() {
        return contacts;
    }

    public UserProfileManager getUserProfileManager() {
        return profileManager;
    }

    /**
     * 当前登录用户的资料
     */
    public static class UserProfileManager {
        private final User currentUser = new User();

        public User getCurrentUserInfo() {
            return currentUser;
        }
    }
}
