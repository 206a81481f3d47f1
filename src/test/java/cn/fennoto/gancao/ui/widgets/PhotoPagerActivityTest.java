/*
 * Robolectric tests of the full-screen photo pager, each started on a list of photo paths with the
 * second item (index 1) current. They delete the shown photo through the options menu. Then they
 * check the paths left in the pager fragment and the result the activity hands back on back or
 * finish.
 */
package cn.fennoto.gancao.ui.widgets;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

import cn.fennoto.gancao.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The full-screen photos; deleting one leaves the others, deleting the last is confirmed and answers without data. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPagerActivityTest {

    private static PhotoPagerActivity open(String... photos) {
        // Index 1 starts on the second photo, which is why a two-photo list shows the title "2/2".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoPagerActivity.class)
                .putExtra(PhotoPagerActivity.EXTRA_CURRENT_ITEM, 1)
                .putExtra(PhotoPagerActivity.EXTRA_PHOTOS, new ArrayList<>(Arrays.asList(photos)));
        // setup() takes the activity through create, start and resume, so its views and pager
        // fragment exist before the test touches them.
        return Robolectric.buildActivity(PhotoPagerActivity.class, intent).setup().get();
    }

    @Test
    public void deletingAPhotoKeepsTheOthersAndBackReturnsThem() {
        PhotoPagerActivity pager = open("http://upload.clinic.example/a.jpg", "http://upload.clinic.example/b.jpg");
        assertEquals("2/2", ((TextView) pager.findViewById(R.id.tvTitle)).getText().toString());
        pager.onOptionsItemSelected(new RoboMenuItem(R.id.delete));
        // Only the current photo, b.jpg, is removed, and a.jpg stays in the pager's paths.
        assertEquals(Arrays.asList("http://upload.clinic.example/a.jpg"), pager.pagerFragment.getPaths());

        pager.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(pager).getResultCode());
        // Pressing back answers RESULT_OK with the remaining paths under the "SELECTED_PHOTOS"
        // extra.
        assertEquals(Arrays.asList("http://upload.clinic.example/a.jpg"),
                shadowOf(pager).getResultIntent().getStringArrayListExtra("SELECTED_PHOTOS"));
    }

    @Test
    public void deletingTheLastPhotoIsConfirmedFirst() {
        // With a single photo, delete does not remove the photo at once but opens a confirmation
        // dialog first.
        PhotoPagerActivity pager = open("/cache/only.jpg");
        pager.onOptionsItemSelected(new RoboMenuItem(R.id.delete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the looper lets the work posted by the button click run before the finish state
        // is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(pager.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pager).getResultCode());
        // Confirming the last delete finishes with RESULT_OK but no result intent, so the caller
        // gets no photo list.
        assertNull(shadowOf(pager).getResultIntent());
    }
}
