/*
 * Checks TreatmentSearchActivity and the older TreatmentHistoryActivity_Search. search() types
 * words into search_input and picks the action_search menu item, which starts a query against the
 * API. Results arrive later, so tests wait for a TreatmentHistoryAdapter or for the empty text.
 * The second test relies on the first search leaving a history entry that a new screen lists at
 * position 0.
 */
package cn.fennoto.gancao.ui.activites;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.ui.adapters.TreatmentHistoryAdapter;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Orphan search screens: a keyword finds the user's prescriptions by patient; none found says so. */
@RunWith(RobolectricTestRunner.class)
public class TreatmentSearchActivityTest {

    @Before
    public void signIn() throws Exception {
        ApiStandIn.start();
        Wait.forAppStart();
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
    }

    private TreatmentSearchActivity search(String words) {
        TreatmentSearchActivity activity = Robolectric.buildActivity(TreatmentSearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.search_input)).setText(words);
        // The search starts from the menu item, not from the keyboard.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        return activity;
    }

    @Test
    public void aPatientsNameFindsTheirPrescriptions() throws Exception {
        ListView list = (ListView) search("李梅").findViewById(R.id.search_list);
        // Waiting on the adapter type, not its count, shows when results have been set.
        Wait.until(() -> list.getAdapter() instanceof TreatmentHistoryAdapter);
        // Exactly one prescription matches this patient's name.
        assertEquals(1, list.getAdapter().getCount());
        shadowOf(list).populateItems();
        assertEquals("患者:李梅", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void clearingTheHistoryAfterSearchingAWordFromItKeepsTheSignedInUser() throws Exception {
        search("李梅");
        // A second screen lists the words searched before; clicking item 0 searches that word
        // again.
        TreatmentSearchActivity activity = Robolectric.buildActivity(TreatmentSearchActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.search_list);
        shadowOf(list).performItemClick(0);
        Wait.until(() -> list.getAdapter() instanceof TreatmentHistoryAdapter);
        activity.findViewById(R.id.search_clear).performClick();
        // Clearing the search history must leave the stored sign-in token for user 1001 in place.
        assertEquals("token-1001", UserPrefs.getToken2(activity));
    }

    @Test
    public void noMatchShowsTheEmptyMessage() throws Exception {
        TreatmentSearchActivity activity = search("无此人");
        TextView empty = (TextView) activity.findViewById(R.id.empty_txt);
        // The empty message is set only after the reply, so the test waits for it instead of
        // reading it at once.
        Wait.until(() -> "抱歉,没有搜索到".equals(empty.getText().toString()));
    }

    @Test
    public void theOlderSearchListShowsThePrescriptionsOfTheKeyword() throws Exception {
        // The older screen takes its keyword from the kw extra, so nothing is typed.
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(),
                TreatmentHistoryActivity_Search.class).putExtra("kw", "张三");
        TreatmentHistoryActivity_Search activity = Robolectric.buildActivity(TreatmentHistoryActivity_Search.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listView);
        // Two prescriptions match this patient; the wait is the test's only check.
        Wait.until(() -> list.getAdapter().getCount() == 2);
    }
}
