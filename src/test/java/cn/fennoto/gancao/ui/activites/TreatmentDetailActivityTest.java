/*
 * Covers the prescription detail screen, opened with an order id and a from tag, and the older
 * TreatmentDActivity, built from a parcelled record. The first two tests load order P2024000803
 * from the API and wait for the patient line before reading herb rows, fees, invoice and delivery.
 * The second test empties every recipel's content in api.state before the screen starts, so the
 * screen loads the changed data. The last test needs no API, since everything it shows comes from
 * intent extras.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.TreatmentHistory;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.Api;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A paid prescription's detail: patient, herbs, fees; its invoice and delivery lead on. */
@RunWith(RobolectricTestRunner.class)
public class TreatmentDetailActivityTest {

    /**
     * One test edits its state before building the screen.
     */
    private Api api;

    @Before
    public void signIn() throws Exception {
        api = ApiStandIn.start().api;
        Wait.forAppStart();
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
    }

    @Test
    public void theDetailShowsThePrescriptionAndOpensInvoiceAndDelivery() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TreatmentDetailActivity.class)
                .putExtra("data", "P2024000803").putExtra("from", "TreatmentHistory");
        TreatmentDetailActivity activity = Robolectric.buildActivity(TreatmentDetailActivity.class, intent).setup().get();
        TextView name = (TextView) activity.findViewById(R.id.name);
        // The patient line joins name, sex and age with four spaces each, and it is filled only
        // after the API replies.
        Wait.until(() -> "张三    男    35".equals(name.getText().toString()));
        LinearLayout herbs = (LinearLayout) activity.findViewById(R.id.container);
        // the title, then two herbs a row
        assertEquals(3, herbs.getChildCount());
        // name1 is the first herb of a row, so these are the first herbs of rows one and two, each
        // followed by a colon.
        assertEquals("酸枣仁:", ((TextView) herbs.getChildAt(1).findViewById(R.id.name1)).getText().toString());
        assertEquals("甘草:", ((TextView) herbs.getChildAt(2).findViewById(R.id.name1)).getText().toString());
        assertEquals("120.00元", ((TextView) activity.findViewById(R.id.money)).getText().toString());
        assertEquals("订单满50元，包邮", ((TextView) activity.findViewById(R.id.tv_expressage)).getText().toString());

        View invoice = activity.findViewById(R.id.invoice);
        // The invoice row is visible for this record; clicking it passes the order id and the
        // patient's name to InvoiceActivity.
        assertEquals(View.VISIBLE, invoice.getVisibility());
        invoice.performClick();
        Intent apply = shadowOf(activity).getNextStartedActivity();
        assertEquals(InvoiceActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals("P2024000803", apply.getStringExtra("orderid"));
        assertEquals("张三", apply.getStringExtra("name"));

        // The menu item with id prescription opens delivery tracking, passing the waybill number
        // as the nu extra.
        shadowOf(activity).clickMenuItem(R.id.prescription);
        Intent track = shadowOf(activity).getNextStartedActivity();
        assertEquals(LookUpTransportActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("SF1234567890", track.getStringExtra("nu"));
    }

    @Test
    public void aRecordWithoutHerbsShowsNoHerbRow() throws Exception {
        // Every recipel is emptied, so whichever record the screen loads has no herbs.
        for (JsonElement recipel : api.state.getAsJsonArray("recipels")) {
            recipel.getAsJsonObject().add("content", new JsonArray());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TreatmentDetailActivity.class)
                .putExtra("data", "P2024000803").putExtra("from", "TreatmentHistory");
        TreatmentDetailActivity activity = Robolectric.buildActivity(TreatmentDetailActivity.class, intent).setup().get();
        TextView name = (TextView) activity.findViewById(R.id.name);
        Wait.until(() -> "张三    男    35".equals(name.getText().toString()));
        // Only the title child remains, because an empty herb list adds no rows.
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.container)).getChildCount());
    }

    @Test
    public void theOlderDetailShowsThePrescriptionHandedIn() {
        TreatmentHistory.Data data = new Gson().fromJson(
                "{\"doctor_nickname\":\"李医生\",\"user_nickname\":\"张三\",\"time_create\":\"1700100000\",\"result\":\"心脾两虚\"}",
                TreatmentHistory.Data.class);
        ArrayList<TreatmentHistory.Data.Content> herbs = new ArrayList<>();
        // One herb with t, k, u and b keys goes in as a parcelable list; the asserts below check
        // only the header fields, not how the herb is drawn.
        herbs.add(new Gson().fromJson("{\"t\":\"茯苓\",\"k\":\"10\",\"u\":\"g\",\"b\":\"\"}", TreatmentHistory.Data.Content.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TreatmentDActivity.class)
                .putExtra("content", data).putParcelableArrayListExtra("prescription", herbs);
        TreatmentDActivity activity = Robolectric.buildActivity(TreatmentDActivity.class, intent).setup().get();
        // ht_name shows the doctor's nickname, not the user's.
        assertEquals("李医生", ((TextView) activity.findViewById(R.id.ht_name)).getText().toString());
        assertEquals("心脾两虚", ((TextView) activity.findViewById(R.id.td_treat_info_detail)).getText().toString());
    }
}
