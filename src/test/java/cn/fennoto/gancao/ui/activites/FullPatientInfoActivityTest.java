/*
 * Drives FullPatientInfoActivity for a prescription whose patient has no age. The screen looks the
 * patient up, disables the name field and checks the sex. A confirm with no age is refused without
 * a request. A second confirm with age 62 stores the age and opens BuyPrescriptionActivity. The
 * api handle taken from ApiStandIn lets the test read both the call paths and the stored state.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.google.gson.Gson;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An unpaid prescription whose patient has no age: the patient is looked up, the age stored, then on to pay. */
@RunWith(RobolectricTestRunner.class)
public class FullPatientInfoActivityTest {

    /**
     * Kept from setup so the test can check api.calls by request path and read stored records from
     * api.state.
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
    public void theAgeIsStoredAndThePayScreenOpens() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullPatientInfoActivity.class)
                .putExtra("name", "李梅").putExtra("entry_id", "801").putExtra("order_id", "P2024000801");
        FullPatientInfoActivity activity = Robolectric.buildActivity(FullPatientInfoActivity.class, intent).setup().get();
        EditText name = (EditText) activity.findViewById(R.id.name);
        // The name field turns disabled once the lookup returns, so this wait marks the patient
        // data as loaded. The sex check below relies on it.
        Wait.until(() -> !name.isEnabled());
        assertEquals(R.id.woman, ((RadioGroup) activity.findViewById(R.id.radio_sex)).getCheckedRadioButtonId());

        activity.findViewById(R.id.btn_ok).performClick();
        // The empty age is caught before any request: a toast shows and the edit-patient path
        // never appears in the calls.
        assertEquals("请输入年龄", ShadowToast.getTextOfLatestToast());
        assertFalse(api.calls.contains("/acrecipel/edit_patient"));

        ((EditText) activity.findViewById(R.id.age)).setText("62");
        activity.findViewById(R.id.btn_ok).performClick();
        // The activity finishes after the edit succeeds and the pay screen starts, so waiting on
        // isFinishing orders the checks that follow.
        Wait.until(activity::isFinishing);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyPrescriptionActivity.class.getName(), pay.getComponent().getClassName());
        // The order_id extra passed in comes back as the pay screen's data extra, and from names
        // the calling flow.
        assertEquals("P2024000801", pay.getStringExtra("data"));
        assertEquals("TreatmentHistory", pay.getStringExtra("from"));
        // The first recipels record now holds the typed age, which proves the edit reached the
        // stored prescription.
        assertEquals("62", api.state.getAsJsonArray("recipels").get(0).getAsJsonObject().get("patient_age").getAsString());
        assertTrue(api.calls.contains("/usercontact/get_create_contact"));
    }
}
