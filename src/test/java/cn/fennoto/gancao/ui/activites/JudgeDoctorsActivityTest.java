/*
 * Tests the screens that list a doctor's reviews and thanks: JudgeDoctorsActivity,
 * DoctorThankActivity and AllCommentsActivity. Each is built either from the intent
 * DoctorsInfoActivity starts when a row is clicked, or from a direct intent with a did extra.
 * Doctor 201 is expected to have two reviews and one thanks, and doctor 202 none. Further tests
 * cover pull to refresh, a server timeout and the empty placeholder.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.gancao.Wait;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A doctor's reviews and thanks, opened from the doctor page's rows. */
@RunWith(RobolectricTestRunner.class)
public class JudgeDoctorsActivityTest {

    @Before
    public void start() throws Exception {
        ApiStandIn.start();
        Wait.forAppStart();
    }

    /**
     * Opens doctor 201's page and waits until its doctor field is loaded. It then clicks the given
     * row id and returns the intent that click started, so the caller can build the next screen
     * from it.
     */
    private Intent fromDoctorPage(int row) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorsInfoActivity.class).putExtra("did", "201");
        DoctorsInfoActivity page = Robolectric.buildActivity(DoctorsInfoActivity.class, intent).setup().get();
        Wait.until(() -> page.doctor != null);
        page.findViewById(row).performClick();
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void allReviewsListTheDoctorsJudges() throws Exception {
        JudgeDoctorsActivity activity = Robolectric.buildActivity(JudgeDoctorsActivity.class,
                fromDoctorPage(cn.fennoto.gancao.R.id.rl_judge)).setup().get();
        // judges fills asynchronously. Two entries are expected for doctor 201, and the first
        // entry's user phone is checked.
        Wait.until(() -> activity.judges.size() == 2);
        assertEquals("13900000002", activity.judges.get(0).getUser_phone());
    }

    @Test
    public void allThanksListTheDoctorsThanks() throws Exception {
        DoctorThankActivity activity = Robolectric.buildActivity(DoctorThankActivity.class,
                fromDoctorPage(cn.fennoto.gancao.R.id.rl_thank)).setup().get();
        Wait.until(() -> activity.thanks.size() == 1);
        assertEquals("感谢李医生的耐心解答", activity.thanks.get(0).getContent());
    }

    @Test
    public void pullingToRefreshTakesTheOldThanksOffUntilTheyReturn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorThankActivity.class).putExtra("did", "201");
        DoctorThankActivity activity = Robolectric.buildActivity(DoctorThankActivity.class, intent).setup().get();
        // One list child means the first load has drawn before the refresh is triggered.
        Wait.until(() -> activity.listView.getChildCount() == 1);
        activity.refreshHelper.refresh();
        // Wait.frame lets the list lay out once, so the child count read next reflects the cleared
        // list and not the old rows.
        Wait.frame(activity.listView);
        assertEquals(0, activity.listView.getChildCount());
        // The thanks return after the refresh's reload, so the test ends on the same single entry.
        Wait.until(() -> activity.thanks.size() == 1);
    }

    @Test
    public void allCommentsListTheDoctorsJudges() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllCommentsActivity.class).putExtra("did", "201");
        AllCommentsActivity activity = Robolectric.buildActivity(AllCommentsActivity.class, intent).setup().get();
        // Only the adapter count is checked here: two for doctor 201.
        Wait.until(() -> activity.listView.getAdapter().getCount() == 2);
    }

    @Test
    public void withoutTheServerTheReviewsStopLoadingAndSaySo() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JudgeDoctorsActivity.class).putExtra("did", "201");
        // A one-element array lets the lambda below assign the activity, because a lambda can only
        // capture effectively final locals.
        JudgeDoctorsActivity[] activity = new JudgeDoctorsActivity[1];
        // Wait.offline builds the screen without the server and waits for the timeout toast. After
        // that the loading dialog must have been dismissed.
        Wait.offline(() -> activity[0] = Robolectric.buildActivity(JudgeDoctorsActivity.class, intent).setup().get(),
                () -> "服务器超时".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity[0].loadingDialog.isShowing());
    }

    @Test
    public void aDoctorWithoutReviewsShowsThePlaceholder() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JudgeDoctorsActivity.class).putExtra("did", "202");
        JudgeDoctorsActivity activity = Robolectric.buildActivity(JudgeDoctorsActivity.class, intent).setup().get();
        // Doctor 202 has no reviews, so the empty view becomes visible and shows its message.
        Wait.until(() -> activity.mEmpty.getVisibility() == View.VISIBLE);
        assertEquals("该医生暂无评价", activity.mEmptyTxt.getText().toString());
    }
}
