/*
 * Tests binding and changing the account e-mail against ApiStandIn. BindEmailActivity sends a code
 * to the typed address, keeps the sent code in authCode, and compares what the user types against
 * it before any bind request. AlterBindEmailActivity sends the code to the bound address, keeps it
 * in expectedCode, and moves the account to the address typed in a second field. codeSentTo reads
 * the code the server recorded for an address, and the server's user record shows the final
 * result.
 */
package cn.fennoto.gancao.ui.activites;

import android.app.Activity;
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

/** Bind an e-mail (code to the new address) or change it (code to the bound address). */
@RunWith(RobolectricTestRunner.class)
public class BindEmailActivityTest {

    private Api api;
    private JsonObject user;

    @Before
    public void signIn() throws Exception {
        api = ApiStandIn.start().api;
        // This is the server's user record, read once so that every test can check the email the
        // API wrote to it.
        user = api.state.getAsJsonArray("users").get(0).getAsJsonObject();
        Wait.forAppStart();
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
    }

    /**
     * The helper sets the text of the EditText with the given id.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String codeSentTo(String email) throws Exception {
        // The request is asynchronous, so the wait lasts until the server has recorded a code
        // under this address.
        Wait.until(() -> api.state.getAsJsonObject("auth_codes").has(email));
        return api.state.getAsJsonObject("auth_codes").get(email).getAsString();
    }

    @Test
    public void theCodeMailedToANewAddressBindsIt() throws Exception {
        BindEmailActivity activity = Robolectric.buildActivity(BindEmailActivity.class).setup().get();
        type(activity, R.id.email_address, "new@mail.example");
        activity.findViewById(R.id.get_auth_code).performClick();
        String code = codeSentTo("new@mail.example");
        // The server having a code is not enough; the screen must also have stored the code from
        // the response, since its own comparison uses authCode.
        Wait.until(() -> activity.authCode != null);
        type(activity, R.id.auth_code, code);
        activity.findViewById(R.id.submit).performClick();
        Wait.until(activity::isFinishing);
        // The new address is written both to local prefs and to the server record.
        assertEquals("new@mail.example", UserPrefs.getValue(activity, "email", ""));
        assertEquals("new@mail.example", user.get("email").getAsString());
    }

    @Test
    public void aCodeOtherThanTheMailedOneIsRefusedOnTheScreen() throws Exception {
        BindEmailActivity activity = Robolectric.buildActivity(BindEmailActivity.class).setup().get();
        type(activity, R.id.email_address, "new@mail.example");
        activity.findViewById(R.id.get_auth_code).performClick();
        String code = codeSentTo("new@mail.example");
        Wait.until(() -> activity.authCode != null);
        // This picks a code guaranteed to differ: "111111" if the real code happens to be
        // "000000", otherwise "000000".
        type(activity, R.id.auth_code, code.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.submit).performClick();
        // The toast is checked at once because the screen compares the code itself, without a
        // request.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        Wait.until(() -> true); // a request, had one been sent, reaches the stand-in meanwhile
        assertFalse(api.calls.contains("/user/bind_email"));
    }

    @Test
    public void theCodeMailedToTheBoundAddressMovesTheAccountToANewOne() throws Exception {
        AlterBindEmailActivity activity = Robolectric.buildActivity(AlterBindEmailActivity.class).setup().get();
        // The code goes to the currently bound address, not to the new one typed below.
        type(activity, R.id.email_address, "zhangsan@mail.example");
        activity.findViewById(R.id.get_auth_code).performClick();
        String code = codeSentTo("zhangsan@mail.example");
        // Waiting on expectedCode ensures the screen holds the sent code before submitting.
        Wait.until(() -> activity.expectedCode != null);
        type(activity, R.id.auth_code, code);
        type(activity, R.id.email_new_address, "other@mail.example");
        activity.findViewById(R.id.submit).performClick();
        Wait.until(activity::isFinishing);
        assertEquals("other@mail.example", user.get("email").getAsString());
    }
}
