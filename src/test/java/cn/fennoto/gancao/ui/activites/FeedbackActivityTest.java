/*
 * Reaches FeedbackActivity from SetUpActivity's feedback row with user 1001 signed in. Empty
 * feedback is refused with a toast and the screen stays open. Padded text is sent trimmed and
 * stored under user 1001 in ApiStandIn's "feedbacks" array.
 */
package cn.fennoto.gancao.ui.activites;

import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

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
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Feedback from the settings is stored; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private ApiStandIn standIn;

    @Before
    public void signIn() throws Exception {
        standIn = ApiStandIn.start();
        Wait.forAppStart();
        User user = new Gson().fromJson("{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class);
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), user);
    }

    @Test
    public void feedbackIsSentFromTheSettings() throws Exception {
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        setUp.findViewById(R.id.set_up_feedback).performClick();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                shadowOf(setUp).getNextStartedActivity()).setup().get();

        // The empty-content check runs on the click itself, before any request.
        feedback.findViewById(R.id.feedback_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("  希望增加夜间模式  ");
        feedback.findViewById(R.id.feedback_submit).performClick();
        // The activity finishes only after the request answers, so the thank-you toast is read
        // after this wait.
        Wait.until(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        JsonObject stored = standIn.api.state.getAsJsonArray("feedbacks").get(0).getAsJsonObject();
        assertEquals("1001", stored.get("uid").getAsString());
        assertEquals("希望增加夜间模式", stored.get("content").getAsString());
    }
}
