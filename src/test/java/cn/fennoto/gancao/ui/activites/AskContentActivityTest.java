/*
 * Tests copying a consultation's question text. A long press on the text on AskContentActivity
 * starts ContextMenuActivity for a result. Tapping copy there sets the result code RESULT_COPY.
 * The test then hands that code back to the asking screen, which puts the whole shown text on the
 * clipboard.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import cn.fennoto.gancao.im.chat.ContextMenuActivity;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** ContextMenuActivity: a long press on the consultation's question offers "copy" (result code 1). */
@RunWith(RobolectricTestRunner.class)
public class AskContentActivityTest {

    @Before
    public void signIn() throws Exception {
        ApiStandIn.start();
        Wait.forAppStart();
        // The stored session lets AskContentActivity's content request go out signed in.
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}",
                User.class));
    }

    @Test
    public void copyFromTheLongPressMenuPutsTheQuestionOnTheClipboard() throws Exception {
        // Type "0" with an orderid selects a consultation entry (here D2024000201), where the
        // other file passes "1" plus an entryid for a question.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskContentActivity.class)
                .putExtra("orderid", "D2024000201").putExtra("type", "0");
        AskContentActivity ask = Robolectric.buildActivity(AskContentActivity.class, intent).setup().get();
        TextView content = (TextView) ask.findViewById(R.id.tvContent);
        // The wait checks the end of the text because the text starts with the patient line, so a
        // non-empty check alone would not prove the question had loaded.
        Wait.until(() -> content.getText().toString().endsWith("饭后胃胀两周"));

        content.performLongClick();
        // The menu is started for a result, so it is read from the started-for-result queue, not
        // the plain one.
        Intent menu = shadowOf(ask).getNextStartedActivityForResult().intent;
        assertEquals(ContextMenuActivity.class.getName(), menu.getComponent().getClassName());
        ContextMenuActivity contextMenu = Robolectric.buildActivity(ContextMenuActivity.class, menu).setup().get();
        contextMenu.findViewById(R.id.copy).performClick();
        assertEquals(ContextMenuActivity.RESULT_COPY, shadowOf(contextMenu).getResultCode());

        // Robolectric does not pass results back by itself; receiveResult feeds the menu's code to
        // AskContentActivity's onActivityResult, with no data intent.
        shadowOf(ask).receiveResult(menu, shadowOf(contextMenu).getResultCode(), null);
        ClipboardManager clipboard = (ClipboardManager) ask.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the entire content view, patient line included, not just the
        // question.
        assertEquals("张三  男  35岁\n\n饭后胃胀两周", clipboard.getText().toString());
    }
}
