/*
 * Checks the prescription list and the screen each of its three rows opens. The API holds three
 * records for user 1001, shown newest first, with order ids ending 803, 802 and 801. Each click
 * queues one intent, which getNextStartedActivity reads and removes before the next click.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.After;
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
import static org.robolectric.Shadows.shadowOf;

/** The user's prescriptions, newest first, and where a row leads (unpaid: pay or complete the patient; paid: detail). */
@RunWith(RobolectricTestRunner.class)
public class TreatmentHistoryActivityTest {

    @Before
    public void signIn() throws Exception {
        ApiStandIn.start();
        Wait.forAppStart();
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
    }

    /** The screen's statics outlive it; the next test's pay screens must not refresh this one. */
    @After
    public void forgetTheScreen() {
        // @After runs even when a test fails, so both statics are cleared every time.
        TreatmentHistoryActivity.refreshHelper = null;
        TreatmentHistoryActivity.instance = null;
    }

    @Test
    public void theListShowsThePrescriptionsAndEachRowOpensItsScreen() throws Exception {
        TreatmentHistoryActivity activity = Robolectric.buildActivity(TreatmentHistoryActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listView);
        // The rows come from the API, so the test waits for all three; populateItems then builds
        // their views.
        Wait.until(() -> list.getAdapter().getCount() == 3);
        shadowOf(list).populateItems();
        View first = list.getChildAt(0);
        assertEquals("患者:张三", ((TextView) first.findViewById(R.id.name)).getText().toString());
        // The price is shown with the yuan sign and two decimals.
        assertEquals("￥120.00", ((TextView) first.findViewById(R.id.money)).getText().toString());

        // performItemClick goes through the list's item click listener, as a tap on the row would.
        shadowOf(list).performItemClick(0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(TreatmentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("P2024000803", detail.getStringExtra("data"));

        shadowOf(list).performItemClick(1);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyPrescriptionActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("P2024000802", pay.getStringExtra("data"));
        // The pay screen gets the order id as data, plus from set to TreatmentHistory.
        assertEquals("TreatmentHistory", pay.getStringExtra("from"));

        shadowOf(list).performItemClick(2);
        Intent full = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullPatientInfoActivity.class.getName(), full.getComponent().getClassName());
        // The third row passes both its entry id and its order id.
        assertEquals("801", full.getStringExtra("entry_id"));
        assertEquals("P2024000801", full.getStringExtra("order_id"));
    }
}
