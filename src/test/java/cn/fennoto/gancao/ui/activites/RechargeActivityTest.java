/*
 * Tests RechargeActivity for a signed-in user. It is reached from the Me tab's balance row and
 * shows the balance loaded from the API. Submitting a valid amount with Alipay records an unpaid
 * "RECHARGE" order, and the amount and pay-method checks send nothing. The api field is that of a
 * fresh ApiStandIn. Its state "orders" array and calls list are read back to see what the screen
 * sent.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.widget.EditText;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.Api;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Recharge the balance, from the Me tab's balance row. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    /**
     * The Api of this test's ApiStandIn, kept for its state and call list.
     */
    private Api api;

    @Before
    public void signIn() throws Exception {
        api = ApiStandIn.start().api;
        Wait.forAppStart();
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
    }

    /**
     * Passing false unchecks the Alipay button, and the third validation case relies on no pay
     * method then being checked.
     */
    private void submit(RechargeActivity recharge, String price, boolean alipay) {
        ((EditText) recharge.findViewById(R.id.price)).setText(price);
        ((RadioButton) recharge.findViewById(R.id.alipay)).setChecked(alipay);
        recharge.findViewById(R.id.submit).performClick();
    }

    @Test
    public void theBalanceRowOpensRechargeAndAnUnpaidRechargeLeavesTheBalance() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity.tabBar.getChildAt(4).performClick();
        main.findViewById(R.id.tvBalance).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<RechargeActivity> controller = Robolectric.buildActivity(RechargeActivity.class, started).setup();
        RechargeActivity recharge = controller.get();
        TextView balance = (TextView) recharge.findViewById(R.id.tvBalance);
        // The balance arrives after a request, so its text is waited on.
        Wait.until(() -> "128.50".equals(balance.getText().toString()));

        submit(recharge, "50", true);
        // String.valueOf turns a missing toast's null text into "null", so the comparison cannot
        // throw before the toast appears.
        Wait.until(() -> "该订单尚未支付成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        com.google.gson.JsonArray orders = api.state.getAsJsonArray("orders");
        // The newest order is the last one in the array.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("RECHARGE", order.get("type").getAsString());
        // An entered "50" is stored as "50.00", and status_pay "0" marks it unpaid.
        assertEquals("50.00", order.get("money").getAsString());
        assertEquals("0", order.get("status_pay").getAsString());
        // Clearing the text means the wait below can only pass if resuming fills the balance in
        // again.
        balance.setText("");
        controller.pause().resume();
        Wait.until(() -> "128.50".equals(balance.getText().toString()));
    }

    @Test
    public void anAmountAndAPayMethodAreCheckedBeforeAnOrderIsMade() throws Exception {
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        submit(recharge, "", true);
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        // "10.005" has three decimals, one too many. "10.5" then passes the amount check, so the
        // next toast is about the missing pay method.
        submit(recharge, "10.005", true);
        assertEquals("最多只能输入小数点后两位的金额", ShadowToast.getTextOfLatestToast());
        submit(recharge, "10.5", false);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // None of the three rejected submits reaches the recharge endpoint.
        assertFalse(api.calls.contains("/userpay/recharge"));
    }
}
