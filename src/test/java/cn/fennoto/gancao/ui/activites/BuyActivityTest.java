/*
 * Tests buying an image-text consultation, starting from the doctor page. consult opens
 * DoctorsInfoActivity, waits for the doctor to load and taps the consult button. It returns the
 * intent that was started, or null if only a toast appeared. For a new order, BuyActivity creates
 * the order, applies the first usable coupon and shows the amounts. It then checks patient,
 * question and pay method in that order and confirms through a dialog. The main test follows that
 * up to the chat screen, verifying the order, coupon and balance in ApiStandIn's state. Other
 * tests cover photo upload and removal, an existing consultation going straight to chat, and an
 * offline doctor being refused.
 */
package cn.fennoto.gancao.ui.activites;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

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
import cn.fennoto.gancao.im.chat.ChatActivity;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.models.entity.UserContact;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.Api;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Buy an image-text consultation from the doctor page: patient, question, coupon, balance pay, chat. */
@RunWith(RobolectricTestRunner.class)
public class BuyActivityTest {

    /**
     * The handle gives access to the orders, coupons, users and uploads state and to the log of
     * request paths.
     */
    private Api api;

    @Before
    public void signIn() throws Exception {
        api = ApiStandIn.start().api;
        Wait.forAppStart();
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
    }

    /** Taps the doctor page's image-text consult button and returns the screen it starts. */
    static Intent consult(String did) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorsInfoActivity.class).putExtra("did", did);
        DoctorsInfoActivity doctor = Robolectric.buildActivity(DoctorsInfoActivity.class, intent).setup().get();
        // The consult button acts on the loaded doctor, so a tap before doctor is set would not
        // reach the right path.
        Wait.until(() -> doctor.doctor != null);
        doctor.findViewById(R.id.doctors_service_img).performClick();
        // A one-element array lets the lambda store the intent it polls, since a captured local
        // must be effectively final.
        Intent[] started = new Intent[1];
        // Because of short-circuiting, the toast is checked only while no screen has started; if
        // only a toast appears, started[0] stays null and null is returned.
        Wait.until(() -> (started[0] = shadowOf(doctor).getNextStartedActivity()) != null
                || ShadowToast.getTextOfLatestToast() != null);
        return started[0];
    }

    /** Taps the patient row and answers the patient list screen it starts with the given patient. */
    static void choosePatient(Activity buy, String patient) {
        buy.findViewById(R.id.rlPatient).performClick();
        Intent pick = shadowOf(buy).getNextStartedActivity();
        assertEquals(PatientInfoActivity.class.getName(), pick.getComponent().getClassName());
        // This fakes the patient list answering with RESULT_OK and the patient, parsed into
        // UserContact.Data, under "data".
        shadowOf(buy).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("data", new Gson().fromJson(patient, UserContact.Data.class)));
    }

    /**
     * The method scans the orders array for a matching orderid and returns null if none matches.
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
    public void buyWithTheCouponPayFromTheBalanceAndGoToTheChat() throws Exception {
        Intent intent = consult("203");
        assertEquals(BuyActivity.class.getName(), intent.getComponent().getClassName());
        // Tag 2 is the extra this flow passes for an image-text consultation, where the thanks
        // flow passes 6.
        assertEquals(2, intent.getIntExtra("tag", 0));
        BuyActivity buy = Robolectric.buildActivity(BuyActivity.class, intent).setup().get();
        // the new order costs the doctor's 10.00; the first usable coupon (10 yuan) is applied
        Wait.until(() -> "0.0元".equals(buy.tvMoney.getText().toString()));
        assertEquals("10.00元", buy.tvAsk.getText().toString());
        String orderid = buy.order.getData().getOrderid();

        choosePatient(buy, "{\"id\":\"302\",\"realname\":\"李梅\",\"gender\":\"0\",\"age\":\"62\"}");
        // Gender "0" shows as 女, and the fields are separated by four spaces.
        assertEquals("李梅    女    62", buy.tvPatientName.getText().toString());
        buy.edtDisc.setText("夜里咳嗽一周");
        ((RadioButton) buy.findViewById(R.id.rb_balance)).setChecked(true);
        buy.findViewById(R.id.submit).performClick();

        // Submitting opens a confirmation dialog, and its positive button performs the payment.
        Wait.forDialogWith(R.id.positiveButton).findViewById(R.id.positiveButton).performClick();
        Wait.until(() -> buy.isFinishing());
        assertEquals("正在跳转至聊天界面", ShadowToast.getTextOfLatestToast());
        Intent chat = shadowOf(buy).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("203", chat.getStringExtra("did"));
        assertEquals("d203", chat.getStringExtra("userId"));
        assertEquals(orderid, chat.getStringExtra("id"));
        assertEquals("0", chat.getStringExtra("type"));
        // The chat opens with type "0" and autosend "1", keyed by the new order's id.
        assertEquals("1", chat.getStringExtra("autosend"));

        JsonObject order = order(orderid);
        assertEquals("夜里咳嗽一周", order.get("content").getAsString());
        assertEquals("302", order.get("contact_id").getAsString());
        // After the coupon the order's money is 0.00, so it is paid without touching the balance,
        // which stays at 128.50.
        assertEquals("0.00", order.get("money").getAsString());
        assertEquals("1", order.get("status_pay").getAsString());
        // The coupon applied is the first in the state, now marked used.
        assertEquals("1", api.state.getAsJsonArray("coupons").get(0).getAsJsonObject().get("is_used").getAsString());
        assertEquals("128.50", api.state.getAsJsonArray("users").get(0).getAsJsonObject().get("money").getAsString());
    }

    @Test
    public void theFormChecksPatientQuestionAndPayMethod() throws Exception {
        BuyActivity buy = Robolectric.buildActivity(BuyActivity.class, consult("203")).setup().get();
        // The test waits for the order and coupon before tapping, so each refusal comes from a
        // form check and not from loading.
        Wait.until(() -> "0.0元".equals(buy.tvMoney.getText().toString()));
        buy.findViewById(R.id.submit).performClick();
        assertEquals("请选择患者", ShadowToast.getTextOfLatestToast());
        choosePatient(buy, "{\"id\":\"301\",\"realname\":\"张三\",\"gender\":\"1\",\"age\":\"35\"}");
        buy.findViewById(R.id.submit).performClick();
        assertEquals("请填写您的问题", ShadowToast.getTextOfLatestToast());
        buy.edtDisc.setText("胃痛");
        buy.findViewById(R.id.submit).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // after the coupon nothing is left to pay, which only the balance can settle
        ((RadioButton) buy.findViewById(R.id.rb_alipay)).setChecked(true);
        buy.findViewById(R.id.submit).performClick();
        // This refusal also happens before any request, since no edit_inquiry call is logged.
        assertEquals("当前订单费用为零，请选择余额支付", ShadowToast.getTextOfLatestToast());
        assertFalse(api.calls.contains("/acdirection/edit_inquiry"));
    }

    @Test
    public void aPickedPhotoIsUploadedAndALongPressDeletesIt() throws Exception {
        BuyActivity buy = Robolectric.buildActivity(BuyActivity.class, consult("203")).setup().get();
        Wait.until(() -> buy.order != null);
        // A real 40×40 PNG is written to a temp file so the upload has an image file to read.
        java.io.File photo = java.io.File.createTempFile("tongue", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        buy.findViewById(R.id.rlPhoto).performClick();
        Intent pick = shadowOf(buy).getNextStartedActivity();
        java.util.ArrayList<String> picked = new java.util.ArrayList<>();
        picked.add(photo.getAbsolutePath());
        // The picker's result is a string list of file paths under "SELECTED_PHOTOS".
        shadowOf(buy).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
        Wait.until(() -> buy.uploadedPhotoPaths.size() == 1);
        // uploadedPhotoPaths holds the path the server returned for the upload, the one it
        // recorded under uploads.
        assertEquals(api.state.getAsJsonArray("uploads").get(0).getAsString(), buy.uploadedPhotoPaths.get(0));
        assertEquals(android.view.View.VISIBLE, buy.llPhoto.getVisibility());
        assertEquals(android.view.View.VISIBLE, buy.imgPhoto2.getVisibility());

        buy.imgPhoto1.performLongClick();
        // A long press asks for confirmation; confirming removes the only photo, which hides the
        // photo row and shows the tvPhoto prompt again.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertEquals(0, buy.uploadedPhotoPaths.size());
        assertEquals(android.view.View.GONE, buy.llPhoto.getVisibility());
        assertEquals(android.view.View.VISIBLE, buy.tvPhoto.getVisibility());
    }

    @Test
    public void anOpenConsultationGoesStraightToItsChat() throws Exception {
        // Doctor 201 already has the open consultation D2024000201, so the button starts
        // ChatActivity with it and creates no new order.
        Intent chat = consult("201");
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("D2024000201", chat.getStringExtra("id"));
        assertEquals("d201", chat.getStringExtra("userId"));
    }

    @Test
    public void anOfflineDoctorCannotBeConsulted() throws Exception {
        // null means no screen was started, only a toast was shown, and the missing
        // "/acdirection/put" call shows no order was created.
        assertEquals(null, consult("202"));
        assertEquals("该医生已离线", ShadowToast.getTextOfLatestToast());
        assertFalse(api.calls.contains("/acdirection/put"));
    }
}
