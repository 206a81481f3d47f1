/*
 * Rates a doctor on CommentActivity for doctor 201 and item A2024000009. The test waits for the
 * doctor's name and the tag adapter, taps the good rating, ticks the first tag and submits from
 * the menu. It then reads the last judge in the Api state JSON for the ids, the star and skill
 * values and the tag text, and checks that MainActivity is started next.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.widget.CheckBox;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {

    private ApiStandIn standIn;

    /**
     * Saves user 1001 through UserPrefs before each test, so a stored user is present when the
     * screen opens.
     */
    @Before
    public void signIn() throws Exception {
        standIn = ApiStandIn.start();
        Wait.forAppStart();
        User user = new Gson().fromJson("{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class);
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), user);
    }

    @Test
    public void aRatingWithTagsIsStoredAsTheDoctorsJudge() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
                .putExtra("id", "201").putExtra("iid", "A2024000009");
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        // moreAdapter being non-null is waited for alongside the name before any tap.
        Wait.until(() -> "李医生".equals(activity.doctorName.getText().toString()) && activity.moreAdapter != null);
        activity.findViewById(R.id.good).performClick();
        // The good button sets selectedIndex to 1, which the stored judge shows as value_star 3.
        Wait.until(() -> activity.selectedIndex == 1);
        android.support.v7.widget.RecyclerView tags = (android.support.v7.widget.RecyclerView) activity.findViewById(R.id.comment_recyclerView);
        // Two tag checkboxes are expected; ticking child 0 stores its text 诊断清楚 as tags_skill with
        // value_skill 3.
        Wait.until(() -> tags.getChildCount() == 2);
        ((CheckBox) tags.getChildAt(0)).setChecked(true);
        // Submission goes through onOptionsItemSelected with a RoboMenuItem for action_submit,
        // since the submit is a menu item.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
        Wait.until(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray judges = standIn.api.state.getAsJsonArray("judges");
        // The new judge is read as the last entry of the array.
        JsonObject judge = judges.get(judges.size() - 1).getAsJsonObject();
        assertEquals("201", judge.get("did").getAsString());
        assertEquals("A2024000009", judge.get("iid").getAsString());
        assertEquals("3", judge.get("value_star").getAsString());
        assertEquals("诊断清楚", judge.get("tags_skill").getAsString());
        assertEquals("3", judge.get("value_skill").getAsString());
        // The next started activity is read from the application's shadow, not the activity's.
        assertEquals(MainActivity.class.getName(), org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }
}
