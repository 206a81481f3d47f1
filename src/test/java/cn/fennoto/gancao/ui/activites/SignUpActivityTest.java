/*
 * Walks a new phone number from the login screen through sign-up and the alias and password
 * screen, ending at MainActivity. Each hop reads the intent the previous screen queued and builds
 * the next screen from it. The SMS code is read from the API's auth_codes state, keyed by phone,
 * so the test never has to know it in advance. The result is checked against the users array and
 * the token UserPrefs keeps.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    @Test
    public void aNewPhoneWithItsSmsCodeRegistersAndSignsIn() throws Exception {
        ApiStandIn standIn = ApiStandIn.start();
        Wait.forAppStart();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_sign_up).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, next).setup().get();
        ((EditText) signUp.findViewById(R.id.sign_up_edit_phone)).setText("13900000002");
        signUp.findViewById(R.id.get_auth).performClick();
        // Waiting for the disabled button puts the code request ahead of the auth_codes read
        // below.
        Wait.until(() -> !signUp.findViewById(R.id.get_auth).isEnabled());
        JsonObject codes = standIn.api.state.getAsJsonObject("auth_codes");
        ((EditText) signUp.findViewById(R.id.sign_up_edit_validation)).setText(codes.get("13900000002").getAsString());
        ((CheckBox) signUp.findViewById(R.id.agreementBox)).setChecked(true);
        signUp.findViewById(R.id.sign_up_btn_sign_up).performClick();
        // Sign-up goes on only once the server replies, so the test waits for the screen to finish
        // before taking its next intent.
        Wait.until(signUp::isFinishing);

        SettingAPActivity setting = Robolectric.buildActivity(SettingAPActivity.class,
                shadowOf(signUp).getNextStartedActivity()).setup().get();
        ((EditText) setting.findViewById(R.id.setting_edit_alias)).setText("小王");
        ((EditText) setting.findViewById(R.id.setting_edit_pwd)).setText("secret2");
        ((EditText) setting.findViewById(R.id.setting_edit_re_pwd)).setText("secret2");
        setting.findViewById(R.id.setting_btn_ok).performClick();
        Wait.until(setting::isFinishing);

        Intent main = shadowOf(setting).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("login_success", main.getStringExtra("login_state"));
        // The second entry in users is the newly registered one; the token UserPrefs saved must be
        // that user's.
        JsonObject user = standIn.api.state.getAsJsonArray("users").get(1).getAsJsonObject();
        assertEquals("小王", user.get("nickname").getAsString());
        assertEquals(user.get("token").getAsString(), UserPrefs.getToken2(setting));
    }
}
