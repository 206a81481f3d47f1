/*
 * Saves the fetched user's money and points into the "user" preferences file; a result with no
 * data writes nothing.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.presenter.impl.UserPresenter;
import cn.fennoto.gancao.utils.UserPrefs;

class UserEditResultListener implements UserPresenter.UserResultListener {
    private final UserEditActivity activity;

    UserEditResultListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserResult(User user) {
        if (user.getData() != null) {
            // prefFileName is a shared static, so setting it first points both putValue calls, and
            // any later caller, at the "user" file.
            UserPrefs.prefFileName = "user";
            // 零钱
            UserPrefs.putValue(activity, "money", user.getData().getMoney());

            // 积分类
            UserPrefs.putValue(activity, "points", user.getData().getPoints());
        }
    }
}
