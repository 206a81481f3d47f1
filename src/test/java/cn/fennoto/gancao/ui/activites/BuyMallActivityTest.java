/*
 * Drives the mall checkout under Robolectric. Before each test, ApiStandIn is started, the app is
 * allowed to start and a user is signed in. The order screen is then opened from the cart's commit
 * button. The main test swaps the receiver by feeding the address chooser's result back to the
 * screen, commits the order and pays through the pay dialog. It then reads the Api state JSON to
 * check the trade, the emptied cart and the balance. The second test empties the stored addresses
 * first, so the screen opens with no receiver.
 */
package cn.fennoto.gancao.ui.activites;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.CartList;
import standin.Api;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order screen takes the default or a chosen address, commits the trade and pays it from the balance. */
@RunWith(RobolectricTestRunner.class)
public class BuyMallActivityTest {

    private Api api;

    /**
     * Runs before each test; the Api reference is kept so tests can read its state JSON and its
     * list of calls.
     */
    @Before
    public void signIn() throws Exception {
        api = ApiStandIn.start().api;
        Wait.forAppStart();
        MallHomeActivityTest.signInUser();
    }

    /** The order screen as the cart's checkout opens it, with the whole cart selected. */
    private BuyMallActivity orderScreen() throws Exception {
        MallCartActivity cart = MallCartActivityTest.cart();
        // Row 0 of the cart list is rendered through its adapter before the commit tap. The commit
        // starts BuyMallActivity, and that intent, taken from the cart's shadow, builds the order
        // screen.
        cart.listView.getAdapter().getView(0, null, cart.listView);
        cart.btnCommit.performClick();
        Intent intent = shadowOf(cart).getNextStartedActivity();
        BuyMallActivity buy = Robolectric.buildActivity(BuyMallActivity.class, intent).setup().get();
        // Returns only once an address has been selected, so callers can read the receiver name
        // straight away.
        Wait.until(() -> buy.selectedAddress != null);
        return buy;
    }

    private TextView text(Activity activity, int id) {
        return (TextView) activity.findViewById(id);
    }

    @Test
    public void aChosenAddressOrdersAndTheBalancePays() throws Exception {
        BuyMallActivity buy = orderScreen();
        assertEquals("张三", text(buy, R.id.tvName).getText().toString());
        assertEquals("合计: ￥103.50", text(buy, R.id.tvMoney).getText().toString());

        buy.findViewById(R.id.rlLocation).performClick();
        // The address row starts the chooser for a result. The same intent builds the chooser,
        // then goes back to the order screen with the chooser's result intent through
        // receiveResult, which is how the screen gets the new receiver.
        Intent choose = shadowOf(buy).getNextStartedActivityForResult().intent;
        MallChooseReceiveActivity chooser = Robolectric.buildActivity(MallChooseReceiveActivity.class, choose).setup().get();
        Wait.until(() -> chooser.addrList.size() == 2);
        chooser.listView.performItemClick(null, 0, 0); // newest first: 李梅
        shadowOf(buy).receiveResult(choose, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        assertEquals("李梅", text(buy, R.id.tvName).getText().toString());

        buy.findViewById(R.id.btnCommit).performClick();
        // The commit is checked in two steps: first a /cashier/pay_info request shows in
        // api.calls, then a dialog holding btnPay appears.
        Wait.until(() -> api.calls.contains("/cashier/pay_info"));
        Wait.forDialogWith(R.id.btnPay);
        // Index 2 is the third stored trade, the one this commit added. Its orderid must match the
        // screen's and its receiver must be the chosen one, not the default. An empty carts array
        // shows the committed items left the cart.
        JsonObject trade = api.state.getAsJsonArray("trades").get(2).getAsJsonObject();
        assertEquals(buy.orderId, trade.get("orderid").getAsString());
        assertEquals("李梅", trade.get("receiver_name").getAsString());
        assertEquals(0, api.state.getAsJsonArray("carts").size());

        // The three taps choose balance payment, press pay, then confirm; each one looks up the
        // latest dialog afresh.
        ShadowDialog.getLatestDialog().findViewById(R.id.rlBalancePay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        Wait.until(() -> "余额支付成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After paying the 103.50 total, the first user's money reads 25.00, and the screen starts
        // MallListActivity and finishes.
        assertEquals("25.00", api.state.getAsJsonArray("users").get(0).getAsJsonObject().get("money").getAsString());
        assertEquals(MallListActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(buy.isFinishing());
    }

    @Test
    public void withoutAnAddressNothingIsOrdered() throws Exception {
        // Replacing the addresses array with an empty one before the screen opens leaves no
        // default address. The test therefore builds the screen itself and waits on the address
        // prompt rather than on selectedAddress.
        api.state.add("addresses", new com.google.gson.JsonArray());
        MallCartActivity cart = MallCartActivityTest.cart();
        cart.listView.getAdapter().getView(0, null, cart.listView);
        cart.btnCommit.performClick();
        BuyMallActivity buy = Robolectric.buildActivity(BuyMallActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
        Wait.until(() -> "请填写地址".equals(text(buy, R.id.tvAddress).getText().toString()));
        // The commit is refused with a toast and no /trade/commit_trade request is made.
        buy.findViewById(R.id.btnCommit).performClick();
        assertEquals("请选择收货信息", ShadowToast.getTextOfLatestToast());
        assertFalse(api.calls.contains("/trade/commit_trade"));
    }
}
