/*
 * Robolectric tests of the patient list, the add/edit form and the patient chooser. The sign-in
 * saves a user. list() builds PatientInfoActivity and waits for two rows, and contact() looks a
 * contact up by name in the API's stored state. With the "from"="tag" extra the list and form act
 * as pickers that finish with a result; without it, tapping a row opens the edit form. The tests
 * check rows, results, toasts and stored contacts, and use the call log to show that a cancelled
 * dialog or a bad form sends nothing.
 */
package cn.fennoto.gancao.ui.activites;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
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
import cn.fennoto.gancao.models.entity.UserContact;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The patients list (from the Me tab, or picked for an order) and the add/edit form. */
@RunWith(RobolectricTestRunner.class)
public class PatientInfoActivityTest {

    /**
     * Kept whole for its API's stored contacts and call log.
     */
    private ApiStandIn standIn;

    @Before
    public void signIn() throws Exception {
        standIn = ApiStandIn.start();
        Wait.forAppStart();
        User user = new Gson().fromJson("{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class);
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), user);
    }

    /**
     * Finds a stored contact by exact realname; it returns null when none matches, which the
     * delete test relies on.
     */
    private JsonObject contact(String realname) {
        for (JsonElement e : standIn.api.state.getAsJsonArray("contacts")) {
            if (e.getAsJsonObject().get("realname").getAsString().equals(realname)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Waits for two rows, the count the pick, delete and edit tests expect before they act.
     */
    private PatientInfoActivity list(Intent intent) throws Exception {
        PatientInfoActivity activity = Robolectric.buildActivity(PatientInfoActivity.class, intent).setup().get();
        ListView listView = (ListView) activity.findViewById(R.id.listView);
        Wait.until(() -> listView.getAdapter().getCount() == 2);
        return activity;
    }

    @Test
    public void pickingAPatientForAnOrderReturnsTheStoredPatient() throws Exception {
        // The "tag" extra puts the list in pick mode: a tap returns the patient instead of opening
        // it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientInfoActivity.class).putExtra("from", "tag");
        PatientInfoActivity activity = list(intent);
        ListView listView = (ListView) activity.findViewById(R.id.listView);
        // populateItems lays the rows out so getChildAt can return them.
        shadowOf(listView).populateItems();
        assertEquals("李梅", ((TextView) listView.getChildAt(1).findViewById(R.id.name)).getText().toString());
        assertEquals("女", ((TextView) listView.getChildAt(1).findViewById(R.id.sex)).getText().toString());
        // Tapping row 1 finishes the screen with RESULT_OK and the contact as a parcelable under
        // "data".
        shadowOf(listView).performItemClick(1);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        UserContact.Data picked = shadowOf(activity).getResultIntent().getParcelableExtra("data");
        assertEquals("302", picked.getId());
        // Id and age are read back from the parcel, so both fields survive parceling.
        assertEquals("62", picked.getAge());
    }

    @Test
    public void deletingFromTheMeTabsListAsksFirstAndRemovesOnlyOnConfirm() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fifth tab of MainActivity holds the patients entry.
        MainActivity.tabBar.getChildAt(4).performClick();
        main.findViewById(R.id.user_center_c_info_edit).performClick();
        PatientInfoActivity activity = list(shadowOf(main).getNextStartedActivity());
        ListView listView = (ListView) activity.findViewById(R.id.listView);
        shadowOf(listView).populateItems();
        // The long press is fired through the listener directly; it opens the delete confirm
        // dialog.
        listView.getOnItemLongClickListener().onItemLongClick(listView, listView.getChildAt(0), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        // Cancelling leaves two contacts both in storage and in the list.
        assertEquals(2, standIn.api.state.getAsJsonArray("contacts").size());
        assertEquals(2, listView.getAdapter().getCount());

        listView.getOnItemLongClickListener().onItemLongClick(listView, listView.getChildAt(0), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        // Confirming calls /usercontact/delete and reloads the list; both must be true before the
        // checks.
        Wait.until(() -> standIn.api.calls.contains("/usercontact/delete") && listView.getAdapter().getCount() == 1);
        assertEquals(null, contact("张三"));
        // The deleted contact is gone from storage and the one row left is contact 302.
        assertEquals("302", ((UserContact.Data) listView.getAdapter().getItem(0)).getId());
    }

    @Test
    public void addingAPatientStoresItAndReturnsItsIdToThePicker() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddPatientInfoActivity.class).putExtra("from", "tag");
        AddPatientInfoActivity activity = Robolectric.buildActivity(AddPatientInfoActivity.class, intent).setup().get();
        // With the picker extra the button reads save and select, and saving returns the new id.
        assertEquals("保存并选中", ((Button) activity.findViewById(R.id.btn_ok)).getText().toString());
        ((EditText) activity.findViewById(R.id.name)).setText("王五");
        ((EditText) activity.findViewById(R.id.age)).setText("8");
        // The woman option is stored as gender 0.
        activity.findViewById(R.id.woman).performClick();
        activity.findViewById(R.id.btn_ok).performClick();
        Wait.until(activity::isFinishing);
        JsonObject stored = contact("王五");
        assertEquals("0", stored.get("gender").getAsString());
        assertEquals("8", stored.get("age").getAsString());
        // uid comes from the saved user's id.
        assertEquals("1001", stored.get("uid").getAsString());
        // The result intent carries the id the API assigned, read back from storage.
        assertEquals(stored.get("id").getAsString(), shadowOf(activity).getResultIntent().getStringExtra("id"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editingAPatientFromTheListStoresTheEdit() throws Exception {
        // Without the extra, tapping a row starts AddPatientInfoActivity to edit that contact.
        PatientInfoActivity list = list(new Intent(RuntimeEnvironment.getApplication(), PatientInfoActivity.class));
        ListView listView = (ListView) list.findViewById(R.id.listView);
        shadowOf(listView).populateItems();
        shadowOf(listView).performItemClick(1);
        Intent edit = shadowOf(list).getNextStartedActivity();
        AddPatientInfoActivity activity = Robolectric.buildActivity(AddPatientInfoActivity.class, edit).setup().get();
        EditText age = (EditText) activity.findViewById(R.id.age);
        // The form is filled from the chosen contact.
        assertEquals("62", age.getText().toString());
        age.setText("63");
        activity.findViewById(R.id.btn_ok).performClick();
        Wait.until(activity::isFinishing);
        assertEquals("63", contact("李梅").get("age").getAsString());
        // Gender is stored unchanged alongside the edited age.
        assertEquals("0", contact("李梅").get("gender").getAsString());
    }

    @Test
    public void theFormChecksNameAndAgeAndSendsNothingOnAMistake() throws Exception {
        // Built with no extras, so it is in plain add mode.
        AddPatientInfoActivity activity = Robolectric.buildActivity(AddPatientInfoActivity.class).setup().get();
        activity.findViewById(R.id.man).performClick();
        ((EditText) activity.findViewById(R.id.age)).setText("30");
        activity.findViewById(R.id.btn_ok).performClick();
        // With no name, the form is refused by a toast before any request.
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.name)).setText("赵六");
        ((EditText) activity.findViewById(R.id.age)).setText("300");
        activity.findViewById(R.id.btn_ok).performClick();
        // Age 300 is refused with the age toast.
        assertEquals("请填写正确的年龄", ShadowToast.getTextOfLatestToast());
        // A wait that passes at once, placed before the call log is read, so a create call has a
        // turn to appear.
        Wait.until(() -> true);
        assertFalse(standIn.api.calls.contains("/usercontact/create"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void choosingAPatientNeedsAPickAndReturnsIt() throws Exception {
        ChoosePatientActivity activity = Robolectric.buildActivity(ChoosePatientActivity.class).setup().get();
        ListView listView = (ListView) activity.findViewById(R.id.listView);
        Wait.until(() -> listView.getAdapter().getCount() == 2);
        activity.findViewById(R.id.submit).performClick();
        // Submitting before a pick is refused and the screen stays open.
        assertEquals("请选择患者", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Picking row 0 and submitting returns the contact under "data".
        shadowOf(listView).performItemClick(0);
        activity.findViewById(R.id.submit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        UserContact.Data picked = shadowOf(activity).getResultIntent().getParcelableExtra("data");
        assertEquals("张三", picked.getRealname());
    }
}
