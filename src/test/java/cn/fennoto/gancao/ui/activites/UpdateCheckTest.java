/*
 * Checks the version check MainActivity runs on start. startWithServerVersion sets version_code in
 * the API's version state before building the activity, then waits for the version request and for
 * the loading dialog to close, giving any update dialog time to appear. Version 263 shows no
 * dialog and 264 shows one; its later button stores a delay, and its update button downloads a
 * package and opens the installer.
 */
package cn.fennoto.gancao.ui.activites;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /**
     * Scans every dialog Robolectric has recorded and returns the positive button of one that is
     * showing and has this text, or null; dismissed dialogs stay in the list, hence the isShowing
     * check.
     */
    private static View updateButton(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View button = dialog.findViewById(R.id.positiveButton);
            if (dialog.isShowing() && button != null && ((TextView) button).getText().toString().equals(text)) {
                return button;
            }
        }
        return null;
    }

    private static MainActivity startWithServerVersion(int versionCode) throws Exception {
        ApiStandIn standIn = ApiStandIn.start();
        // Set before MainActivity is built, so the check on start reads this value.
        standIn.api.state.getAsJsonObject("version").addProperty("version_code", versionCode);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> standIn.api.calls.contains("/service/android_version_request"));
        Wait.until(() -> !activity.loadingDialog.isShowing());
        return activity;
    }

    @Test
    public void sameVersionShowsNoUpdateDialog() throws Exception {
        startWithServerVersion(263);
        assertNull(updateButton("立即更新"));
    }

    @Test
    public void newerVersionOffersTheUpdateAndLaterPostponesIt() throws Exception {
        MainActivity activity = startWithServerVersion(264);
        Wait.until(() -> updateButton("立即更新") != null);
        // The later button sits beside the update button and is found through their shared parent.
        View later = ((View) updateButton("立即更新").getParent()).findViewById(R.id.negativeButton);
        later.performClick();
        // getValue reads the file named by the static prefFileName, so it is set to the user file
        // first.
        UserPrefs.prefFileName = "user";
        // Any positive stored time shows the postponement was saved; its exact value is not
        // checked.
        assertTrue((Long) UserPrefs.getValue(activity, "delayupdate", 0L) > 0);
        assertNull(updateButton("立即更新"));
    }

    @Test
    public void updateDownloadsThePackageAndOpensTheInstaller() throws Exception {
        MainActivity activity = startWithServerVersion(264);
        Wait.until(() -> updateButton("立即更新") != null);
        updateButton("立即更新").performClick();
        // The download takes its own time, so the test waits with peek and only then takes the
        // intent.
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // ACTION_VIEW with the package-archive MIME type is how an APK is handed to the system
        // installer.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
