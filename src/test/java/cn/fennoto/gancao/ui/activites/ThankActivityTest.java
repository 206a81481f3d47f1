/*
 * Tests the thanks flow from a doctor page: DoctorsInfoActivity opens ThankActivity, which posts
 * the chosen amount and note as an order and then starts BuyActivity. thanksScreen() waits first
 * for the doctor to load, then for the thanks screen to show the doctor's name, since both come
 * from the API after setup. The tests check the queued intent, the last order in api.state and
 * api.calls, the list of paths the app requested.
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

/** Thank a doctor from the doctor page: choose an amount, the thanks order is made, the pay screen opens. */
@RunWith(RobolectricTestRunner.class)
public class ThankActivityTest {

    private Api api;

    @Before
    public void signIn() throws Exception {
        api = ApiStandIn.start().api;
        Wait.forAppStart();
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
    }

    private ThankActivity thanksScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorsInfoActivity.class).putExtra("did", "201");
        DoctorsInfoActivity doctor = Robolectric.buildActivity(DoctorsInfoActivity.class, intent).setup().get();
        // The thanks click happens only after doctor.doctor is set by the API reply.
        Wait.until(() -> doctor.doctor != null);
        doctor.findViewById(R.id.doctors_thank).performClick();
        ThankActivity thank = Robolectric.buildActivity(ThankActivity.class, shadowOf(doctor).getNextStartedActivity()).setup().get();
        TextView name = (TextView) thank.findViewById(R.id.name);
        Wait.until(() -> "李医生".equals(name.getText().toString()));
        return thank;
    }

    @Test
    public void theChosenAmountBecomesAThanksOrderOnThePayScreen() throws Exception {
        ThankActivity thank = thanksScreen();
        ((RadioButton) thank.findViewById(R.id.r100)).setChecked(true);
        ((EditText) thank.findViewById(R.id.thank_talk)).setText("谢谢李医生");
        thank.findViewById(R.id.submit).performClick();
        // A one-element array lets the lambda keep the intent, since a lambda cannot assign a
        // local; getNextStartedActivity removes what it returns, so the first non-null result must
        // be stored, not fetched again.
        Intent[] started = new Intent[1];
        Wait.until(() -> (started[0] = shadowOf(thank).getNextStartedActivity()) != null);
        assertEquals(BuyActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(6, started[0].getIntExtra("tag", 0));
        // The r100 choice arrives on the pay screen as the two-decimal string 10.00.
        assertEquals("10.00", started[0].getStringExtra("money"));
        JsonObject order = api.state.getAsJsonArray("orders").get(api.state.getAsJsonArray("orders").size() - 1).getAsJsonObject();
        // The intent's orderId must be the order the API just recorded, the last one in its array.
        assertEquals(order.get("orderid").getAsString(), started[0].getStringExtra("orderId"));
        assertEquals("THANK", order.get("type").getAsString());
        assertEquals("谢谢李医生", order.get("content").getAsString());
        assertEquals("0", order.get("status_pay").getAsString());

        BuyActivity buy = Robolectric.buildActivity(BuyActivity.class, started[0]).setup().get();
        // Built from the same intent, BuyActivity shows the thanks title and the money extra with
        // its unit.
        assertEquals("表谢意", buy.mTitle.getText().toString());
        assertEquals("支付金额:10.00元", buy.mMoney.getText().toString());
    }

    @Test
    public void noAmountChosenIsRefused() throws Exception {
        ThankActivity thank = thanksScreen();
        thank.findViewById(R.id.submit).performClick();
        assertEquals("请选择表谢意的金额", ShadowToast.getTextOfLatestToast());
        // The toast is read straight after the click with no wait, and the thanks path never
        // appears in api.calls, so the missing amount is refused before any request.
        assertFalse(api.calls.contains("/userpay/thanks"));
    }
}
