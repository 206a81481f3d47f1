/*
 * Tests the terms-agreement step in two places. In the first, a user whose record has is_agree "0"
 * logs in and is routed to AgreementActivity with no token stored, and only tapping agree sets the
 * flag on the server, stores the token and opens MainActivity. In the second, the agreement link
 * on the sign-up screen opens AgreementActivity2, which loads the agreement URL into its WebView.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;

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

@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {

    private ApiStandIn standIn;

    @Before
    public void start() throws Exception {
        // The handle is kept because the first test edits ApiStandIn's stored user before logging
        // in.
        standIn = ApiStandIn.start();
        Wait.forAppStart();
    }

    @Test
    public void aUserWhoHasNotAgreedAgreesAfterLoginAndReachesTheApp() throws Exception {
        // This JsonObject is the server's own record, so the edit changes what login returns and
        // later reads see the server's updates.
        JsonObject user = standIn.api.state.getAsJsonArray("users").get(0).getAsJsonObject();
        user.addProperty("is_agree", "0");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_edit_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_edit_pwd)).setText("secret1");
        login.findViewById(R.id.login_btn_login).performClick();
        Wait.until(login::isFinishing);
        // An empty token2 after login shows the session is held back until the user agrees.
        assertEquals("", UserPrefs.getToken2(login));

        // The intent login started is used to build the agreement screen, so the screens are
        // chained as the running app chains them.
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        agreement.findViewById(R.id.agreement_agree).performClick();
        Wait.until(agreement::isFinishing);
        assertEquals("1", user.get("is_agree").getAsString());
        assertEquals(MainActivity.class.getName(), shadowOf(agreement).getNextStartedActivity().getComponent().getClassName());
        assertEquals("token-1001", UserPrefs.getToken2(agreement));
    }

    @Test
    public void theAgreementLinkOfSignUpOpensTheAgreementPage() throws Exception {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        signUp.findViewById(R.id.agreement).performClick();
        Intent next = shadowOf(signUp).getNextStartedActivity();
        AgreementActivity2 page = Robolectric.buildActivity(AgreementActivity2.class, next).setup().get();
        WebView webView = (WebView) page.findViewById(R.id.webView);
        // getLastLoadedUrl reports the URL last passed to the WebView's loadUrl.
        assertEquals("http://203.0.113.10/agreement", shadowOf(webView).getLastLoadedUrl());
    }
}
