/*
 * Tests the contact screens. One is the pick list that returns a chosen contact; the others are
 * the add and edit forms, whose province, city and district fields each open a pop-up list. Picks
 * are traced into the stored contact's addr_ids, a comma-joined list of region ids with one, two
 * or three parts depending on how far the picks went. Other tests check that choosing another
 * province clears the lower picks and that a hyphen in the address survives a save and reload.
 * They also check that form errors send no /usercontact/create request and that a contact chosen
 * from the list fills the form.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.models.entity.UserContact;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The legacy contact screens: the list, and the add form with its province/city/district pop-ups. */
@RunWith(RobolectricTestRunner.class)
public class CommonInfoEditActivityTest {

    private ApiStandIn standIn;

    @Before
    public void signIn() throws Exception {
        standIn = ApiStandIn.start();
        Wait.forAppStart();
        User user = new Gson().fromJson("{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class);
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), user);
    }

    /**
     * Finds the stored contact by realname in the contacts array, or returns null if none matches;
     * it is called after a save to read what was sent.
     */
    private JsonObject contact(String realname) {
        for (JsonElement e : standIn.api.state.getAsJsonArray("contacts")) {
            if (e.getAsJsonObject().get("realname").getAsString().equals(realname)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Taps a picker field and returns the names its pop-up lists. */
    private static List<String> open(android.app.Activity activity, int field) {
        activity.findViewById(field).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /**
     * Clicks a row of the most recent pop-up, so it must follow the open call for the field being
     * set.
     */
    private static void pick(int position) {
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        list.performItemClick(null, position, 0);
    }

    @Test
    public void theListShowsTheStoredContactsAndPickingOneReturnsIt() throws Exception {
        CommonInfoEditActivity_Buy activity = Robolectric.buildActivity(CommonInfoEditActivity_Buy.class).setup().get();
        ListView listView = (ListView) activity.findViewById(R.id.c_info_listView);
        // Two contacts are loaded; populateItems then creates the list's child views so that
        // getChildAt(1) returns the second row.
        Wait.until(() -> listView.getAdapter().getCount() == 2);
        shadowOf(listView).populateItems();
        assertEquals("天河路2号", ((TextView) listView.getChildAt(1).findViewById(R.id.address)).getText().toString());
        // Clicking row 0 ends the screen with RESULT_OK and the contact in the info parcelable.
        shadowOf(listView).performItemClick(0);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        UserContact.Data picked = shadowOf(activity).getResultIntent().getParcelableExtra("info");
        assertEquals("张三", picked.getRealname());
    }

    @Test
    public void addingAContactThroughTheDistrictPopupsStoresItsRegion() throws Exception {
        AddCommonInfoActivity activity = Robolectric.buildActivity(AddCommonInfoActivity.class).setup().get();
        // Position 2 picks 广东省, city position 1 picks 深圳市 and district position 1 picks 福田区. These
        // are stored as 3, 39 and 410, giving 3,39,410.
        assertEquals(java.util.Arrays.asList("北京市", "上海市", "广东省", "浙江省"), open(activity, R.id.tv_province));
        pick(2);
        assertEquals(java.util.Arrays.asList("广州市", "深圳市"), open(activity, R.id.tv_city));
        pick(1);
        assertEquals(java.util.Arrays.asList("南山区", "福田区"), open(activity, R.id.tv_country));
        pick(1);
        assertEquals("福田区", ((TextView) activity.findViewById(R.id.tv_country)).getText().toString());
        ((EditText) activity.findViewById(R.id.name)).setText("陈七");
        ((EditText) activity.findViewById(R.id.age)).setText("40");
        ((EditText) activity.findViewById(R.id.phone)).setText("13900000007");
        ((EditText) activity.findViewById(R.id.address)).setText("深南大道9号");
        activity.findViewById(R.id.btn_ok).performClick();
        Wait.until(activity::isFinishing);
        JsonObject stored = contact("陈七");
        assertEquals("3,39,410", stored.get("addr_ids").getAsString());
        assertEquals("13900000007", stored.get("phone").getAsString());
        // The form never touched a gender field, yet the stored gender reads 1.
        assertEquals("1", stored.get("gender").getAsString());
    }

    /**
     * Opens the list, taps row 1 and builds the edit form from the intent the list started.
     */
    private static AddCommonInfoActivity editSecondContact() throws Exception {
        CommonInfoEditActivity list = Robolectric.buildActivity(CommonInfoEditActivity.class).setup().get();
        ListView listView = (ListView) list.findViewById(R.id.c_info_listView);
        Wait.until(() -> listView.getAdapter().getCount() == 2);
        shadowOf(listView).performItemClick(1);
        return Robolectric.buildActivity(AddCommonInfoActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aContactSavedWithoutADistrictTakesOneWhenEdited() throws Exception {
        // Trimming 李梅's addr_ids to 3,38 removes the district. The district pop-up still lists
        // that city's districts, and picking position 1, 越秀区, saves 3,38,408.
        contact("李梅").addProperty("addr_ids", "3,38");
        AddCommonInfoActivity activity = editSecondContact();
        assertEquals(java.util.Arrays.asList("天河区", "越秀区"), open(activity, R.id.tv_country));
        pick(1);
        ((EditText) activity.findViewById(R.id.address)).setText("北京路5号");
        activity.findViewById(R.id.btn_ok).performClick();
        Wait.until(activity::isFinishing);
        assertEquals("3,38,408", contact("李梅").get("addr_ids").getAsString());
    }

    @Test
    public void anAddressWithAHyphenComesBackWholeWhenEditedAgain() throws Exception {
        AddCommonInfoActivity activity = editSecondContact();
        ((EditText) activity.findViewById(R.id.address)).setText("3-201室");
        // The address 3-201室 is saved, then a fresh edit form must show it whole, hyphen included.
        activity.findViewById(R.id.btn_ok).performClick();
        Wait.until(activity::isFinishing);
        assertEquals("3-201室", ((EditText) editSecondContact().findViewById(R.id.address)).getText().toString());
    }

    @Test
    public void anotherProvinceDropsTheCityAndDistrictPickedBefore() throws Exception {
        AddCommonInfoActivity activity = Robolectric.buildActivity(AddCommonInfoActivity.class).setup().get();
        // After 广东省, 深圳市 and 福田区 are picked, choosing position 3, 浙江省, keeps only that province.
        // addr_ids is just 4, with no city or district from the earlier picks.
        open(activity, R.id.tv_province);
        pick(2);
        open(activity, R.id.tv_city);
        pick(1);
        open(activity, R.id.tv_country);
        pick(1);
        open(activity, R.id.tv_province);
        pick(3);
        ((EditText) activity.findViewById(R.id.name)).setText("陈七");
        ((EditText) activity.findViewById(R.id.age)).setText("40");
        ((EditText) activity.findViewById(R.id.phone)).setText("13900000007");
        ((EditText) activity.findViewById(R.id.address)).setText("文三路9号");
        activity.findViewById(R.id.btn_ok).performClick();
        Wait.until(activity::isFinishing);
        assertEquals("4", contact("陈七").get("addr_ids").getAsString());
    }

    @Test
    public void theFormChecksRegionAndPhoneAndSendsNothingOnAMistake() throws Exception {
        AddCommonInfoActivity activity = Robolectric.buildActivity(AddCommonInfoActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.name)).setText("陈七");
        ((EditText) activity.findViewById(R.id.age)).setText("40");
        ((EditText) activity.findViewById(R.id.phone)).setText("13900000007");
        ((EditText) activity.findViewById(R.id.address)).setText("深南大道9号");
        // The first submit lacks a region and is refused. After a province alone is picked
        // (position 0), the 7-digit phone is what gets refused next, so one province passes the
        // region check.
        activity.findViewById(R.id.btn_ok).performClick();
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());
        open(activity, R.id.tv_province);
        pick(0);
        ((EditText) activity.findViewById(R.id.phone)).setText("1390000");
        activity.findViewById(R.id.btn_ok).performClick();
        assertEquals("手机号码不合法", ShadowToast.getTextOfLatestToast());
        Wait.until(() -> true);
        // Neither refused submit produced a create request.
        assertFalse(standIn.api.calls.contains("/usercontact/create"));
    }

    @Test
    public void aContactPickedForEditingShowsItsRegionAndStoresTheEdit() throws Exception {
        AddCommonInfoActivity_Buy activity = Robolectric.buildActivity(AddCommonInfoActivity_Buy.class).setup().get();
        // The select menu item starts CommonInfoEditActivity for a result. That intent builds the
        // list, and the list's result code and intent are fed back with receiveResult.
        shadowOf(activity).clickMenuItem(R.id.action_select);
        Intent select = shadowOf(activity).getNextStartedActivityForResult().intent;
        CommonInfoEditActivity list = Robolectric.buildActivity(CommonInfoEditActivity.class, select).setup().get();
        ListView listView = (ListView) list.findViewById(R.id.c_info_listView);
        Wait.until(() -> listView.getAdapter().getCount() == 2);
        shadowOf(listView).performItemClick(1);
        shadowOf(activity).receiveResult(select, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The picked contact fills province, district and address. Reopening the district pop-up
        // and picking 越秀区 saves 3,38,408 with the new address.
        assertEquals("广东省", ((TextView) activity.findViewById(R.id.tv_province)).getText().toString());
        assertEquals("天河区", ((TextView) activity.findViewById(R.id.tv_country)).getText().toString());
        assertEquals("天河路2号", ((EditText) activity.findViewById(R.id.address)).getText().toString());
        assertEquals(java.util.Arrays.asList("天河区", "越秀区"), open(activity, R.id.tv_country));
        pick(1);
        ((EditText) activity.findViewById(R.id.address)).setText("北京路5号");
        activity.findViewById(R.id.btn_ok).performClick();
        Wait.until(activity::isFinishing);
        JsonObject stored = contact("李梅");
        assertEquals("3,38,408", stored.get("addr_ids").getAsString());
        assertEquals("北京路5号", stored.get("addr").getAsString());
    }
}
