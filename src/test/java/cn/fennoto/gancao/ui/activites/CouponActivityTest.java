/*
 * Drives the coupon screens through Robolectric with user 1001 signed in, covering three ways in:
 * the Me tab, a checkout intent that carries an order id, and the redeem-code dialog. Every test
 * starts ApiStandIn and saves the user before it builds any activity. The assertions read the
 * activity's couponList, the list adapters, the latest toast, and ApiStandIn's stored state and
 * recorded calls. openFromMeTab and redeem hold the click paths that several tests share.
 */
package cn.fennoto.gancao.ui.activites;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;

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
import cn.fennoto.gancao.models.entity.Coupon;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The valid and expired coupons, redeeming a code, and choosing a coupon at checkout. */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    /**
     * Kept in a field so that tests can inspect api.calls and api.state after the activity's
     * requests.
     */
    private ApiStandIn standIn;

    @Before
    public void signIn() throws Exception {
        standIn = ApiStandIn.start();
        // The user is saved only after Wait.forAppStart, so the login is in place before any
        // activity below is built.
        Wait.forAppStart();
        User user = new Gson().fromJson("{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class);
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), user);
    }

    private CouponActivity openFromMeTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tabBar is read statically from MainActivity, and child index 4 is the tab the test names
        // call the Me tab.
        MainActivity.tabBar.getChildAt(4).performClick();
        main.findViewById(R.id.tvCoupon).performClick();
        // This intent carries no "orderid" extra, unlike the checkout tests, so CouponActivity
        // opens for browsing rather than for choosing a coupon.
        Intent next = shadowOf(main).getNextStartedActivity();
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, next).setup().get();
        // The coupons arrive asynchronously, so callers get the activity only after at least one
        // has loaded.
        Wait.until(() -> coupons.couponList.size() > 0);
        return coupons;
    }

    @Test
    public void theMeTabListsTheValidCouponsAndTheExpiredPageTheOthers() throws Exception {
        CouponActivity coupons = openFromMeTab();
        assertEquals(2, coupons.couponList.size());
        assertEquals("新人专享", coupons.couponList.get(0).getName());

        // tvOver starts CouponOverActivity, whose list is loaded separately and so needs its own
        // wait below.
        coupons.findViewById(R.id.tvOver).performClick();
        CouponOverActivity over = Robolectric.buildActivity(CouponOverActivity.class,
                shadowOf(coupons).getNextStartedActivity()).setup().get();
        ListView list = (ListView) over.findViewById(R.id.lvList);
        Wait.until(() -> list.getAdapter().getCount() == 2);
        assertEquals("问诊券", ((Coupon.DataEntity) list.getAdapter().getItem(0)).getName());
        assertEquals("开药券", ((Coupon.DataEntity) list.getAdapter().getItem(1)).getName());
    }

    @Test
    public void openingTheListClaimsTheFirstSystemCouponOnce() throws Exception {
        // The test relies on this array being the one the api updates, because it compares its
        // size after each opening.
        com.google.gson.JsonArray owned = ApiStandIn.start().api.state.getAsJsonArray("coupons");
        int before = owned.size();
        openFromMeTab();
        // String.valueOf turns a missing toast into "null" instead of calling equals on null.
        Wait.until(() -> "优惠券领取成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(before + 1, owned.size());
        // The claimed entry is appended at the old end, so index `before` holds the system coupon
        // with id 901.
        assertEquals("901", owned.get(before).getAsJsonObject().get("coupon_id").getAsString());

        // A second opening must report a failed claim and store nothing more, so the first system
        // coupon is claimed only once per user.
        openFromMeTab();
        Wait.until(() -> "优惠券领取失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(before + 1, owned.size());
    }

    @Test
    public void aCodeIsRedeemedAtCodeExchangeAndItsCouponJoinsTheList() throws Exception {
        CouponActivity coupons = openFromMeTab();
        // opening the list claims the system coupon first
        Wait.until(() -> "优惠券领取成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // An unknown code leaves the dialog open so the user can correct it.
        Dialog dialog = redeem(coupons, "NOSUCH");
        Wait.until(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());

        // The surrounding spaces check that the code is trimmed before it is sent.
        dialog = redeem(coupons, " GC2024 ");
        // Four coupons means 2 loaded, plus 1 claimed on opening, plus 1 redeemed, and the
        // redeemed coupon is last, at index 3.
        Wait.until(() -> coupons.couponList.size() == 4);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertTrue(standIn.api.calls.contains("/coupon/code_exchange"));
        assertEquals("兑换券", coupons.couponList.get(3).getName());
    }

    /**
     * Opens the dialog through the action_change menu item, types the code and confirms. The
     * dialog is fetched with ShadowDialog.getLatestDialog, so it must be the one the menu click
     * just created, and it is returned so the caller can check whether it closed.
     */
    private static Dialog redeem(CouponActivity coupons, String code) {
        shadowOf(coupons).clickMenuItem(R.id.action_change);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editNum)).setText(code);
        dialog.findViewById(R.id.tvConfirm).performClick();
        return dialog;
    }

    @Test
    public void atCheckoutATappedCouponGoesBackUnlessItReducesNothing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class)
                .putExtra("orderid", "9001");
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, intent).setup().get();
        Wait.until(() -> coupons.couponList.size() == 2);
        ListView list = (ListView) coupons.findViewById(R.id.lvList);
        // Positions count any header rows of the ListView. Position 2 is the coupon that reduces
        // nothing, so the activity shows a refusal and stays open.
        list.performItemClick(null, 2, 0);
        assertEquals("该优惠券不可用", ShadowToast.getTextOfLatestToast());
        assertFalse(coupons.isFinishing());

        list.performItemClick(null, 1, 0);
        // The chosen coupon comes back as a Serializable Coupon.DataEntity under "data", here the
        // one with id "1".
        assertEquals(Activity.RESULT_OK, shadowOf(coupons).getResultCode());
        Coupon.DataEntity chosen = (Coupon.DataEntity) shadowOf(coupons).getResultIntent().getSerializableExtra("data");
        assertEquals("1", chosen.getId());
    }

    @Test
    public void atCheckoutNoCouponAnswersWithoutData() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class)
                .putExtra("orderid", "9001");
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, intent).setup().get();
        // llCancel answers RESULT_OK with no intent, so a caller must read OK without data as "no
        // coupon" rather than as a cancel.
        coupons.findViewById(R.id.llCancel).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(coupons).getResultCode());
        assertNull(shadowOf(coupons).getResultIntent());
    }
}
