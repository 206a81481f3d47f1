/*
 * Tests InvoiceActivity applying for an invoice on order P2024000803, and InvoiceInfoActivity
 * showing it. Each test starts ApiStandIn and signs in a user through UserPrefs. applyScreen then
 * builds the form with the order id and patient name. The first test follows the submit through to
 * the stored invoice, the confirmation dialog and the info screen. The second empties the address
 * list in api.state so that submitting is refused.
 */
package cn.fennoto.gancao.ui.activites;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.Api;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Applying for a prescription's invoice to the default address, then viewing it. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceActivityTest {

    private Api api;

    @Before
    public void signIn() throws Exception {
        api = ApiStandIn.start().api;
        Wait.forAppStart();
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
    }

    /**
     * Shared by both tests so the form always opens on the same order id and name extras.
     */
    private InvoiceActivity applyScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceActivity.class)
                .putExtra("orderid", "P2024000803").putExtra("name", "张三");
        return Robolectric.buildActivity(InvoiceActivity.class, intent).setup().get();
    }

    @Test
    public void theAppliedInvoiceIsStoredAndShown() throws Exception {
        InvoiceActivity activity = applyScreen();
        TextView receiver = (TextView) activity.findViewById(R.id.tvName);
        // The receiver field shows the name once the default address has loaded, so this wait must
        // come before the submit click.
        Wait.until(() -> "张三".equals(receiver.getText().toString()));
        activity.findViewById(R.id.btnCommit).performClick();
        // Waiting on the stored invoices array confirms the request landed before the dialog is
        // looked up.
        Wait.until(() -> api.state.getAsJsonArray("invoices").size() == 1);
        Dialog done = Wait.forDialogWith(R.id.positiveButton);
        assertEquals("张三", api.state.getAsJsonArray("invoices").get(0).getAsJsonObject().get("patient_name").getAsString());
        // The prescription side is flagged as well: the third recipels entry must read "1" in
        // invoice_apply after applying.
        assertEquals("1", api.state.getAsJsonArray("recipels").get(2).getAsJsonObject().get("invoice_apply").getAsString());
        done.findViewById(R.id.positiveButton).performClick();
        assertTrue(activity.isFinishing());

        Intent view = new Intent(RuntimeEnvironment.getApplication(), InvoiceInfoActivity.class).putExtra("orderid", "P2024000803");
        InvoiceInfoActivity info = Robolectric.buildActivity(InvoiceInfoActivity.class, view).setup().get();
        TextView address = (TextView) info.findViewById(R.id.tvAddress);
        // The expected address is read from the stored invoice, so the check holds whatever the
        // default address text is.
        String sent = api.state.getAsJsonArray("invoices").get(0).getAsJsonObject().get("receiver_addr").getAsString();
        Wait.until(() -> sent.equals(address.getText().toString()));
        assertEquals("张三", ((TextView) info.findViewById(R.id.tvPatientName)).getText().toString());
    }

    @Test
    public void withoutAnAddressTheFormAsksForOne() throws Exception {
        // Replacing addresses with an empty array before the form opens leaves the account with no
        // address to fill in.
        api.state.add("addresses", new JsonArray());
        InvoiceActivity activity = applyScreen();
        // Waiting for the address-list call lets the form finish its lookup, so the click below
        // meets the empty result rather than a pending one.
        Wait.until(() -> api.calls.contains("/useraddress/getlist"));
        activity.findViewById(R.id.btnCommit).performClick();
        assertEquals("请填写收件地址", ShadowToast.getTextOfLatestToast());
        // Zero stored invoices shows the refusal happened before any apply request was stored.
        assertEquals(0, api.state.getAsJsonArray("invoices").size());
    }
}
