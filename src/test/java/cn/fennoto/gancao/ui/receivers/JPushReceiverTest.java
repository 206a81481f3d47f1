/*
 * Robolectric tests that drive the push receiver and the app's alias callback. One test sends the
 * SDK's notification-opened broadcast in the app's package category and checks which activity is
 * started next. The other feeds timed-out alias results and watches the retries queued on the
 * alias handler.
 */
package cn.fennoto.gancao.ui.receivers;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.ui.activites.MsgCenterActivity;
import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push notification opened, and the push alias set again when JPush asks to retry. */
@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

    @Test
    public void openingAPushNotificationShowsTheMessageCentre() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .addCategory("cn.fennoto.gancao"));
        // Broadcasts are delivered through the main looper, so it must run before the started
        // activity can be read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MsgCenterActivity.class.getName(), next.getComponent().getClassName());
        // An activity started from outside an activity context needs FLAG_ACTIVITY_NEW_TASK, so
        // the test checks that this flag is set.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aTimedOutAliasIsSetAgainAtMostThreeTimes() {
        App app = App.getInstance();
        for (int i = 0; i < 3; i++) {
            // Each 6002 result, which this test treats as a time-out, must queue message 0 with
            // the alias as its object.
            app.aliasCallback.gotResult(6002, "13800000001", null);
            assertTrue(app.aliasHandler.hasMessages(0, "13800000001"));
            // Advancing the main looper by ten seconds lets the queued retry run, which empties
            // the handler before the next round.
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
            assertFalse(app.aliasHandler.hasMessages(0));
        }
        // A fourth time-out, after three retries, must queue nothing.
        app.aliasCallback.gotResult(6002, "13800000001", null);
        assertFalse(app.aliasHandler.hasMessages(0));
    }
}
