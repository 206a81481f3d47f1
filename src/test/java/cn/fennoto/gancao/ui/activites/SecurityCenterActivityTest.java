/*
 * Tests SecurityCenterActivity opened directly for a signed-in user. It shows the installed
 * package's versionName, and its log-out button clears the stored token and starts MainActivity.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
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
import cn.fennoto.gancao.utils.UserPrefs;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;

/** The security centre (an orphan screen), opened from its own intent. */
@RunWith(RobolectricTestRunner.class)
public class SecurityCenterActivityTest {

    @Before
    public void signIn() throws Exception {
        ApiStandIn.start();
        Wait.forAppStart();
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
    }

    @Test
    public void showsTheVersionAndItsLogOutForgetsTheStoredUser() throws Exception {
        SecurityCenterActivity activity = Robolectric.buildActivity(SecurityCenterActivity.class).setup().get();
        // The version text must equal the versionName the package manager reports for this
        // package.
        assertEquals(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName,
                ((TextView) activity.findViewById(R.id.version)).getText().toString());
        // Before log-out, getToken2 returns the token of the user saved in signIn.
        assertEquals("token-1001", UserPrefs.getToken2(activity));
        activity.findViewById(R.id.security_center_btn_logout).performClick();
        // Log-out starts MainActivity.
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // After log-out the stored token reads back as an empty string.
        assertEquals("", UserPrefs.getToken2(activity));
    }
}
