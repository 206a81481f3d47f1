/*
 * Starts the app under Robolectric and checks two start-up effects: the common Version header and
 * a district database filled by background work, read back through DistrictDbHelper.
 */
package cn.fennoto.gancao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.fennoto.gancao.db.DistrictDbHelper;
import cn.fennoto.gancao.models.entity.District;
import cn.fennoto.gancao.utils.UserPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsAndFillsTheDistrictDatabase() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertEquals("android,app,2.6.3", App.commonHeaders.get("Version"));
        // Polls db_status up to 50 times at 100 ms, about five seconds; running out of tries
        // raises no error, so a slow fill shows up in the asserts below.
        for (int i = 0; i < 50 && !(Boolean) UserPrefs.getValue(app, "db_status", false); i++) {
            Thread.sleep(100);
        }
        List<District> provinces = new DistrictDbHelper(app).queryByParentId("0");
        assertTrue(provinces.size() > 1);
        List<District> districts = new DistrictDbHelper(app).queryByParentId("36");
        assertEquals("东城", districts.get(0).getName());
        assertEquals("区", districts.get(0).getSuffix());
    }
}
