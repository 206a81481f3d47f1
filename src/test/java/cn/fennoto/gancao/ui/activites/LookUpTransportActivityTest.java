/*
 * Checks that LookUpTransportActivity loads a tracking page into its WebView for the delivery
 * number given in the nu extra. The number is appended as the last path segment of the page
 * address. No API setup is needed, since only the loaded address is checked.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fennoto.gancao.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The tracking page of the delivery number handed in. */
@RunWith(RobolectricTestRunner.class)
public class LookUpTransportActivityTest {

    @Test
    public void theTrackingPageOfTheNumberLoads() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookUpTransportActivity.class)
                .putExtra("nu", "SF1234567890");
        // setup() runs the activity through create and resume, so the page load has been requested
        // before the check.
        LookUpTransportActivity activity = Robolectric.buildActivity(LookUpTransportActivity.class, intent).setup().get();
        WebView web = (WebView) activity.findViewById(R.id.pasteWebview);
        assertEquals("http://203.0.113.10/nu_delivery/index/SF1234567890", shadowOf(web).getLastLoadedUrl());
    }
}
