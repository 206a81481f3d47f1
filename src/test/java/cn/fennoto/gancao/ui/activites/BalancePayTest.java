/*
 * Tests paying a thanks order from the account balance. thanksPayScreen sets up ThankActivity,
 * then opens BuyActivity with the thanks order's extras (tag 6, the doctor, the title, 30.00 and
 * the order id). It waits until the balance label shows the expected amount, which proves the
 * screen has read the user's balance. One test pays and checks both server state and that both
 * screens finish. The other lowers the balance below the price and expects a local refusal with no
 * request sent.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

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
import standin.Api;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Pay a thanks order from the account balance, on the pay screen the thanks screen opens. */
@RunWith(RobolectricTestRunner.class)
public class BalancePayTest {

    /**
     * The handle gives access to the server's users and orders state and to the log of request
     * paths.
     */
    private Api api;

    @Before
    public void signIn() throws Exception {
        api = ApiStandIn.start().api;
        Wait.forAppStart();
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
    }

    /** The thanks screen, and the pay screen it opens for the stored thanks order (ThankBuyCallback's extras). */
    static BuyActivity thanksPayScreen(String balanceLabel) throws Exception {
        // ThankActivity is built first so ThankActivity.instance refers to a live screen, which
        // the successful payment is then checked to have closed.
        Robolectric.buildActivity(ThankActivity.class).setup();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyActivity.class)
                .putExtra("tag", 6).putExtra("did", "201").putExtra("title", "表谢意")
                .putExtra("money", "30.00").putExtra("orderId", "T2024000101");
        BuyActivity buy = Robolectric.buildActivity(BuyActivity.class, intent).setup().get();
        TextView balance = (TextView) buy.findViewById(R.id.balance_money);
        // The label is filled asynchronously, and matching the exact text both waits for it and
        // checks the amount the screen read.
        Wait.until(() -> balanceLabel.equals(balance.getText().toString()));
        return buy;
    }

    private JsonObject user() {
        return api.state.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    @Test
    public void theBalancePaysTheOrderAndTheThanksScreensClose() throws Exception {
        BuyActivity buy = thanksPayScreen("余额支付：128.50元");
        ((RadioButton) buy.findViewById(R.id.rb_balance)).setChecked(true);
        buy.findViewById(R.id.submit).performClick();
        Wait.until(() -> "表谢意支付成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The balance falls by the order's price: 128.50 − 30.00 = 98.50.
        assertEquals("98.50", user().get("money").getAsString());
        // The first order in the state is the thanks order, now marked paid.
        assertEquals("1", api.state.getAsJsonArray("orders").get(0).getAsJsonObject().get("status_pay").getAsString());
        assertTrue(buy.isFinishing());
        assertTrue(ThankActivity.instance.isFinishing());
    }

    @Test
    public void moreThanTheBalanceIsRefusedWithTheScreensMessage() throws Exception {
        // The balance is lowered before the screen is built, so the label and the pay check both
        // see 20.00.
        user().addProperty("money", "20.00");
        BuyActivity buy = thanksPayScreen("余额支付：20.00元");
        ((RadioButton) buy.findViewById(R.id.rb_balance)).setChecked(true);
        buy.findViewById(R.id.submit).performClick();
        // The price of 30.00 exceeds 20.00, so the refusal toast appears right after the click,
        // with no wait.
        assertEquals("余额不足，请选择其他支付方式", ShadowToast.getTextOfLatestToast());
        // No "/cashier/cash_pay" call, an unchanged balance and an open screen together show the
        // refusal happened on the screen itself.
        assertFalse(api.calls.contains("/cashier/cash_pay"));
        assertEquals("20.00", user().get("money").getAsString());
        assertFalse(buy.isFinishing());
    }
}
