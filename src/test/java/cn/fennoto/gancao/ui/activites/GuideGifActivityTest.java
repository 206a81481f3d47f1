/*
 * Checks the start button on the two guide screens. On GuideGifActivity it starts MainActivity and
 * finishes the guide. On GuideGifActivity_Setting it only finishes. No API setup is needed because
 * no request is made.
 */
package cn.fennoto.gancao.ui.activites;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.fennoto.gancao.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideGifActivityTest {

    @Test
    public void theGuideStartsTheAppAndTheSettingsGuideJustCloses() {
        GuideGifActivity guide = Robolectric.buildActivity(GuideGifActivity.class).setup().get();
        guide.findViewById(R.id.guide_start).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());

        // For the settings guide only finishing is asserted; no started activity is checked.
        GuideGifActivity_Setting again = Robolectric.buildActivity(GuideGifActivity_Setting.class).setup().get();
        again.findViewById(R.id.guide_start).performClick();
        assertTrue(again.isFinishing());
    }
}
