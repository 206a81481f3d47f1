/*
 * Robolectric tests for ChatActivity on one paid consultation order: the automatic first message,
 * typed and picture messages, incoming doctor messages in an open or closed chat, the Me tab
 * badge, read-only mode, and ending the consultation by button or by push broadcast. Before each
 * test, the API is started through ApiStandIn, a user is saved, a fresh chat account is logged in
 * and the order's unread mark is cleared. open and build assemble the intent with the shared
 * extras; fromDoctor makes an incoming text message carrying the order id and type attributes.
 */
package cn.fennoto.gancao.im.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.im.applib.utils.GCHXPreference;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.ui.activites.MainActivity;
import cn.fennoto.gancao.utils.UserPrefs;
import cn.jpush.android.api.JPushInterface;
import me.iwf.photopicker.PhotoPickerActivity;
import standin.Api;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat with the doctor about a paid consultation, and its end. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /**
     * One order id shared by the intent extras, the incoming messages, the unread checks and the
     * lookup in the API state's orders.
     */
    private static final String ORDER = "D2024000201";
    private Api api;
    /**
     * Static because the static fromDoctor addresses messages to it; signIn sets it anew for each
     * test.
     */
    private static String me;

    @Before
    public void signIn() throws Exception {
        api = ApiStandIn.start().api;
        // Must come before saveUser, for the reason given at Wait.forAppStart.
        Wait.forAppStart();
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\","
                        + "\"ease_username\":\"u1001\",\"ease_password\":\"e1001\"}}", User.class));
        // a chat account of its own for each test: the in-process chat service outlives a test
        me = "u1001-" + System.nanoTime();
        EMChatManager.getInstance().login(me, "e1001", null);
        // Clears any unread mark left for ORDER, so the assertFalse checks start from no mark.
        GCHXPreference.removeOrderMessage(RuntimeEnvironment.getApplication(), ORDER);
    }

    /** As the doctor's app paying leads to: did, userId, id, type "0", autosend "1", from. */
    private ChatActivity open(String... extras) {
        return build(extras).setup().get();
    }

    private ActivityController<ChatActivity> build(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("did", "201").putExtra("userId", "d201").putExtra("id", ORDER).putExtra("type", "0");
        // Extras are read as key, value pairs: an odd count throws ArrayIndexOutOfBoundsException
        // on the last key, and a repeated key replaces the default set above.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(ChatActivity.class, intent);
    }

    /**
     * Sent from "d201", the userId the chat opens with, so it lands in the same conversation that
     * lastText reads.
     */
    private static EMMessage fromDoctor(String text) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setFrom("d201");
        message.setTo(me);
        message.addBody(new TextMessageBody(text));
        message.setAttribute("orderid", ORDER);
        message.setAttribute("type", "1");
        return message;
    }

    /**
     * Reads the newest message of the d201 conversation; the cast only works for a text body.
     */
    private static String lastText() {
        EMMessage last = EMChatManager.getInstance().getConversation("d201").getLastMessage();
        return ((TextMessageBody) last.getBody()).getMessage();
    }

    @Test
    public void openingAfterPayingSendsTheConsultationAndTypedTextGoesToTheDoctor() throws Exception {
        ChatActivity chat = open("autosend", "1", "from", "AdvisoryHistory");
        // Waits for the single message sent because autosend is "1"; it arrives after setup, not
        // during it.
        Wait.until(() -> EMChatManager.getInstance().getConversation("d201").getMsgCount() == 1);
        assertEquals("张三  男  35岁\n\n饭后胃胀两周", lastText());
        // Later counts are taken relative to this one, not to a fixed number.
        int sent = EMChatManager.getInstance().getConversation("d201").getMsgCount();
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("还需要忌口吗？");
        chat.findViewById(R.id.btn_send).performClick();

        // Checked right after the click without waiting: the message count, the list row and the
        // cleared input are already in place.
        assertEquals(sent + 1, EMChatManager.getInstance().getConversation("d201").getMsgCount());
        assertEquals("还需要忌口吗？", lastText());
        assertEquals(sent + 1, ((ListView) chat.findViewById(R.id.listView)).getAdapter().getCount());
        assertEquals("", ((EditText) chat.findViewById(R.id.et_sendmessage)).getText().toString());
        // the user's own messages are no new messages: the order gets no unread mark
        assertFalse(GCHXPreference.checkOrderMessage(chat, ORDER));
    }

    @Test
    public void aPickedPictureIsSentToTheDoctor() {
        ChatActivity chat = open();
        chat.findViewById(R.id.btn_picture).performClick();
        // The picture button starts PhotoPickerActivity for a result; receiveResult plays back a
        // picker answer holding one path.
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> photos = new ArrayList<>();
        photos.add("/sdcard/DCIM/tongue.jpg");
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoPickerActivity.KEY_SELECTED_PHOTOS, photos));

        EMMessage last = EMChatManager.getInstance().getConversation("d201").getLastMessage();
        assertEquals(EMMessage.Type.IMAGE, last.getType());
        assertEquals("/sdcard/DCIM/tongue.jpg", ((ImageMessageBody) last.getBody()).getLocalUrl());
        // One row, since open() without autosend sends nothing first, so the image is the only
        // message shown.
        assertEquals(1, ((ListView) chat.findViewById(R.id.listView)).getAdapter().getCount());
    }

    @Test
    public void theDoctorsReplyShowsInTheOpenChatAndIsMarkedUnreadOtherwise() throws Exception {
        // The controller is kept so the chat can later be paused, stopped and destroyed.
        ActivityController<ChatActivity> controller = build().setup();
        ChatActivity chat = controller.get();
        ListView list = (ListView) chat.findViewById(R.id.listView);
        int shown = list.getAdapter().getCount();
        // deliverMessage reports whether the chat service accepted the message; the list grows on
        // the main looper, so the test waits instead of checking at once.
        assertTrue(EMChatManager.getInstance().deliverMessage(fromDoctor("少吃生冷")));
        Wait.until(() -> list.getAdapter().getCount() == shown + 1);
        // While the chat is open, the reply sets no unread mark.
        assertFalse(GCHXPreference.checkOrderMessage(chat, ORDER));

        // With the chat destroyed, a second reply must set both the order's mark and a type "1"
        // mark, read through the destroyed activity as a Context.
        controller.pause().stop().destroy();
        EMChatManager.getInstance().deliverMessage(fromDoctor("记得按时服药"));
        shadowLooperIdle();
        assertTrue(GCHXPreference.checkOrderMessage(chat, ORDER));
        assertTrue(GCHXPreference.checkOrderMessageType(chat, "1"));
    }

    @Test
    public void aFollowUpReplyShowsTheMeTabsPrescriptionBadge() throws Exception {
        // A second order with type "2"; its mark is cleared separately because signIn clears only
        // ORDER.
        GCHXPreference.removeOrderMessage(RuntimeEnvironment.getApplication(), "P2024000803");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the tab that holds prescipt_msg, which must start hidden.
        MainActivity.tabBar.getChildAt(4).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.prescipt_msg).getVisibility());
        EMMessage reply = fromDoctor("这周药吃完后复诊");
        reply.setAttribute("orderid", "P2024000803");
        reply.setAttribute("type", "2");
        EMChatManager.getInstance().deliverMessage(reply);
        Wait.until(() -> main.findViewById(R.id.prescipt_msg).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aReadOnlyChatHidesTheInput() {
        ChatActivity chat = open("chatable", "0");
        // chatable "0" leaves the whole bottom bar GONE right after setup.
        assertEquals(View.GONE, chat.findViewById(R.id.bar_bottom).getVisibility());
    }

    @Test
    public void endingTheConsultationClosesTheOrderAndTheChat() throws Exception {
        ChatActivity chat = open();
        // Closing goes through the API: after the chat finishes, the toast is checked and the
        // order with this id in the API state must have closed "1"; orders with other ids are
        // skipped.
        chat.findViewById(R.id.btn_close).performClick();
        Wait.until(chat::isFinishing);
        assertEquals("咨询已结束", ShadowToast.getTextOfLatestToast());
        for (JsonElement e : api.state.getAsJsonArray("orders")) {
            if (ORDER.equals(e.getAsJsonObject().get("orderid").getAsString())) {
                assertEquals("1", e.getAsJsonObject().get("closed").getAsString());
            }
        }
    }

    @Test
    public void theDoctorEndingTheOrderByPushClosesItsChat() throws Exception {
        ChatActivity chat = open();
        // The push carries the package as category and an order id as its extra: first another id,
        // which must leave the chat open, then ORDER, which must finish it.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .addCategory("cn.fennoto.gancao")
                .putExtra(JPushInterface.EXTRA_MESSAGE, "1").putExtra(JPushInterface.EXTRA_EXTRA, "OTHER"));
        shadowLooperIdle();
        assertFalse(chat.isFinishing());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .addCategory("cn.fennoto.gancao")
                .putExtra(JPushInterface.EXTRA_MESSAGE, "1").putExtra(JPushInterface.EXTRA_EXTRA, ORDER));
        shadowLooperIdle();
        assertTrue(chat.isFinishing());
    }

    /**
     * Runs the tasks already due on the main looper, so the broadcast or message handlers run
     * before the asserts.
     */
    private static void shadowLooperIdle() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
