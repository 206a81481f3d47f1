/*
 * Robolectric tests of the mall orders list and the pay flow it leads to. After the shared
 * sign-in, orders(n) builds MallListActivity and waits until n orders have loaded. row() asks the
 * adapter for a newly bound row so its action buttons can be clicked. The tests follow the row
 * actions (tracking, delete with confirm, pay), pull to refresh, and MallDetailActivity built from
 * the intent the list starts. They check toasts, started intents, the users and orders the API
 * stores and its call log.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import standin.Api;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** My mall orders: the list, tracking, deleting an unpaid order, its detail and paying it. */
@RunWith(RobolectricTestRunner.class)
public class MallListActivityTest {

    /**
     * API handle: the pay tests read its stored users and call log, and one test edits the balance
     * before the list is built.
     */
    private Api api;

    @Before
    public void signIn() throws Exception {
        api = ApiStandIn.start().api;
        Wait.forAppStart();
        MallHomeActivityTest.signInUser();
    }

    /**
     * Waits on the exact size, so a second call also serves to reload the list after a payment and
     * read the fresh order status.
     */
    private MallListActivity orders(int count) throws Exception {
        MallListActivity list = Robolectric.buildActivity(MallListActivity.class).setup().get();
        Wait.until(() -> list.orders.size() == count);
        return list;
    }

    /**
     * Passes no recycled view, so each call binds a new row from the order currently at that
     * position.
     */
    private View row(MallListActivity list, int position) {
        return list.adapter.getView(position, null, list.mListView);
    }

    @Test
    public void aShippedOrderShowsItsTrackingAndAnUnpaidOneIsDeleted() throws Exception {
        MallListActivity list = orders(2);
        assertEquals("M2024000302", list.orders.get(0).getOrderid());
        // The first order is unpaid, so its tv2 pay action is visible.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv2).getVisibility());
        // The second row is shipped: its tv1 reads the tracking label and starts
        // LookUpTransportActivity with the waybill number in "nu".
        TextView track = (TextView) row(list, 1).findViewById(R.id.tv1);
        assertEquals("查看物流", track.getText().toString());
        track.performClick();
        Intent transport = shadowOf(list).getNextStartedActivity();
        assertEquals(LookUpTransportActivity.class.getName(), transport.getComponent().getClassName());
        assertEquals("YT1234567890", transport.getStringExtra("nu"));

        // On the unpaid row tv1 is the delete action, which asks in a dialog before anything is
        // sent.
        TextView delete = (TextView) row(list, 0).findViewById(R.id.tv1);
        assertEquals("删除订单", delete.getText().toString());
        delete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        // The wait needs both the deleted toast and a list reloaded to one order; the remaining
        // order then sits at index 0.
        Wait.until(() -> "订单已删除".equals(String.valueOf(ShadowToast.getTextOfLatestToast())) && list.orders.size() == 1);
        assertEquals("M2024000301", list.orders.get(0).getOrderid());
    }

    @Test
    public void pullingToRefreshTakesTheOldRowsOffUntilTheOrdersReturn() throws Exception {
        MallListActivity list = orders(2);
        // refresh() takes the shown rows off at once; Wait.frame lets the list lay out so the
        // empty child count can be seen before the orders return.
        list.pullHelper.refresh();
        Wait.frame(list.mListView);
        assertEquals(0, list.mListView.getChildCount());
        Wait.until(() -> list.orders.size() == 2);
    }

    @Test
    public void theDetailPaysTheUnpaidOrderFromTheBalance() throws Exception {
        MallListActivity list = orders(2);
        // openDetail only starts the intent; the test builds MallDetailActivity from it itself.
        list.openDetail(0);
        MallDetailActivity detail = Robolectric.buildActivity(MallDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("￥ 39.00", detail.tvPayMoney.getText().toString());
        detail.btnCommit.performClick();
        Wait.forDialogWith(R.id.btnPay);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPay).performClick();
        // Paying with no method chosen is refused at once by a toast.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().findViewById(R.id.rlBalancePay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPay).performClick();
        // The balance option asks for confirmation before paying.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        Wait.until(() -> "余额支付成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Paying 39.00 leaves 89.50, so the user held 128.50 before.
        assertEquals("89.50", api.state.getAsJsonArray("users").get(0).getAsJsonObject().get("money").getAsString());
        // A reloaded list shows the order's status_order moved from 1 to 2.
        assertEquals("2", orders(2).orders.get(0).getStatus_order());
    }

    @Test
    public void moreThanTheBalanceIsRefusedAndNothingIsPaid() throws Exception {
        // A balance of 10.00 is below the 39.00 due, so the app refuses before sending any pay
        // request.
        api.state.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("money", "10.00");
        MallListActivity list = orders(2);
        row(list, 0).findViewById(R.id.tv2).performClick();
        Wait.forDialogWith(R.id.btnPay);
        ShadowDialog.getLatestDialog().findViewById(R.id.rlBalancePay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPay).performClick();
        assertEquals("余额不足,请选择其他支付方式", ShadowToast.getTextOfLatestToast());
        // The call log shows the refusal stayed in the app: the balance pay endpoint was never
        // called.
        assertFalse(api.calls.contains("/cashier/cash_pay"));
    }

    @Test
    public void alipayLeavesTheOrderUnpaidAndBackOnTheList() throws Exception {
        MallListActivity list = orders(2);
        row(list, 0).findViewById(R.id.tv2).performClick();
        Wait.forDialogWith(R.id.btnPay);
        ShadowDialog.getLatestDialog().findViewById(R.id.rlAliPay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPay).performClick();
        // After the Alipay attempt the app shows the not-paid toast and starts MallListActivity
        // again; a reloaded list still has status 1.
        Wait.until(() -> "该订单尚未支付成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(MallListActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", orders(2).orders.get(0).getStatus_order());
    }
}
