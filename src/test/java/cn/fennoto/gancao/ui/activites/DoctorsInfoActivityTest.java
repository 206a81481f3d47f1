/*
 * Opens DoctorsInfoActivity by its "did" extra and checks the profile, the price line, the review
 * and thanks lists, the schedule boxes and following. signIn is a separate step because one test
 * needs the user signed out. follows() counts the stored follows of user 1001, so follow and
 * unfollow are checked against ApiStandIn's state as well as the check box.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.widget.CheckBox;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class DoctorsInfoActivityTest {

    private ApiStandIn standIn;

    @Before
    public void start() throws Exception {
        standIn = ApiStandIn.start();
        Wait.forAppStart();
    }

    private void signIn() {
        User user = new Gson().fromJson("{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class);
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), user);
    }

    /**
     * Builds the activity with only a "did" extra, as other screens start it.
     */
    private DoctorsInfoActivity open(String did) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorsInfoActivity.class).putExtra("did", did);
        return Robolectric.buildActivity(DoctorsInfoActivity.class, intent).setup().get();
    }

    @Test
    public void showsProfileReviewsThanksAndSchedule() throws Exception {
        DoctorsInfoActivity activity = open("201");
        // Waits for the name and for both adapters, because the counts below read the adapters
        // directly.
        Wait.until(() -> "李医生".equals(activity.mName.getText().toString())
                && activity.commentListView.getAdapter() != null && activity.thankListView.getAdapter() != null);
        assertEquals("图文咨询: ￥20/24小时", activity.textPrice.getText().toString());
        assertEquals(2, activity.commentListView.getAdapter().getCount());
        assertEquals(1, activity.thankListView.getAdapter().getCount());
        // the stored Monday-forenoon appointment slot shows as bookable
        Wait.until(() -> activity.timeSlotBoxes.stream().anyMatch(b -> "预约".equals(b.getText().toString())));
    }

    @Test
    public void followAndUnfollowChangeTheUsersFollows() throws Exception {
        signIn();
        DoctorsInfoActivity activity = open("201");
        Wait.until(() -> activity.doctor != null);
        CheckBox follow = activity.doctorsFollow;
        // The box starts unchecked because user 1001 does not yet follow doctor 201.
        assertFalse(follow.isChecked());
        follow.performClick();
        Wait.until(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored data already holds one follow by user 1001, so following adds a second one
        // and unfollowing returns the count to 1.
        assertEquals(2, follows());
        follow.performClick();
        Wait.until(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(follow.isChecked());
        assertEquals(1, follows());
    }

    @Test
    public void followWhenSignedOutAsksToLogIn() throws Exception {
        DoctorsInfoActivity activity = open("201");
        Wait.until(() -> activity.doctor != null);
        // Signed out, the tap shows the login-expired toast, leaves the box unchecked and starts
        // LoginActivity.
        activity.doctorsFollow.performClick();
        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.doctorsFollow.isChecked());
        assertEquals(LoginActivity.class.getName(), org.robolectric.Shadows.shadowOf(activity)
                .getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Counts the entries in the "follows" array whose "uid" is 1001, whatever doctor they name.
     */
    private int follows() {
        int n = 0;
        for (JsonElement e : standIn.api.state.getAsJsonArray("follows")) {
            n += e.getAsJsonObject().get("uid").getAsString().equals("1001") ? 1 : 0;
        }
        return n;
    }
}
