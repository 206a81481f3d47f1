/*
 * Signs in with a session that has an id, token and phone but no nickname, then opens the main
 * screen's Me tab. One test shows that the name comes from the server and that the reported
 * balance is stored under "money". The other plants an unknown token and expects the session to be
 * cleared and LoginActivity to be started.
 */
package cn.fennoto.gancao.ui.fragments;

import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.ui.activites.MainActivity;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @Before
    public void signIn() throws Exception {
        ApiStandIn.start();
        Wait.forAppStart();
        // the session a login leaves behind: the stored user with its id and token
        User user = new Gson().fromJson("{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class);
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), user);
    }

    @Test
    public void meTabShowsTheSignedInUserAndStoresTheBalance() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 4 of the static tab bar is the Me tab.
        MainActivity.tabBar.getChildAt(4).performClick();
        TextView name = (TextView) activity.findViewById(R.id.tvName);
        // The stored session has no nickname, so "张三" can only come from the server's answer.
        Wait.until(() -> "张三".equals(name.getText().toString()));
        // UserPrefs.prefFileName is static; setting it to "user" makes the read below use that
        // preference file.
        UserPrefs.prefFileName = "user";
        assertEquals("128.50", UserPrefs.getValue(activity, "money", ""));
    }

    @Test
    public void anUnknownTokenEndsTheSessionAndOpensLogin() throws Exception {
        // The file is named before writing, so the stale token replaces the one saved in signIn.
        UserPrefs.prefFileName = "user";
        UserPrefs.putValue(RuntimeEnvironment.getApplication(), "token", "stale");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity.tabBar.getChildAt(4).performClick();
        // peek leaves the intent queued so the assertion below can take it.
        Wait.until(() -> org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("cn.fennoto.gancao.ui.activites.LoginActivity",
                org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The token is read back as empty, so the session was ended.
        assertEquals("", UserPrefs.getToken2(activity));
    }
}
