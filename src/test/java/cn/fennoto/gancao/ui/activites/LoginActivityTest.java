/*
 * Tests LoginActivity, which is opened fresh before each test after ApiStandIn starts. logIn fills
 * in the phone and password and clicks the login button. The tests cover three cases: a correct
 * login that stores the token and signs into the chat, a wrong password that shows the server's
 * message, and an empty phone refused before any request.
 */
package cn.fennoto.gancao.ui.activites;

import android.widget.EditText;

import com.easemob.chat.EMChatManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Kept so a test can read the api's recorded calls.
     */
    private ApiStandIn standIn;
    private LoginActivity activity;

    @Before
    public void openLogin() throws Exception {
        standIn = ApiStandIn.start();
        Wait.forAppStart();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void logIn(String phone, String pwd) {
        ((EditText) activity.findViewById(R.id.login_edit_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.login_edit_pwd)).setText(pwd);
        activity.findViewById(R.id.login_btn_login).performClick();
    }

    @Test
    public void phoneAndPasswordSignInToTheAppAndTheChat() throws Exception {
        logIn("13800000001", "secret1");
        Wait.until(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After login, UserPrefs returns the token that came back for account 1001.
        assertEquals("token-1001", UserPrefs.getToken2(activity));
        // The chat sign-in also completed: EMChatManager's current user is u1001.
        assertEquals("u1001", EMChatManager.getInstance().getCurrentUser());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        logIn("13800000001", "wrong");
        // String.valueOf turns a missing toast text into "null" rather than failing, so the poll
        // keeps waiting until the message arrives.
        Wait.until(() -> "手机号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());
        // An empty string means no token was saved after the failed attempt.
        assertEquals("", UserPrefs.getToken2(activity));
    }

    @Test
    public void anEmptyPhoneIsRefusedBeforeAnyRequest() throws Exception {
        logIn("", "secret1");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // An empty calls list proves the phone check ran locally, before any request.
        assertTrue(standIn.api.calls.isEmpty());
    }
}
