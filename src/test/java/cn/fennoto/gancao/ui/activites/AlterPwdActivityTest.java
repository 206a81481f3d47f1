/*
 * Tests password change on AlterPwdActivity, reached in two ways. In the first, a login whose user
 * record has pwd_status "0" routes to the change screen with no token stored, and a successful
 * change then stores the token and opens MainActivity. In the second, fromSecurityCentre stores a
 * session and opens the screen from the security centre's row. The user field is the server's own
 * record, so tests set flags on it before acting and read the new password and status from it
 * afterwards. The type helper fills all three fields and submits in one step.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.Api;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Change the password, forced after login (pwd_status "0") or from the security centre. */
@RunWith(RobolectricTestRunner.class)
public class AlterPwdActivityTest {

    private Api api;
    private JsonObject user;

    @Before
    public void start() throws Exception {
        api = ApiStandIn.start().api;
        // user is read from the server state once, before any test edits it, so later asserts see
        // every change the API makes to it.
        user = api.state.getAsJsonArray("users").get(0).getAsJsonObject();
        Wait.forAppStart();
    }

    /**
     * The fields are the old password, the new password and its repeat; the method submits right
     * after filling them.
     */
    private static void type(AlterPwdActivity activity, String old, String pwd, String again) {
        ((EditText) activity.findViewById(R.id.alter_pwd_old)).setText(old);
        ((EditText) activity.findViewById(R.id.alter_pwd_new)).setText(pwd);
        ((EditText) activity.findViewById(R.id.alter_pwd_re_new)).setText(again);
        activity.findViewById(R.id.alter_pwd_submit).performClick();
    }

    /** The security centre's row, with a stored session. */
    private AlterPwdActivity fromSecurityCentre() {
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
        SecurityCenterActivity centre = Robolectric.buildActivity(SecurityCenterActivity.class).setup().get();
        // The click is expected to start AlterPwdActivity, and that intent is reused to build it
        // so any extras it carries arrive.
        centre.findViewById(R.id.security_center_row_alter_password).performClick();
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(AlterPwdActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AlterPwdActivity.class, next).setup().get();
    }

    @Test
    public void aFirstLoginWithAnUnchangedPasswordMustChangeItThenEntersTheApp() throws Exception {
        // pwd_status "0" is what makes login route to the forced password change instead of the
        // app.
        user.addProperty("pwd_status", "0");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_edit_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_edit_pwd)).setText("secret1");
        login.findViewById(R.id.login_btn_login).performClick();
        Wait.until(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(AlterPwdActivity.class.getName(), next.getComponent().getClassName());
        // The token is still empty here, because the session is stored only after the password is
        // changed.
        assertEquals("", UserPrefs.getToken2(login));

        AlterPwdActivity alter = Robolectric.buildActivity(AlterPwdActivity.class, next).setup().get();
        type(alter, "secret1", "changed1", "changed1");
        Wait.until(alter::isFinishing);
        Intent main = shadowOf(alter).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The "login_state" extra tells MainActivity this arrival counts as a completed login.
        assertEquals("login_success", main.getStringExtra("login_state"));
        assertTrue(ShadowToast.showedToast("密码修改成功"));
        assertEquals("changed1", user.get("pwd").getAsString());
        // After the change the server marks the password as changed, from "0" to "1".
        assertEquals("1", user.get("pwd_status").getAsString());
        assertEquals("token-1001", UserPrefs.getToken2(alter));
    }

    @Test
    public void aWrongOldPasswordShowsTheServersMessage() throws Exception {
        AlterPwdActivity alter = fromSecurityCentre();
        type(alter, "wrong", "changed1", "changed1");
        // String.valueOf turns a null (no toast yet) into "null", so the comparison just stays
        // false until the toast appears.
        Wait.until(() -> "原密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(alter.isFinishing());
        assertEquals("secret1", user.get("pwd").getAsString());
    }

    @Test
    public void mismatchedNewPasswordsAreRefusedBeforeAnyRequest() throws Exception {
        AlterPwdActivity alter = fromSecurityCentre();
        type(alter, "secret1", "changed1", "changed2");
        // This is asserted with no wait, because the mismatch check runs on the click itself,
        // before any request.
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        Wait.until(() -> true); // a request, had one been sent, reaches the stand-in meanwhile
        // api.calls records the path of every request received, so the absence of "/user/passwd"
        // proves nothing was sent.
        assertFalse(api.calls.contains("/user/passwd"));
    }
}
