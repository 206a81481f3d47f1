/*
 * Checks the follow-up action on a paid prescription in TreatmentHistoryActivity.
 * askFollowUpOfThePaidPrescription waits for the three rows, builds their views and clicks the
 * first row's advise button. Each test then watches what the API reply leads to: with the
 * follow-up open, the chat starts; with its flag set to 0, a dialog says it has expired.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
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
import cn.fennoto.gancao.im.chat.ChatActivity;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.Api;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A paid prescription's follow-up visit opens the chat with its doctor while it is open. */
@RunWith(RobolectricTestRunner.class)
public class TreatmentFollowUpTest {

    private Api api;

    @Before
    public void signIn() throws Exception {
        api = ApiStandIn.start().api;
        Wait.forAppStart();
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
    }

    private TreatmentHistoryActivity askFollowUpOfThePaidPrescription() throws Exception {
        TreatmentHistoryActivity activity = Robolectric.buildActivity(TreatmentHistoryActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listView);
        // The rows come from the API reply, so the helper waits for all three before touching
        // them.
        Wait.until(() -> list.getAdapter().getCount() == 3);
        // Robolectric does not lay out the ListView, so populateItems creates the row views that
        // getChildAt then returns.
        shadowOf(list).populateItems();
        // Row 0 is the paid prescription, and its advise button starts the follow-up check.
        list.getChildAt(0).findViewById(R.id.tv_advise).performClick();
        return activity;
    }

    @Test
    public void anOpenFollowUpOpensTheChatWithTheDoctor() throws Exception {
        TreatmentHistoryActivity activity = askFollowUpOfThePaidPrescription();
        // peek leaves the intent queued, so getNextStartedActivity below can still take it.
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is opened with doctor 201's chat id; type and chatable are passed as strings,
        // not ints.
        assertEquals("d201", chat.getStringExtra("userId"));
        assertEquals("2", chat.getStringExtra("type"));
        assertEquals("1", chat.getStringExtra("chatable"));
    }

    @Test
    public void anExpiredFollowUpSaysSo() throws Exception {
        // Changed before the screen starts, so the follow-up reply carries flag 0.
        api.state.getAsJsonArray("followups").get(0).getAsJsonObject().addProperty("flag", "0");
        askFollowUpOfThePaidPrescription();
        TextView message = (TextView) Wait.forDialogWith(R.id.message).findViewById(R.id.message);
        assertTrue(message.getText().toString().startsWith("诊后随访已到期"));
    }
}
