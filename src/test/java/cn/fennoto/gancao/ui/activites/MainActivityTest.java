/*
 * Tests the app's entry path and tab switching. SplashActivity starts MainActivity once the main
 * looper has run 3.5 seconds of its scheduled work. Then each of MainActivity's five tabs is
 * clicked and must move the NoScrollViewPager to its page and show its fragment. ApiStandIn is
 * started before each test, with no user signed in.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.fragments.HelperWebFragment;
import cn.fennoto.gancao.ui.fragments.HistoryFragment;
import cn.fennoto.gancao.ui.fragments.HomePageFragment;
import cn.fennoto.gancao.ui.fragments.MeFragment;
import cn.fennoto.gancao.ui.fragments.NewsFragment;
import cn.fennoto.gancao.ui.view.NoScrollViewPager;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void startStandIn() {
        ApiStandIn.start();
    }

    @Test
    public void splashStartsMainActivityWhenItsFadeEnds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the main looper clock by 3500 ms runs the splash's delayed work, which starts
        // MainActivity and finishes the splash.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachTabShowsItsFragment() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NoScrollViewPager pager = (NoScrollViewPager) activity.findViewById(R.id.main_pager);
        Class<?>[] tabs = {HomePageFragment.class, HistoryFragment.class, NewsFragment.class,
                HelperWebFragment.class, MeFragment.class};
        // Going from the last tab down to the first means each click after the first moves to a
        // page that was not current.
        for (int i = tabs.length - 1; i >= 0; i--) {
            MainActivity.tabBar.getChildAt(i).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(i, pager.getCurrentItem());
            assertEquals(i, MainActivity.tabBar.getCurrentIndex());
            Fragment shown = activity.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.main_pager + ":" + i);
            assertTrue(tabs[i].isInstance(shown));
            // Being attached is not enough; the fragment's view must also be visible.
            assertEquals(View.VISIBLE, shown.getView().getVisibility());
        }
    }
}
