/*
 * Robolectric tests of the message centre reached from the fifth tab of MainActivity. The sign-in
 * stores a user parsed from JSON through UserPrefs. openFromMeTab clicks through to
 * MsgCenterActivity and waits for a non-empty list. The tests click messages and pop-up menu
 * entries, then read each message's status from the API's stored state to see which were marked
 * read or removed.
 */
package cn.fennoto.gancao.ui.activites;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.Message;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.Api;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The message centre from the Me tab: list, open, mark read, mark all read, clear read. */
@RunWith(RobolectricTestRunner.class)
public class MsgCenterActivityTest {

    /**
     * Handle on the API; status() and the final count read its stored messages.
     */
    private Api api;

    @Before
    public void signIn() throws Exception {
        api = ApiStandIn.start().api;
        Wait.forAppStart();
        // Stores a user parsed with Gson from a login-style response through UserPrefs before any
        // screen is built.
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}",
                User.class));
    }

    private MsgCenterActivity openFromMeTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tabBar is static on MainActivity; child 4 is the fifth tab, the one that holds
        // user_center_msg.
        MainActivity.tabBar.getChildAt(4).performClick();
        main.findViewById(R.id.user_center_msg).performClick();
        // The click only records the intent; the test builds the next activity from it itself.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MsgCenterActivity.class.getName(), next.getComponent().getClassName());
        MsgCenterActivity center = Robolectric.buildActivity(MsgCenterActivity.class, next).setup().get();
        Wait.until(() -> center.mListView.getAdapter().getCount() > 0);
        return center;
    }

    /**
     * Linear scan of the stored messages by id; it returns null when none matches, which the
     * "1".equals checks treat as not read.
     */
    private String status(String id) {
        for (JsonElement e : api.state.getAsJsonArray("messages")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject().get("status").getAsString();
            }
        }
        return null;
    }

    /**
     * Finds the row by its jpush code so the tests don't depend on row order; -1 when no row
     * matches.
     */
    private static int position(ListView list, String code) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (code.equals(((Message.Data) list.getItemAtPosition(i)).getJpush_code())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Opens the action_add menu and clicks an entry of the popup list it shows: 0 marks all read,
     * 1 clears read messages after a confirm dialog.
     */
    private static void menu(MsgCenterActivity center, int entry) {
        shadowOf(center).clickMenuItem(R.id.action_add);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) popup.getContentView();
        items.performItemClick(null, entry, 0);
    }

    @Test
    public void listsTheUsersMessagesAndOpeningOneMarksItReadAndRoutesIt() throws Exception {
        MsgCenterActivity center = openFromMeTab();
        ListView list = center.mListView;
        assertEquals(2, list.getAdapter().getCount());

        // A doctor notice opens DoctorsInfoActivity with the doctor id in "did".
        list.performItemClick(null, position(list, "DOCTOR_NOTICE"), 0);
        Intent doctor = shadowOf(center).getNextStartedActivity();
        assertEquals(DoctorsInfoActivity.class.getName(), doctor.getComponent().getClassName());
        assertEquals("201", doctor.getStringExtra("did"));

        list.performItemClick(null, position(list, "RECIPEL"), 0);
        // Opening the RECIPEL message marks message 501 read through the API, so the test waits
        // for status 1.
        Wait.until(() -> "1".equals(status("501")));
    }

    @Test
    public void markAllReadThenClearReadEmptiesTheCentre() throws Exception {
        MsgCenterActivity center = openFromMeTab();
        menu(center, 0);
        Wait.until(() -> "1".equals(status("501")));
        // 503 stays 0, so mark all read leaves it alone.
        assertEquals("0", status("503"));

        menu(center, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.positiveButton).performClick();
        Wait.until(() -> center.mEmpty.getVisibility() == android.view.View.VISIBLE);
        // Clearing read messages empties the centre and leaves one message stored, the one that
        // stayed unread.
        assertEquals(1, api.state.getAsJsonArray("messages").size());
    }
}
