/*
 * Robolectric tests of the appointment screens. AddHistoryActivity lists bookings from the API and
 * opens AddDetailActivity on a tap; that screen cancels a booking after a confirm dialog. An empty
 * list shows the empty view, and AddActivity books a chosen date for a chosen patient, then hands
 * the new order to BuyActivity. Before each test, the API is started through ApiStandIn, start-up
 * is awaited and a signed-in user is saved; the asserts then read the pluses and courses lists in
 * the API state to see what the app changed.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.Api;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My appointments: the list, a booking's detail and cancelling it; the legacy booking screen. */
@RunWith(RobolectricTestRunner.class)
public class AddHistoryActivityTest {

    private Api api;

    @Before
    public void signIn() throws Exception {
        api = ApiStandIn.start().api;
        Wait.forAppStart();
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
    }

    /**
     * Waits for the list's single row, clicks it, checks the intent carries the first booking's
     * order id, and builds the detail screen from that intent, waiting until its detail is loaded;
     * called twice in one test to compare before and after cancelling.
     */
    private AddDetailActivity detailFromTheList() throws Exception {
        AddHistoryActivity history = Robolectric.buildActivity(AddHistoryActivity.class).setup().get();
        Wait.until(() -> history.mListView.getAdapter().getCount() == 1);
        shadowOf(history.mListView).performItemClick(0);
        Intent intent = shadowOf(history).getNextStartedActivity();
        assertEquals("A2024000901", intent.getStringExtra("orderid"));
        AddDetailActivity detail = Robolectric.buildActivity(AddDetailActivity.class, intent).setup().get();
        Wait.until(() -> detail.detail != null);
        return detail;
    }

    /**
     * First element of a named list in the API state, such as pluses or courses.
     */
    private JsonObject first(String list) {
        return api.state.getAsJsonArray(list).get(0).getAsJsonObject();
    }

    @Test
    public void theListOpensTheBookingWhichCanBeCancelled() throws Exception {
        AddDetailActivity detail = detailFromTheList();
        assertEquals("预约成功", detail.tvAppStatus.getText().toString());
        assertEquals("李梅", detail.tvPatientName.getText().toString());
        assertEquals("62岁", detail.tvPatientAge.getText().toString());
        assertEquals("复诊，睡眠仍差", detail.tvContent.getText().toString());
        detail.btnCancel.performClick();
        // The confirm dialog is the latest dialog; its positiveButton sends the cancel request.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        Wait.until(detail::isFinishing);
        assertEquals("取消预约成功", ShadowToast.getTextOfLatestToast());
        // Cancelling must set the booking's status_order to USER_CANCELED and leave the first
        // course's remain at "4".
        assertEquals("USER_CANCELED", first("pluses").get("status_order").getAsString());
        assertEquals("4", first("courses").get("remain").getAsString());

        // cancelled, it shows so and can no longer be cancelled
        AddDetailActivity again = detailFromTheList();
        assertEquals("用户取消", again.tvAppStatus.getText().toString());
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        again.btnCancel.performClick();
        // The same latest dialog means the cancel button opened nothing once the booking was
        // cancelled.
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void noBookingsShowTheEmptyPage() throws Exception {
        // Removing the single booking from pluses makes the list request come back empty.
        api.state.getAsJsonArray("pluses").remove(0);
        AddHistoryActivity history = Robolectric.buildActivity(AddHistoryActivity.class).setup().get();
        Wait.until(() -> history.mEmpty.getVisibility() == android.view.View.VISIBLE);
        assertEquals("无预约历史", history.mEmptyTxt.getText().toString());
    }

    @Test
    public void theLegacyBookingScreenBooksAChosenDateForAPatient() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddActivity.class)
                .putExtra("did", "201").putExtra("dname", "李医生");
        AddActivity add = Robolectric.buildActivity(AddActivity.class, intent).setup().get();
        // Waits for both API loads: one bookable date and three entries in the patient spinner.
        Wait.until(() -> add.dataList.size() == 1 && add.userSpinner.getAdapter() != null && add.userSpinner.getAdapter().getCount() == 3);
        add.submitButton.performClick();
        // Submitting with nothing chosen must stop at a toast and send no /userplus/put.
        assertEquals("请选择个人信息", ShadowToast.getTextOfLatestToast());
        assertFalse(api.calls.contains("/userplus/put"));

        RecyclerView dates = (RecyclerView) add.findViewById(R.id.add_recycler);
        // measure and layout give the RecyclerView a size so it creates its first row, which
        // getChildAt(0) then reads.
        dates.measure(0, 0);
        dates.layout(0, 0, 1000, 200);
        dates.getChildAt(0).findViewById(R.id.item_add_number).performClick();
        // Position 2 of the three spinner entries must end up as contact_id "302" in the saved
        // booking.
        add.userSpinner.setSelection(2);
        add.submitButton.performClick();
        Intent[] started = new Intent[1];
        // The one-cell array keeps the intent the lambda saw, since a lambda cannot assign a local
        // variable.
        Wait.until(() -> (started[0] = shadowOf(add).getNextStartedActivity()) != null);
        assertEquals(BuyActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(5, started[0].getIntExtra("tag", 0));
        // The new booking is the second element of pluses; its orderid, starting with "A", must be
        // the orderId passed to BuyActivity along with tag 5.
        JsonObject booking = api.state.getAsJsonArray("pluses").get(1).getAsJsonObject();
        assertEquals(booking.get("orderid").getAsString(), started[0].getStringExtra("orderId"));
        assertEquals("302", booking.get("contact_id").getAsString());
        assertTrue(booking.get("orderid").getAsString().startsWith("A"));
    }
}
