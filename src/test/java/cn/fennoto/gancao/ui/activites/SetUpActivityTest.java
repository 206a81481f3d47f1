/*
 * Drives the settings screen and the help centre through Robolectric, starting from MainActivity's
 * fifth tab. Each test first starts ApiStandIn, waits through Wait.forAppStart and then stores
 * user 1001 with UserPrefs.saveUser, so every screen sees a signed-in user. An intent is taken
 * from the shadow of the activity that clicked and handed to Robolectric.buildActivity, so a
 * screen opens only if the previous click queued it.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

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
import cn.fennoto.gancao.utils.UserPrefs;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings rows (about, rating, the guide again) and the help centre, from the Me tab.
 * The animated guides are not started here: their GifImageView needs the GIF library's native
 * code, which does not load under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class SetUpActivityTest {

    @Before
    public void start() throws Exception {
        ApiStandIn.start();
        Wait.forAppStart();
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
    }

    /**
     * Clicks tab index 4 on the static MainActivity.tabBar, then the view with the given id, and
     * returns the intent that click queued, or null if it queued none; getNextStartedActivity also
     * removes the intent from the queue, so each call sees only its own click.
     */
    private static Intent clickInMeTab(MainActivity main, int id) {
        MainActivity.tabBar.getChildAt(4).performClick();
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void settingsOpenAboutTheGuideAndRateOnlyWithAMarket() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class,
                clickInMeTab(main, R.id.user_center_setting)).setup().get();

        setUp.findViewById(R.id.set_up_about_gancao).performClick();
        AboutOursActivity about = Robolectric.buildActivity(AboutOursActivity.class,
                shadowOf(setUp).getNextStartedActivity()).setup().get();
        // Only the prefix is checked, so the version number after it can change without breaking
        // the test.
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().startsWith("当前版本:"));

        // no market app is installed here, so rating opens nothing
        setUp.findViewById(R.id.set_up_score).performClick();
        assertNull(shadowOf(setUp).getNextStartedActivity());

        setUp.findViewById(R.id.set_up_welcome).performClick();
        Intent guideIntent = shadowOf(setUp).getNextStartedActivity();
        // The guide is started with the "re" flag; with it, the start button finishes the guide
        // and queues no further screen, as the next two asserts check.
        assertEquals("re", guideIntent.getStringExtra("flag"));
        GuideUIActivity guide = Robolectric.buildActivity(GuideUIActivity.class, guideIntent).setup().get();
        guide.findViewById(R.id.guide_start).performClick();
        assertTrue(guide.isFinishing());
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    @Test
    public void theHelpCentreShowsTheHelpPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HelperCenterActivity help = Robolectric.buildActivity(HelperCenterActivity.class,
                clickInMeTab(main, R.id.user_center_help)).setup().get();
        WebView webView = (WebView) help.findViewById(R.id.pasteWebview);
        // getLastLoadedUrl reports the last URL passed to the web view, not a finished page load,
        // so no wait is needed here.
        assertEquals("http://203.0.113.10/user_help", shadowOf(webView).getLastLoadedUrl());
    }
}
