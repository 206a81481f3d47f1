/*
 * Exercises the receive-address screens for a signed-in user: the list (ReceiveInfoActivity), the
 * add/edit form with its region pickers (MallAddReceiveInfoActivity), and the two pickers that
 * return a chosen address (ChooseReceiveActivity, MallChooseReceiveActivity). The API state holds
 * an "addresses" JSON array, which the tests read back to confirm what each screen wrote. It
 * starts with two entries: 501 is the default and 502 is not. The open helper taps a picker field
 * and reads the names in the most recent PopupWindow, and pick clicks a row of that same pop-up,
 * so pick must follow open. Region choices are checked through addr_ids, a comma-joined triple of
 * province, city and district ids.
 */
package cn.fennoto.gancao.ui.activites;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.models.entity.UserAddr;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The receive addresses list, the add/edit form with its district pickers, and picking one. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveInfoActivityTest {

    /**
     * Kept so tests can read and change api.state and check api.calls.
     */
    private ApiStandIn standIn;

    @Before
    public void signIn() throws Exception {
        standIn = ApiStandIn.start();
        Wait.forAppStart();
        // Each test begins with this user, parsed with Gson from a response-shaped JSON string and
        // saved through UserPrefs.
        User user = new Gson().fromJson("{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class);
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), user);
    }

    /**
     * Scans the stored addresses for a matching id and returns null when none matches; the
     * deletion test relies on that null.
     */
    private JsonObject address(String id) {
        for (JsonElement e : standIn.api.state.getAsJsonArray("addresses")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Every list test expects exactly the two starting addresses. Once the adapter reports two,
     * populateItems lays out the rows so getChildAt can reach them.
     */
    private ListView list(Activity activity) throws Exception {
        ListView listView = (ListView) activity.findViewById(R.id.listView);
        Wait.until(() -> listView.getAdapter().getCount() == 2);
        shadowOf(listView).populateItems();
        return listView;
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps a picker field and returns the names its pop-up lists. */
    private static List<String> open(Activity activity, int field) {
        activity.findViewById(field).performClick();
        // The pop-up's content view is cast to ListView, so each picker field must show a list.
        ListView list = (ListView) latestPopup().getContentView();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built with getView(i, null, list), so every row is read even if it would
            // not be on screen.
            names.add(text(list.getAdapter().getView(i, null, list), R.id.tv_name));
        }
        return names;
    }

    private static PopupWindow latestPopup() {
        // Always returns the newest pop-up, which after open is the one just shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Clicks by position only; no row view is passed.
     */
    private static void pick(int position) {
        ((ListView) latestPopup().getContentView()).performItemClick(null, position, 0);
    }

    @Test
    public void theMeTabsListShowsTheStoredAddressesWithTheirRegionAndDefault() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tabBar is a static field on MainActivity; child 4 is the fifth tab, and the address row
        // is reached from it.
        MainActivity.tabBar.getChildAt(4).performClick();
        main.findViewById(R.id.tr_receive_address).performClick();
        // The intent MainActivity started is the one used to build the list screen.
        ReceiveInfoActivity activity = Robolectric.buildActivity(ReceiveInfoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ListView listView = list(activity);
        // Row 0 is address 502 and row 1 is address 501. Each row's text joins the region name
        // with the street.
        assertEquals("浙江省杭州市西湖区文三路8号", text(listView.getChildAt(0), R.id.tvAddress));
        assertEquals("北京市北京市朝阳区建国路1号", text(listView.getChildAt(1), R.id.tvAddress));
        // Only row 1, address 501, has its default box checked.
        assertFalse(((CheckBox) listView.getChildAt(0).findViewById(R.id.cbAddress)).isChecked());
        assertTrue(((CheckBox) listView.getChildAt(1).findViewById(R.id.cbAddress)).isChecked());
    }

    @Test
    public void settingTheDefaultStoresItAndTheListShowsIt() throws Exception {
        ReceiveInfoActivity activity = Robolectric.buildActivity(ReceiveInfoActivity.class).setup().get();
        ListView listView = list(activity);
        // Tapping the address area of row 0 makes 502 the default. The stored state then turns 501
        // to "0" and leaves 502's street unchanged.
        listView.getChildAt(0).findViewById(R.id.llAddress).performClick();
        Wait.until(() -> ((UserAddr.DataEntity) listView.getAdapter().getItem(0)).getIs_default().equals("1"));
        assertEquals("1", address("502").get("is_default").getAsString());
        assertEquals("0", address("501").get("is_default").getAsString());
        assertEquals("文三路8号", address("502").get("addr").getAsString());
    }

    @Test
    public void deletingAsksFirstAndRemovesOnlyOnConfirm() throws Exception {
        ReceiveInfoActivity activity = Robolectric.buildActivity(ReceiveInfoActivity.class).setup().get();
        ListView listView = list(activity);
        // Row 1 is address 501. Cancelling is checked without waiting, so both the stored array
        // and the list must still hold two.
        listView.getChildAt(1).findViewById(R.id.llDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        assertEquals(2, standIn.api.state.getAsJsonArray("addresses").size());
        assertEquals(2, listView.getAdapter().getCount());

        listView.getChildAt(1).findViewById(R.id.llDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        // Waits for both the delete request and the shorter list, since either can come first.
        Wait.until(() -> standIn.api.calls.contains("/useraddress/delete") && listView.getAdapter().getCount() == 1);
        assertEquals(null, address("501"));
        assertEquals("502", ((UserAddr.DataEntity) listView.getAdapter().getItem(0)).getId());
    }

    @Test
    public void addingAnAddressThroughTheDistrictPickersStoresIt() throws Exception {
        ReceiveInfoActivity list = Robolectric.buildActivity(ReceiveInfoActivity.class).setup().get();
        // The add button starts the form; its intent is used to build it.
        list.findViewById(R.id.btnAdd).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        MallAddReceiveInfoActivity activity = Robolectric.buildActivity(MallAddReceiveInfoActivity.class, add).setup().get();
        // Four provinces are listed, and pick(2) chooses the third.
        assertEquals(Arrays.asList("北京市", "上海市", "广东省", "浙江省"), open(activity, R.id.tv_province));
        pick(2);
        // Choosing a province also fills the city field with that province's first city.
        assertEquals("广州市", text(activity.getWindow().getDecorView(), R.id.tv_city));
        assertEquals(Arrays.asList("广州市", "深圳市"), open(activity, R.id.tv_city));
        // Chooses the second city, and the next pick chooses the second district.
        pick(1);
        assertEquals(Arrays.asList("南山区", "福田区"), open(activity, R.id.tv_country));
        pick(1);
        ((EditText) activity.findViewById(R.id.name)).setText("王五");
        ((EditText) activity.findViewById(R.id.phone)).setText("13900000005");
        ((EditText) activity.findViewById(R.id.address)).setText("深南大道100号");
        activity.findViewById(R.id.btn_ok).performClick();
        Wait.until(activity::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The new address gets id 503, after the two starting ids.
        JsonObject stored = address("503");
        assertEquals("王五", stored.get("realname").getAsString());
        // The three picks are stored as province, city and district ids, and a new address is not
        // the default.
        assertEquals("3,39,410", stored.get("addr_ids").getAsString());
        assertEquals("深南大道100号", stored.get("addr").getAsString());
        assertEquals("0", stored.get("is_default").getAsString());
    }

    @Test
    public void theFormChecksPhoneRegionAndAddressAndSendsNothingOnAMistake() throws Exception {
        // Built with no intent, so the form starts empty.
        MallAddReceiveInfoActivity activity = Robolectric.buildActivity(MallAddReceiveInfoActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.name)).setText("王五");
        ((EditText) activity.findViewById(R.id.phone)).setText("1390000");
        activity.findViewById(R.id.btn_ok).performClick();
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.phone)).setText("13900000005");
        open(activity, R.id.tv_province);
        // Only a province is picked; the city comes from the automatic first-city fill.
        pick(0);
        ((EditText) activity.findViewById(R.id.address)).setText("长街");
        activity.findViewById(R.id.btn_ok).performClick();
        assertEquals("详细地址至少为5个字", ShadowToast.getTextOfLatestToast());
        Wait.until(() -> true);
        // Neither failed submit may send a create request or close the form.
        assertFalse(standIn.api.calls.contains("/useraddress/create"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void editingAnAddressFromTheListStoresTheEdit() throws Exception {
        ReceiveInfoActivity list = Robolectric.buildActivity(ReceiveInfoActivity.class).setup().get();
        // Clicking row 0 opens the form for address 502.
        shadowOf(list(list)).performItemClick(0);
        MallAddReceiveInfoActivity activity = Robolectric.buildActivity(MallAddReceiveInfoActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The form opens with that address's province, district and street filled in.
        assertEquals("浙江省", text(activity.getWindow().getDecorView(), R.id.tv_province));
        assertEquals("西湖区", text(activity.getWindow().getDecorView(), R.id.tv_country));
        assertEquals("文三路8号", ((EditText) activity.findViewById(R.id.address)).getText().toString());
        assertEquals(Arrays.asList("西湖区", "上城区"), open(activity, R.id.tv_country));
        // Chooses the second district of the same city.
        pick(1);
        ((EditText) activity.findViewById(R.id.phone)).setText("13900000009");
        activity.findViewById(R.id.btn_ok).performClick();
        Wait.until(activity::isFinishing);
        JsonObject stored = address("502");
        assertEquals("13900000009", stored.get("phone").getAsString());
        // Province and city ids stay those of address 502, and only the district id changes. The
        // name was not edited, so it is kept.
        assertEquals("4,40,412", stored.get("addr_ids").getAsString());
        assertEquals("李梅", stored.get("realname").getAsString());
    }

    @Test
    public void pickingAnAddressForAnInvoiceReturnsIt() throws Exception {
        ChooseReceiveActivity activity = Robolectric.buildActivity(ChooseReceiveActivity.class).setup().get();
        ListView listView = list(activity);
        // This picker adds a default-address label before the default row's text.
        assertEquals("[默认地址]北京市北京市朝阳区建国路1号", text(listView.getChildAt(1), R.id.tvAddress));
        // Row 1 is address 501. It comes back with RESULT_OK as the serializable "data" extra, and
        // its addr_name holds only the region part.
        shadowOf(listView).performItemClick(1);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        UserAddr.DataEntity picked = (UserAddr.DataEntity) shadowOf(activity).getResultIntent().getSerializableExtra("data");
        assertEquals("501", picked.getId());
        assertEquals("北京市北京市朝阳区", picked.getAddr_name());
    }

    @Test
    public void pickingAnAddressForAMallOrderReturnsIt() throws Exception {
        MallChooseReceiveActivity activity = Robolectric.buildActivity(MallChooseReceiveActivity.class).setup().get();
        // The mall picker returns row 0, address 502, the same way.
        shadowOf(list(activity)).performItemClick(0);
        UserAddr.DataEntity picked = (UserAddr.DataEntity) shadowOf(activity).getResultIntent().getSerializableExtra("data");
        assertEquals("502", picked.getId());
    }
}
