/*
 * Checks the per-minute purchase screen, its hand-off to BuyActivity2 and the two entries of the
 * online hub. signIn keeps the Api object from ApiStandIn, so tests can read the orders it records
 * in api.state. shop() builds the intent the screen expects with tag, name, price, photo and did
 * extras. A test then clicks add, subtraction and shop_next, reads the queued intent and starts
 * BuyActivity2 with it, and the order appears only later.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import static org.robolectric.Shadows.shadowOf;

/** Legacy, orphan screens: buy phone or video consultation minutes; the online hub. */
@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

    /**
     * Kept from ApiStandIn.start() so assertions can read what the API recorded, such as the
     * orders array.
     */
    private Api api;

    @Before
    public void signIn() throws Exception {
        api = ApiStandIn.start().api;
        Wait.forAppStart();
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
    }

    /** The shop screen for doctor 201's service at its per-minute price, as the old doctor page opened it. */
    private ShopActivity shop(String tag, String price) {
        // Every call passes the same doctor, 201, and an empty photo; only tag and price differ.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class).putExtra("tag", tag)
                .putExtra("name", "李医生").putExtra("price", price).putExtra("photo", "").putExtra("did", "201");
        return Robolectric.buildActivity(ShopActivity.class, intent).setup().get();
    }

    @Test
    public void twentyPhoneMinutesBecomeAnOrderAtThePerMinutePrice() throws Exception {
        ShopActivity shop = shop("phone", "30");
        // The screen opens at 10 minutes before any click.
        assertEquals("10分钟", ((TextView) shop.findViewById(R.id.time)).getText().toString());
        shop.findViewById(R.id.add).performClick();
        shop.findViewById(R.id.add).performClick();
        shop.findViewById(R.id.subtraction).performClick();
        // Worked from the clicks: 10 minutes, two adds and one subtraction reach 20 minutes, so
        // with equal steps each click moves 10 minutes, and 20 minutes at 30 each makes 600.0.
        assertEquals("合计：600.0元", ((TextView) shop.findViewById(R.id.money_sum)).getText().toString());
        shop.findViewById(R.id.shop_next).performClick();
        Intent intent = shadowOf(shop).getNextStartedActivity();
        // The phone service goes out as tag 3, and the minutes as the string extra time_len rather
        // than an int.
        assertEquals(3, intent.getIntExtra("tag", 0));
        assertEquals("20", intent.getStringExtra("time_len"));

        BuyActivity2 buy = Robolectric.buildActivity(BuyActivity2.class, intent).setup().get();
        // The order arrives after setup returns, so the test waits for buy.order before reading
        // the amount.
        Wait.until(() -> buy.order != null);
        assertEquals("600.0", buy.moneyView.getText().toString());
        JsonArray orders = api.state.getAsJsonArray("orders");
        // The newest order is the last element of the array.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(buy.order.getData().getOrderid(), order.get("orderid").getAsString());
        // The API stores the amount with two decimals, while the screen shows 600.0.
        assertEquals("600.00", order.get("money").getAsString());
        assertEquals("TALK", order.get("type").getAsString());
    }

    @Test
    public void aServiceTheDoctorHasNotOpenedIsRefused() throws Exception {
        ShopActivity shop = shop("video", "50");
        shop.findViewById(R.id.shop_next).performClick();
        BuyActivity2 buy = Robolectric.buildActivity(BuyActivity2.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        // The refusal arrives as a toast after the API replies, so the test waits for that text;
        // buy.order stays null because no order was made.
        Wait.until(() -> "该医生尚未开通此服务".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, buy.order);
    }

    @Test
    public void theOnlineHubOpensQuickQuestionsAndExpertAnswers() throws Exception {
        OnlineActivity online = Robolectric.buildActivity(OnlineActivity.class).setup().get();
        online.findViewById(R.id.online_fast_q).performClick();
        assertEquals(FastQuestionsActivity.class.getName(), shadowOf(online).getNextStartedActivity().getComponent().getClassName());
        online.findViewById(R.id.online_pro_answer).performClick();
        assertEquals(ProAnswerActivity.class.getName(), shadowOf(online).getNextStartedActivity().getComponent().getClassName());
    }
}
