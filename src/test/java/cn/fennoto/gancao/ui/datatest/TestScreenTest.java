package cn.fennoto.gancao.ui.datatest;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import cn.fennoto.gancao.Wait;
import standin.ApiStandIn;

/** The leftover test screen, from its own intent, loads a doctor's reviews and logs how many. */
@RunWith(RobolectricTestRunner.class)
public class TestScreenTest {

    private ApiStandIn standIn;

    @Before
    public void start() throws Exception {
        standIn = ApiStandIn.start();
        Wait.forAppStart();
    }

    @org.junit.Test
    public void itLogsTheNumberOfReviewsLoaded() throws Exception {
        // a review of the doctor the screen asks for
        JsonObject review = new JsonParser().parse(standIn.api.state.getAsJsonArray("judges").get(0).toString()).getAsJsonObject();
        review.addProperty("did", "130");
        standIn.api.state.getAsJsonArray("judges").add(review);
        Robolectric.buildActivity(Test.class).setup();
        Wait.until(() -> ShadowLog.getLogsForTag("Test").stream().anyMatch(l -> l.msg.equals("loaded 1")));
    }
}
