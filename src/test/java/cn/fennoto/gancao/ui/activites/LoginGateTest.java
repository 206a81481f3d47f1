/*
 * Tests what happens when a web page asks for the signed-in user or when a token goes stale. A
 * page in HelpViewActivity, or MainActivity's helper tab, is fed the link held in
 * HelpViewActivity's NEED_USER_URL field. The screen then starts LoginActivity for a result. Once
 * login finishes, its result is handed back, and the page reloads with the token in its loginInfo
 * query. The last test replaces the user's token in api.state between login and agreeing, and
 * expects the agree step to send the user back to LoginActivity.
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.ui.fragments.HelperWebFragment;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginGateTest {

    /** The link a web page opens to ask for the signed-in user, as the screen names it. */
    private static String needUserLink() throws Exception {
        // Reflection reads the private static field so the test uses the same link the screen
        // compares against. get(null) works because the field is static.
        java.lang.reflect.Field link = HelpViewActivity.class.getDeclaredField("NEED_USER_URL");
        link.setAccessible(true);
        return (String) link.get(null);
    }


    private ApiStandIn standIn;

    @Before
    public void start() throws Exception {
        standIn = ApiStandIn.start();
        Wait.forAppStart();
    }

    /**
     * Uses account 1001's credentials, whose token the reloaded pages are expected to carry.
     */
    private static void logIn(LoginActivity login) {
        ((EditText) login.findViewById(R.id.login_edit_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_edit_pwd)).setText("secret1");
        login.findViewById(R.id.login_btn_login).performClick();
    }

    @Test
    public void aWebPageAskingForTheUserGetsHimBackSignedIn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpViewActivity.class)
                .putExtra("url", "http://203.0.113.10/help/ask");
        HelpViewActivity help = Robolectric.buildActivity(HelpViewActivity.class, intent).setup().get();
        WebView webView = (WebView) help.findViewById(R.id.webView);
        // Before sign-in, the page loads with loginInfo=noLogin appended to the given url.
        assertEquals("http://203.0.113.10/help/ask?loginInfo=noLogin", shadowOf(webView).getLastLoadedUrl());

        // Calling the WebViewClient directly acts as the page navigating to the need-user link.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, needUserLink());
        assertEquals("登录过期,请重新登录", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult forLogin = shadowOf(help).getNextStartedActivityForResult();
        // Request code 1 is the one the screen used when starting login for a result.
        assertEquals(1, forLogin.requestCode);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, forLogin.intent).setup().get();
        logIn(login);
        Wait.until(login::isFinishing);

        // Handing back the login's result code delivers the activity result to the help screen,
        // which then reloads the page with the token in place of noLogin.
        shadowOf(help).receiveResult(forLogin.intent, shadowOf(login).getResultCode(), null);
        assertEquals("http://203.0.113.10/help/ask?loginInfo=token-1001", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void theHelperTabAskingForTheUserReloadsSignedIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity.tabBar.getChildAt(3).performClick();
        // Idling the main looper lets the tab switch create the fragment, so its static webView is
        // set before it is read.
        ShadowLooper.idleMainLooper();
        WebView webView = HelperWebFragment.webView;
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, needUserLink());
        ShadowActivity.IntentForResult forLogin = shadowOf(main).getNextStartedActivityForResult();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, forLogin.intent).setup().get();
        logIn(login);
        Wait.until(login::isFinishing);

        shadowOf(main).receiveResult(forLogin.intent, shadowOf(login).getResultCode(), null);
        // The helper tab reloads its own page with the same token query.
        assertEquals("http://helper.clinic.example/user?loginInfo=token-1001", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void aTokenTheServerNoLongerKnowsSendsTheUserToLogin() throws Exception {
        JsonObject user = standIn.api.state.getAsJsonArray("users").get(0).getAsJsonObject();
        // With is_agree set to "0", a successful login leads to the agreement screen, which the
        // test builds from the intent the login started.
        user.addProperty("is_agree", "0");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login);
        Wait.until(login::isFinishing);
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        // the account signs in elsewhere meanwhile, which replaces its token
        user.addProperty("token", "token-1001-b");

        agreement.findViewById(R.id.agreement_agree).performClick();
        // The agree request is asynchronous, so the test polls until some activity has been
        // started.
        Wait.until(() -> shadowOf(agreement).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(agreement).getNextStartedActivity().getComponent().getClassName());
        // is_agree stays "0" because the agreement was not recorded under the replaced token.
        assertEquals("0", user.get("is_agree").getAsString());
    }
}
