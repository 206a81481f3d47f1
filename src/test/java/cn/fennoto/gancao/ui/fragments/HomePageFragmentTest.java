/*
 * Starts the main screen against ApiStandIn and waits for the home tab to fill. It expects three
 * doctors in the list and two banner pages. Then a pause and resume brings in two hot questions,
 * read from the fragment's own hotCircles list.
 */
package cn.fennoto.gancao.ui.fragments;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.ui.activites.MainActivity;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {

    @Before
    public void startStandIn() {
        ApiStandIn.start();
    }

    @Test
    public void homeTabShowsTheServersDoctorsAndBanners() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ListView doctors = (ListView) activity.findViewById(R.id.lvDoctor);
        // Polls until the adapter exists and holds exactly three doctors.
        Wait.until(() -> doctors.getAdapter() != null && doctors.getAdapter().getCount() == 3);
        // Builds row 0 straight from the adapter, so no list layout is needed to read the
        // nickname.
        assertEquals("李医生", ((android.widget.TextView) doctors.getAdapter().getView(0, null, doctors)
                .findViewById(R.id.tv_nickname)).getText().toString());
        ViewGroup banner = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.convenientBanner)).getChildAt(0);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // The banner adapter is assumed to exist here and must report two pages.
        Wait.until(() -> pages.getAdapter().getCount() == 2);
        // the hot questions load when the visible home tab resumes, from the https helper host
        controller.pause().resume();
        HomePageFragment home = (HomePageFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.main_pager + ":0");
        // Reads the fragment's field directly, since the hot questions are waited on as data.
        Wait.until(() -> home.hotCircles.size() == 2);
        assertEquals("经常失眠怎么办？", home.hotCircles.get(0).getContent());
    }
}
