/*
 * Builds FamousDoctorActivity without extras, waits for three doctors and checks the rating order
 * through the first and last nicknames. It then taps the second row and expects
 * DoctorsInfoActivity to start with that doctor's id under "did".
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The famous doctors list, best rated first, each row opening its doctor. */
@RunWith(RobolectricTestRunner.class)
public class FamousDoctorActivityTest {

    @Before
    public void start() throws Exception {
        ApiStandIn.start();
        Wait.forAppStart();
    }

    @Test
    public void listsTheTopDoctorsAndOpensOne() throws Exception {
        FamousDoctorActivity activity = Robolectric.buildActivity(FamousDoctorActivity.class).setup().get();
        Wait.until(() -> activity.dataList.size() == 3);
        assertEquals("李医生", activity.dataList.get(0).getNickname());
        assertEquals("王医生", activity.dataList.get(2).getNickname());
        ListView list = (ListView) activity.findViewById(R.id.listView);
        // The header count plus 1 reaches the second doctor, which has id 203.
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoctorsInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("203", detail.getStringExtra("did"));
    }
}
