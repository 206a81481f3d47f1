/*
 * Covers booking a doctor's slot. The doctor page for did 201 is opened, its first checkbox
 * labelled 预约 is ticked, and the appointment button starts BuyPlusActivity. One test fills the
 * form, pays from the balance and confirms. It then checks the toast, the move to
 * AddHistoryActivity, and the new booking, course and balance in the Api state JSON. The other
 * test walks the form's checks one by one and confirms no /userplus/put request is sent. Sign-in
 * saves a User parsed from JSON through UserPrefs.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.RadioButton;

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

/** Book the doctor's appointment slot from the doctor page and pay the booking from the balance. */
@RunWith(RobolectricTestRunner.class)
public class BuyPlusActivityTest {

    private Api api;

    @Before
    public void signIn() throws Exception {
        api = ApiStandIn.start().api;
        Wait.forAppStart();
        // The JSON is parsed into User by Gson and saved, so the stored user is 1001 with its
        // token before any screen opens.
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
    }

    /** The doctor page's bookable slot, then its appointment button. */
    private BuyPlusActivity bookingScreen(String balanceLabel) throws Exception {
        // The doctor page takes the doctor id in the did extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorsInfoActivity.class).putExtra("did", "201");
        DoctorsInfoActivity doctor = Robolectric.buildActivity(DoctorsInfoActivity.class, intent).setup().get();
        // A one-element array holds the found box because a lambda can only capture effectively
        // final locals; the wait both searches and stores. Boxes whose text isn't 预约 are skipped,
        // so the first bookable slot is the one used.
        CheckBox[] slot = new CheckBox[1];
        Wait.until(() -> (slot[0] = doctor.timeSlotBoxes.stream().filter(b -> "预约".equals(b.getText().toString()))
                .findFirst().orElse(null)) != null);
        slot[0].performClick();
        doctor.findViewById(R.id.tvApp).performClick();
        BuyPlusActivity plus = Robolectric.buildActivity(BuyPlusActivity.class, shadowOf(doctor).getNextStartedActivity()).setup().get();
        // The caller passes the balance label it expects, so the screen is returned only once the
        // balance has loaded with that value, e.g. 余额支付：0.50元 after the test lowers the money.
        Wait.until(() -> balanceLabel.equals(plus.balanceMoney.getText().toString()));
        return plus;
    }

    private JsonObject first(String list) {
        return api.state.getAsJsonArray(list).get(0).getAsJsonObject();
    }

    @Test
    public void bookTheSlotAndPayTheBookingFromTheBalance() throws Exception {
        BuyPlusActivity plus = bookingScreen("余额支付：128.50元");
        assertEquals("李医生", plus.tvDoctorName.getText().toString());
        assertEquals("出诊时间: 08:00-12:00", plus.tvSeeTime.getText().toString());
        assertEquals("挂号费用: 50元", plus.tvSeeMoney.getText().toString());
        // Patient 302 is chosen through BuyActivityTest's helper; the booking later stores 302 as
        // contact_id.
        BuyActivityTest.choosePatient(plus, "{\"id\":\"302\",\"realname\":\"李梅\",\"gender\":\"0\",\"age\":\"62\"}");
        plus.edtPhone.setText("13800000002");
        plus.edtDisc.setText("复诊");
        ((RadioButton) plus.findViewById(R.id.rb_balance)).setChecked(true);
        plus.submit.performClick();

        // Confirming the dialog sends the payment; the started activity is polled for rather than
        // read once.
        Wait.forDialogWith(R.id.positiveButton).findViewById(R.id.positiveButton).performClick();
        Intent[] started = new Intent[1];
        Wait.until(() -> (started[0] = shadowOf(plus).getNextStartedActivity()) != null);
        assertEquals(AddHistoryActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());

        // Index 1 is the second booking, the one just made, tied to slot 501 and to the screen's
        // orderId. The first course's remain reads 2 and the balance falls from 128.50 to 127.50,
        // a drop of 1.00, even though the fee shown is 50元.
        JsonObject booking = api.state.getAsJsonArray("pluses").get(1).getAsJsonObject();
        assertEquals("501", booking.get("plus_id").getAsString());
        assertEquals("302", booking.get("contact_id").getAsString());
        assertEquals("13800000002", booking.get("contact_phone").getAsString());
        assertEquals(plus.orderId, booking.get("orderid").getAsString());
        assertEquals("2", first("courses").get("remain").getAsString());
        assertEquals("127.50", first("users").get("money").getAsString());
    }

    @Test
    public void theFormChecksPatientPhonePayMethodAndBalance() throws Exception {
        // Money is set to 0.50 before the screen loads, below the 50元 fee, so the last check fails
        // on the balance.
        first("users").addProperty("money", "0.50");
        BuyPlusActivity plus = bookingScreen("余额支付：0.50元");
        // Each submit fails on the first unmet rule, in this order: no patient, an empty phone, a
        // 7-digit phone, no pay method, then a balance too small.
        plus.submit.performClick();
        assertEquals("请选择患者", ShadowToast.getTextOfLatestToast());
        BuyActivityTest.choosePatient(plus, "{\"id\":\"301\",\"realname\":\"张三\",\"gender\":\"1\",\"age\":\"35\"}");
        plus.edtPhone.setText("");
        plus.submit.performClick();
        assertEquals("请填写联系电话", ShadowToast.getTextOfLatestToast());
        plus.edtPhone.setText("1380000");
        plus.submit.performClick();
        assertEquals("请填写正确的联系电话", ShadowToast.getTextOfLatestToast());
        plus.edtPhone.setText("13800000001");
        plus.submit.performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        ((RadioButton) plus.findViewById(R.id.rb_balance)).setChecked(true);
        plus.submit.performClick();
        assertEquals("余额不足，请选择其他支付方式", ShadowToast.getTextOfLatestToast());
        // None of the refused submits reaches /userplus/put.
        assertFalse(api.calls.contains("/userplus/put"));
    }
}
