package cn.fennoto.gancao.ui.activites;

import android.app.Dialog;
import android.content.Intent;

import com.easemob.chat.EMChatManager;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12: log out from the Me tab's settings. */
@RunWith(RobolectricTestRunner.class)
public class SetUpActivityTest {

    @Before
    public void signIn() throws Exception {
        ApiStandIn.start();
        Wait.forAppStart();
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\","
                        + "\"ease_username\":\"u1001\",\"ease_password\":\"e1001\"}}", User.class));
        EMChatManager.getInstance().login("u1001", "e1001", null);
    }

    @Test
    public void confirmingLogOutForgetsTheUserAndShowsTheHomeTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity.tabBar.getChildAt(4).performClick();
        assertEquals(4, MainActivity.tabBar.getCurrentIndex());
        main.findViewById(R.id.user_center_setting).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SetUpActivity.class.getName(), next.getComponent().getClassName());

        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class, next).setup().get();
        setUp.findViewById(R.id.set_up_login_out).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.positiveButton).performClick();
        Wait.until(() -> MainActivity.tabBar.getCurrentIndex() == 0);
        assertTrue(setUp.isFinishing());
        assertEquals("", UserPrefs.getToken2(setUp));
        assertEquals("", UserPrefs.getId2(setUp));
        assertNull(EMChatManager.getInstance().getCurrentUser());
    }
}
