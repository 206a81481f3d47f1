/*
 * Clicks each entry on the home tab and checks which screen it starts and with what extras, signed
 * out and signed in. The click helper reaches views through the home fragment, because the main
 * screen has a title view of its own. It returns the next recorded intent, which Robolectric
 * removes from its queue, so each click reads only its own intent. Signed out, the question and
 * message entries lead to LoginActivity and the test URL says noLogin. Signed in, they open their
 * screens and the URL carries the token.
 */
package cn.fennoto.gancao.ui.fragments;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.ui.activites.FamousDoctorActivity;
import cn.fennoto.gancao.ui.activites.FastQuestionsActivity;
import cn.fennoto.gancao.ui.activites.FindDoctorActivity;
import cn.fennoto.gancao.ui.activites.LoginActivity;
import cn.fennoto.gancao.ui.activites.MainActivity;
import cn.fennoto.gancao.ui.activites.MsgCenterActivity;
import cn.fennoto.gancao.ui.activites.ProAnswerActivity;
import cn.fennoto.gancao.ui.activites.gaofangjie.PasteActivity;
import cn.fennoto.gancao.ui.activites.gaofangjie.TiceActivity_Share;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home dashboard's entries start their screens with the extras the code passes. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardEntriesTest {

    @Before
    public void start() throws Exception {
        ApiStandIn.start();
        Wait.forAppStart();
    }

    /**
     * Looks up the view in the home fragment, not in the activity, so ids shared with the main
     * screen resolve to the home tab's views.
     */
    private static Intent click(MainActivity main, int id) {
        // the main screen holds a title of its own: click the home tab's view
        ((HomePageFragment) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.main_pager + ":0")).getView().findViewById(id).performClick();
        // Consumes the started intent, so the next click cannot read an older one.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void entriesOpenSearchDoctorsTestAndBannerPages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab's title view opens ProAnswerActivity.
        assertEquals(ProAnswerActivity.class.getName(), click(main, R.id.tvTitle).getComponent().getClassName());
        assertEquals(FamousDoctorActivity.class.getName(), click(main, R.id.rlDoctor).getComponent().getClassName());
        assertEquals(FindDoctorActivity.class.getName(), click(main, R.id.llFindDoctor).getComponent().getClassName());
        Intent test = click(main, R.id.llTest);
        assertEquals(TiceActivity_Share.class.getName(), test.getComponent().getClassName());
        assertEquals("体质测试", test.getStringExtra("title"));
        // Signed out, the test URL carries loginInfo=noLogin and an Android platform marker.
        assertTrue(test.getStringExtra("url").contains("/bt?loginInfo=noLogin&isApp=Android_"));
        // signed out, the question and message entries go to the login screen
        assertEquals(LoginActivity.class.getName(), click(main, R.id.llAsk).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), click(main, R.id.imgRight).getComponent().getClassName());

        // The banner's first child holds the ViewPager as its own first child.
        ViewGroup banner = (ViewGroup) ((ViewGroup) main.findViewById(R.id.convenientBanner)).getChildAt(0);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // Waits for both banner pages and at least one laid-out page view, so child 0 can be
        // clicked.
        Wait.until(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2 && pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(PasteActivity.class.getName(), page.getComponent().getClassName());
        // A banner page opens PasteActivity on a news URL from the server.
        assertTrue(page.getStringExtra("url").startsWith("http://203.0.113.10/news/"));
    }

    @Test
    public void signedInTheQuestionAndMessageEntriesOpenTheirScreens() throws Exception {
        // The session is saved before MainActivity is built, so the entries already see a
        // signed-in user.
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(FastQuestionsActivity.class.getName(), click(main, R.id.llAsk).getComponent().getClassName());
        assertEquals(MsgCenterActivity.class.getName(), click(main, R.id.imgRight).getComponent().getClassName());
        Intent test = click(main, R.id.llTest);
        // Signed in, the test URL carries the stored token in place of noLogin.
        assertTrue(test.getStringExtra("url").contains("loginInfo=token-1001&"));
    }
}
