/*
 * Robolectric tests of two screens, each built straight from its own intent. The login test fills
 * in the phone and password, ticks the agreement box and checks that the screen finishes, starts
 * MainActivity and leaves the token in UserPrefs. The sign screen test checks that its button
 * starts LoginActivity.
 */
package cn.fennoto.gancao.ui.activites;

import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Before;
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

/** Screens nothing opens: each starts from its own intent. */
@RunWith(RobolectricTestRunner.class)
public class OrphanLoginScreensTest {

    @Before
    public void start() throws Exception {
        // No user is saved here, since these screens do the signing in.
        ApiStandIn.start();
        Wait.forAppStart();
    }

    @Test
    public void loginActivity2SignsInOnceTheAgreementIsTicked() throws Exception {
        LoginActivity2 activity = Robolectric.buildActivity(LoginActivity2.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_edit_phone)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.login_edit_pwd)).setText("secret1");
        ((CheckBox) activity.findViewById(R.id.agreementBox)).setChecked(true);
        activity.findViewById(R.id.login_btn_login).performClick();
        // The login answer comes asynchronously; finishing marks its end.
        Wait.until(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The token the API issued for this account must be stored for getToken2 to return.
        assertEquals("token-1001", UserPrefs.getToken2(activity));
    }

    @Test
    public void signActivityOpensLogin() {
        SignActivity activity = Robolectric.buildActivity(SignActivity.class).setup().get();
        activity.findViewById(R.id.sign_sign_in).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
