/*
 * A Robolectric test of the bank payment page. bankPage reuses BalancePayTest's pay screen, picks
 * rb_ywt and submits, then builds OneNetActivity from the started intent. It checks the intent's
 * "flag" extra and the URL the page's WebView loads. The test then presses back and counts
 * /acdirection/getone calls in the API's log to follow the page's repeated status checks. The page
 * finishes once the stored order's status_pay becomes 1.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.widget.RadioButton;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.Api;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Pay through the CMB one-net bank page, opened from the pay screen. */
@RunWith(RobolectricTestRunner.class)
public class OneNetActivityTest {

    /**
     * Its call log counts the status checks, and its stored orders are edited to mark the order
     * paid.
     */
    private Api api;

    @Before
    public void signIn() throws Exception {
        api = ApiStandIn.start().api;
        Wait.forAppStart();
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
    }

    /** Chooses one-net on the thanks pay screen and opens the bank page it starts. */
    private OneNetActivity bankPage() throws Exception {
        BuyActivity buy = BalancePayTest.thanksPayScreen("余额支付：128.50元");
        ((RadioButton) buy.findViewById(R.id.rb_ywt)).setChecked(true);
        buy.findViewById(R.id.submit).performClick();
        // Submitting starts the page asynchronously; peek waits without taking the intent, which
        // the next line takes.
        Wait.until(() -> shadowOf(buy).peekNextStartedActivity() != null);
        Intent started = shadowOf(buy).getNextStartedActivity();
        assertEquals(OneNetActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("BuyActivity", started.getStringExtra("flag"));
        OneNetActivity page = Robolectric.buildActivity(OneNetActivity.class, started).setup().get();
        assertEquals("https://netpay.bank.example/onenet/pay?orderid=T2024000101",
                shadowOf(page.webView).getLastLoadedUrl());
        return page;
    }

    /**
     * Counts the status calls rather than testing for one, since each unpaid answer makes another.
     */
    private long statusChecks() {
        return api.calls.stream().filter("/acdirection/getone"::equals).count();
    }

    @Test
    public void backKeepsCheckingTheOrderAndLeavesTheBankPageOnceItIsPaid() throws Exception {
        OneNetActivity page = bankPage();
        // Back does not leave the page at once; it starts the order checks.
        page.onBackPressed();
        // unpaid: each answer asks again, and the page stays
        Wait.until(() -> statusChecks() >= 3);
        assertFalse(page.isFinishing());
        // the bank's notification marks the order paid: the next answer leaves the page
        api.state.getAsJsonArray("orders").get(0).getAsJsonObject().addProperty("status_pay", "1");
        Wait.until(page::isFinishing);
    }
}
