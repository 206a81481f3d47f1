package cn.fennoto.gancao.im.chat;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.im.applib.utils.GCHXPreference;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.utils.UserPrefs;
import cn.jpush.android.api.JPushInterface;
import standin.Api;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J39: chat with the doctor about a paid consultation, and its end. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private static final String ORDER = "D2024000201";
    private Api api;

    @Before
    public void signIn() throws Exception {
        api = ApiStandIn.start().api;
        Wait.forAppStart();
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\","
                        + "\"ease_username\":\"u1001\",\"ease_password\":\"e1001\"}}", User.class));
        EMChatManager.getInstance().login("u1001", "e1001", null);
        GCHXPreference.removeOrderMessage(RuntimeEnvironment.getApplication(), ORDER);
    }

    /** As the doctor's app paying leads to: did, userId, id, type "0", autosend "1", from. */
    private ChatActivity open(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("did", "201").putExtra("userId", "d201").putExtra("id", ORDER).putExtra("type", "0");
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    private static EMMessage fromDoctor(String text) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setFrom("d201");
        message.setTo("u1001");
        message.addBody(new TextMessageBody(text));
        message.setAttribute("orderid", ORDER);
        message.setAttribute("type", "1");
        return message;
    }

    private static String lastText() {
        EMMessage last = EMChatManager.getInstance().getConversation("d201").getLastMessage();
        return ((TextMessageBody) last.getBody()).getMessage();
    }

    @Test
    public void openingAfterPayingSendsTheConsultationAndTypedTextGoesToTheDoctor() throws Exception {
        int before = EMChatManager.getInstance().getConversation("d201").getMsgCount();
        ChatActivity chat = open("autosend", before == 0 ? "1" : "0", "from", "AdvisoryHistory");
        if (before == 0) {
            Wait.until(() -> EMChatManager.getInstance().getConversation("d201").getMsgCount() == 1);
            assertEquals("张三  男  35岁\n\n饭后胃胀两周", lastText());
        }
        int sent = EMChatManager.getInstance().getConversation("d201").getMsgCount();
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("还需要忌口吗？");
        chat.findViewById(R.id.btn_send).performClick();

        assertEquals(sent + 1, EMChatManager.getInstance().getConversation("d201").getMsgCount());
        assertEquals("还需要忌口吗？", lastText());
        assertEquals(sent + 1, ((ListView) chat.findViewById(R.id.listView)).getAdapter().getCount());
        assertEquals("", ((EditText) chat.findViewById(R.id.et_sendmessage)).getText().toString());
        // the user's own messages are no new messages: the order gets no unread mark
        assertFalse(GCHXPreference.checkOrderMessage(chat, ORDER));
    }

    @Test
    public void theDoctorsReplyShowsInTheOpenChatAndIsMarkedUnreadOtherwise() throws Exception {
        ChatActivity chat = open();
        ListView list = (ListView) chat.findViewById(R.id.listView);
        int shown = list.getAdapter().getCount();
        assertTrue(EMChatManager.getInstance().deliverMessage(fromDoctor("少吃生冷")));
        Wait.until(() -> list.getAdapter().getCount() == shown + 1);
        assertFalse(GCHXPreference.checkOrderMessage(chat, ORDER));

        chat.finish();
        Robolectric.buildActivity(ChatActivity.class).get();
        EMChatManager.getInstance().deliverMessage(fromDoctor("记得按时服药"));
        shadowLooperIdle();
        assertTrue(GCHXPreference.checkOrderMessage(chat, ORDER));
        assertTrue(GCHXPreference.checkOrderMessageType(chat, "1"));
    }

    @Test
    public void aReadOnlyChatHidesTheInput() {
        ChatActivity chat = open("chatable", "0");
        assertEquals(android.view.View.GONE, chat.findViewById(R.id.bar_bottom).getVisibility());
    }

    @Test
    public void endingTheConsultationClosesTheOrderAndTheChat() throws Exception {
        ChatActivity chat = open();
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

    private static void shadowLooperIdle() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
