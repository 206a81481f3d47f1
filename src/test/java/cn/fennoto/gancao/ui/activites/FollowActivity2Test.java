/*
 * Checks that a signed-in user can reach FollowActivity2 from MainActivity's fifth tab and that
 * the screen lists one followed doctor. signIn runs before each test. It starts ApiStandIn, waits
 * for the app start, then stores a user parsed from JSON through UserPrefs so screens load as that
 * account.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;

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
import cn.fennoto.gancao.utils.UserPrefs;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FollowActivity2Test {

    @Before
    public void signIn() throws Exception {
        ApiStandIn.start();
        Wait.forAppStart();
        // The JSON wraps the user in status and data fields, which is the shape User is parsed
        // from. Account 1001 and its token are the ones whose follows are expected.
        User user = new Gson().fromJson("{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class);
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), user);
    }

    @Test
    public void theMeTabListsTheFollowedDoctors() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tabBar is static on MainActivity, and child 4 is the fifth tab, which holds the
        // user-center button clicked next.
        MainActivity.tabBar.getChildAt(4).performClick();
        main.findViewById(R.id.user_center_my_attention).performClick();
        // The click only records the start. The test then builds FollowActivity2 itself from that
        // same intent so its extras carry over.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FollowActivity2.class.getName(), intent.getComponent().getClassName());
        FollowActivity2 activity = Robolectric.buildActivity(FollowActivity2.class, intent).setup().get();
        // doctorList fills after an asynchronous load, so the test polls until it holds exactly
        // one entry.
        Wait.until(() -> activity.doctorList.size() == 1);
        assertEquals("王医生", activity.doctorList.get(0).getNickname());
    }
}
