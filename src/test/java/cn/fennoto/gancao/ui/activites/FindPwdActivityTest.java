/*
 * Covers password reset by SMS code. FindPwdActivity sends a code to the phone, checks the typed
 * code, and starts PwdActivity with tag 0. PwdActivity takes the new password twice, stores it,
 * signs the user in again and opens MainActivity. codeTyped reads the sent code from ApiStandIn's
 * "auth_codes" state, keyed by phone, so the tests need not know it in advance.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.Api;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Forgot password by SMS code (login's "忘记密码" opens FindPwdActivity without extras). */
@RunWith(RobolectricTestRunner.class)
public class FindPwdActivityTest {

    private Api api;

    @Before
    public void start() throws Exception {
        api = ApiStandIn.start().api;
        Wait.forAppStart();
    }

    /** Sends the code to the phone, types the code the stand-in "sent" (or one digit off) and goes on. */
    private FindPwdActivity codeTyped(boolean right) throws Exception {
        // An empty Intent matches how the login screen opens this activity.
        FindPwdActivity activity = Robolectric.buildActivity(FindPwdActivity.class, new Intent()).setup().get();
        ((EditText) activity.findViewById(R.id.find_pwd_edit_phone)).setText("13800000001");
        activity.findViewById(R.id.get_auth_code).performClick();
        JsonObject codes = api.state.getAsJsonObject("auth_codes");
        // The code is stored only when the asynchronous send-code request is handled, so the test
        // waits for the phone key.
        Wait.until(() -> codes.has("13800000001"));
        String code = codes.get("13800000001").getAsString();
        if (!right) {
            // Keeps the first five characters and replaces the sixth digit with the next one
            // modulo 10, for example "123459" becomes "123450". This assumes a six-digit numeric
            // code.
            code = code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10);
        }
        ((EditText) activity.findViewById(R.id.find_pwd_edit_validation)).setText(code);
        activity.findViewById(R.id.find_pwd_btn_next).performClick();
        return activity;
    }

    @Test
    public void theSmsCodeLetsTheUserSetANewPasswordAndSignsIn() throws Exception {
        FindPwdActivity find = codeTyped(true);
        // peekNextStartedActivity waits without consuming the intent, so the next line can still
        // take it.
        Wait.until(() -> shadowOf(find).peekNextStartedActivity() != null);
        Intent next = shadowOf(find).getNextStartedActivity();
        assertEquals(PwdActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 tells a missing "tag" apart from the expected 0.
        assertEquals(0, next.getIntExtra("tag", -1));

        PwdActivity pwd = Robolectric.buildActivity(PwdActivity.class, next).setup().get();
        ((EditText) pwd.findViewById(R.id.new_pwd)).setText("newpass8");
        ((EditText) pwd.findViewById(R.id.re_new_pwd)).setText("newpass8");
        pwd.findViewById(R.id.submit).performClick();
        Wait.until(() -> shadowOf(pwd).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(pwd).getNextStartedActivity().getComponent().getClassName());
        // The first stored user now holds the new password.
        assertEquals("newpass8", api.state.getAsJsonArray("users").get(0).getAsJsonObject().get("pwd").getAsString());
        // signed in again with the new password
        assertEquals("token-1001", UserPrefs.getToken2(pwd));
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndStaysHere() throws Exception {
        FindPwdActivity find = codeTyped(false);
        // showedToast matches any toast shown so far, not only the latest one.
        Wait.until(() -> ShadowToast.showedToast("验证码错误"));
        assertNull(shadowOf(find).peekNextStartedActivity());
    }

    @Test
    public void mismatchedNewPasswordsAreRefusedBeforeAnyRequest() throws Exception {
        // Builds PwdActivity directly with the extras that FindPwdActivity passes, so no code has
        // to be sent first.
        Intent intent = new Intent().putExtra("tag", 0).putExtra("input", "13800000001").putExtra("auth_code", "123456");
        PwdActivity pwd = Robolectric.buildActivity(PwdActivity.class, intent).setup().get();
        ((EditText) pwd.findViewById(R.id.new_pwd)).setText("newpass8");
        ((EditText) pwd.findViewById(R.id.re_new_pwd)).setText("newpass9");
        pwd.findViewById(R.id.submit).performClick();
        // The mismatch is caught on the click itself.
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        Wait.until(() -> true); // a request, had one been sent, reaches the stand-in meanwhile
        assertFalse(api.calls.contains("/user/forgot_by_phone"));
    }
}
