/*
 * Tests moving the account to a new phone number on AlterBindPhoneActivity. Setup signs in, checks
 * that the current phone is shown, types the new number, taps get-code and waits until ApiStandIn
 * has recorded a code for that number under auth_codes. Each test then goes through submit with
 * either that recorded code or a code known to differ from it. The result is checked on the screen
 * (toast and whether it finishes), in the local prefs, and in the server's user record.
 */
package cn.fennoto.gancao.ui.activites;

import android.widget.EditText;
import android.widget.TextView;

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

/** Move the account to a new phone with a code sent to that phone. */
@RunWith(RobolectricTestRunner.class)
public class AlterBindPhoneActivityTest {

    private static final String NEW_PHONE = "13900000002";
    private Api api;
    private AlterBindPhoneActivity activity;

    @Before
    public void open() throws Exception {
        api = ApiStandIn.start().api;
        Wait.forAppStart();
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
        activity = Robolectric.buildActivity(AlterBindPhoneActivity.class).setup().get();
        // The test waits for the new-phone field to exist before typing into it, because typing
        // into a view that is not there yet would fail.
        Wait.until(() -> activity.findViewById(R.id.bind_phone_new) != null);
        assertEquals("13800000001", ((TextView) activity.findViewById(R.id.bind_phone_old)).getText().toString());
        ((EditText) activity.findViewById(R.id.bind_phone_new)).setText(NEW_PHONE);
        activity.findViewById(R.id.bind_phone_get_code).performClick();
        // A code under the new number, not the old one, shows the code was sent to the phone being
        // bound.
        Wait.until(() -> api.state.getAsJsonObject("auth_codes").has(NEW_PHONE));
    }

    private void submit(String code) {
        ((EditText) activity.findViewById(R.id.bind_phone_code)).setText(code);
        activity.findViewById(R.id.bind_phone_submit).performClick();
    }

    @Test
    public void theCodeSentToTheNewPhoneMovesTheAccountThere() throws Exception {
        submit(api.state.getAsJsonObject("auth_codes").get(NEW_PHONE).getAsString());
        Wait.until(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("手机号修改成功"));
        // The local prefs must hold the new phone as well, not only the server record.
        assertEquals(NEW_PHONE, UserPrefs.getValue(activity, "phone", ""));
        JsonObject user = api.state.getAsJsonArray("users").get(0).getAsJsonObject();
        assertEquals(NEW_PHONE, user.get("phone").getAsString());
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() throws Exception {
        String code = api.state.getAsJsonObject("auth_codes").get(NEW_PHONE).getAsString();
        // This chooses a code that surely differs from the real one: if the real code happens to
        // be "000000", "111111" is sent instead.
        submit(code.equals("000000") ? "111111" : "000000");
        Wait.until(() -> ShadowToast.showedToast("验证码错误"));
        assertFalse(activity.isFinishing());
        // The server record still holds the old number, so a rejected code changes nothing.
        assertEquals("13800000001", api.state.getAsJsonArray("users").get(0).getAsJsonObject().get("phone").getAsString());
    }
}
