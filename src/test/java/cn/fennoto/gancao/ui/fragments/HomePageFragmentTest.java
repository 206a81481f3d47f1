package cn.fennoto.gancao.ui.fragments;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView doctors = (ListView) activity.findViewById(R.id.lvDoctor);
        Wait.until(() -> doctors.getAdapter() != null && doctors.getAdapter().getCount() == 3);
        assertEquals("李医生", ((android.widget.TextView) doctors.getAdapter().getView(0, null, doctors)
                .findViewById(R.id.tv_nickname)).getText().toString());
        ViewGroup banner = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.convenientBanner)).getChildAt(0);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        Wait.until(() -> pages.getAdapter().getCount() == 2);
    }
}
