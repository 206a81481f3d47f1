/*
 * Checks paying a prescription order by its id, opened with from set to TreatmentHistory. The
 * helper waits until the balance, the default receiver and the coupon-reduced total have shown.
 * One test pays from the balance and reads back the order, balance, coupon and recipel in the Api
 * state JSON. The other shows that a submit with no method is refused and that Alipay leaves the
 * order unpaid.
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.Api;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Paying a prescription: the default address is sent with the order, then the chosen method pays. */
@RunWith(RobolectricTestRunner.class)
public class BuyPrescriptionActivityTest {

    private Api api;

    @Before
    public void signIn() throws Exception {
        api = ApiStandIn.start().api;
        Wait.forAppStart();
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
    }

    /** The pay screen as a prescription row opens it, once its order, balance and address have loaded. */
    private BuyPrescriptionActivity payScreen() throws Exception {
        // The data extra carries the order id that the order helper later looks up.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyPrescriptionActivity.class)
                .putExtra("data", "P2024000802").putExtra("from", "TreatmentHistory");
        BuyPrescriptionActivity activity = Robolectric.buildActivity(BuyPrescriptionActivity.class, intent).setup().get();
        TextView balance = (TextView) activity.findViewById(R.id.tv_balance_money);
        TextView receiver = (TextView) activity.findViewById(R.id.tvName);
        // Waits for both the balance containing 128.50 and the receiver 张三 from the default
        // address, so a test never submits before the address is known.
        Wait.until(() -> balance.getText().toString().contains("128.50") && "张三".equals(receiver.getText().toString()));
        // the user's 10 yuan coupon is chosen at once
        Wait.until(() -> "56.0元".equals(((TextView) activity.findViewById(R.id.money)).getText().toString()));
        return activity;
    }

    /**
     * Linear search of the orders array by orderid; it returns null when nothing matches, so a
     * wrong id fails with a NullPointerException in the caller.
     */
    private JsonObject order(String orderid) {
        for (com.google.gson.JsonElement e : api.state.getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("orderid").getAsString().equals(orderid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void theBalancePaysThePrescription() throws Exception {
        BuyPrescriptionActivity activity = payScreen();
        ((RadioButton) activity.findViewById(R.id.rb_balance)).setChecked(true);
        activity.findViewById(R.id.submit).performClick();
        // Confirming the dialog pays, and the screen finishes once payment is done.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        Wait.until(activity::isFinishing);
        // The balance falls from 128.50 to 72.50, exactly the 56.0 total shown. The first coupon
        // is marked used, and the second recipel holds the default receiver sent with the order.
        assertEquals("1", order("P2024000802").get("status_pay").getAsString());
        assertEquals("72.50", api.state.getAsJsonArray("users").get(0).getAsJsonObject().get("money").getAsString());
        assertEquals("1", api.state.getAsJsonArray("coupons").get(0).getAsJsonObject().get("is_used").getAsString());
        assertEquals("张三", api.state.getAsJsonArray("recipels").get(1).getAsJsonObject().get("receiver_name").getAsString());
    }

    @Test
    public void noMethodIsRefusedAndAlipayLeavesTheOrderUnpaid() throws Exception {
        BuyPrescriptionActivity activity = payScreen();
        // With no method chosen, the submit stops at a toast before /acrecipel/edit_addr is
        // called, so the address is only sent once a method is set.
        activity.findViewById(R.id.submit).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        assertFalse(api.calls.contains("/acrecipel/edit_addr"));

        ((RadioButton) activity.findViewById(R.id.rb_alipay)).setChecked(true);
        activity.findViewById(R.id.submit).performClick();
        // With Alipay chosen, the toast says the order isn't paid yet and status_pay stays 0.
        Wait.until(() -> "该订单尚未支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", order("P2024000802").get("status_pay").getAsString());
    }
}
