/*
 * Covers the two WeChat-related login paths. One taps the WeChat button on LoginActivity and
 * expects nothing to happen: no finish, no new screen and no API call. The other opens
 * WXBindPhoneActivity with a unionid, requests an SMS code and reads it from the ApiStandIn state.
 * It then accepts the agreement and submits, and the unionid must end up on the first stored user.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WXBindPhoneActivityTest {

    /**
     * Kept so tests can read the recorded calls and the server state.
     */
    private ApiStandIn standIn;
    /**
     * Built fresh before each test; only the first test uses it directly.
     */
    private LoginActivity login;

    @Before
    public void openLogin() throws Exception {
        standIn = ApiStandIn.start();
        Wait.forAppStart();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void weChatSignInEndsInTheCancelledAuthorisationWithoutARequest() throws Exception {
        login.findViewById(R.id.imgWXLogin).performClick();
        // Runs the work the click posted to the main looper, so the checks below see its full
        // effect.
        ShadowLooper.idleMainLooper();
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // The call list must stay empty: the cancelled authorisation may not reach the server.
        assertTrue(standIn.api.calls.isEmpty());
    }

    @Test
    public void theBindFormChecksTheSmsCodeAndBindsThePhoneToTheWeChatAccount() throws Exception {
        // The unionid extra names the WeChat account that the phone is bound to on submit.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXBindPhoneActivity.class)
                .putExtra("unionid", "wx-union-7");
        WXBindPhoneActivity activity = Robolectric.buildActivity(WXBindPhoneActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.sign_up_edit_phone)).setText("13800000001");
        activity.findViewById(R.id.get_auth).performClick();
        // The server keeps issued codes in "auth_codes", keyed by phone number.
        JsonObject codes = standIn.api.state.getAsJsonObject("auth_codes");
        // The code is read from the state only after the get-code button has gone disabled, which
        // follows the code request.
        Wait.until(() -> !activity.findViewById(R.id.get_auth).isEnabled());
        ((EditText) activity.findViewById(R.id.sign_up_edit_validation)).setText(codes.get("13800000001").getAsString());
        ((CheckBox) activity.findViewById(R.id.agreementBox)).setChecked(true);
        activity.findViewById(R.id.sign_up_btn_sign_up).performClick();
        Wait.until(activity::isFinishing);
        // The first stored user, whose phone was entered above, now carries the unionid
        // "wx-union-7".
        assertEquals("wx-union-7", standIn.api.state.getAsJsonArray("users").get(0).getAsJsonObject().get("unionid").getAsString());
    }
}
