/*
 * Tests MallCartActivity over the two cart rows held for the signed-in user. cart waits for both
 * rows, then the tests drive the adapter's row views. Unchecking and checking rows changes the
 * total and the check-all box. Checkout passes the selected rows and their sum to BuyMallActivity.
 * A confirmed long press deletes a row from the list and from api.state.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.CartList;
import standin.Api;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart lists the stored rows, totals what is selected, deletes a row and checks out the selection. */
@RunWith(RobolectricTestRunner.class)
public class MallCartActivityTest {

    private Api api;

    @Before
    public void signIn() throws Exception {
        api = ApiStandIn.start().api;
        Wait.forAppStart();
        MallHomeActivityTest.signInUser();
    }

    /**
     * Package-visible and static so other tests can open a loaded cart. It returns only after
     * items holds both rows.
     */
    static MallCartActivity cart() throws Exception {
        MallCartActivity cart = Robolectric.buildActivity(MallCartActivity.class).setup().get();
        Wait.until(() -> cart.items.size() == 2);
        return cart;
    }

    @Test
    public void selectingTotalsAndCheckoutCarriesTheSelection() throws Exception {
        MallCartActivity cart = cart();
        ListView list = cart.listView;
        // Getting row 0's view makes the adapter draw, which sets the total. Both rows start
        // checked, giving 103.50.
        list.getAdapter().getView(0, null, list);
        assertEquals("103.50", cart.tvMoney.getText().toString());
        list.getAdapter().getView(1, null, list).findViewById(R.id.rlCheck).performClick();
        // Unchecking row 1 leaves 78.00, so row 1 costs 25.50, and check-all clears.
        assertEquals("78.00", cart.tvMoney.getText().toString());
        assertFalse(cart.cbCheckAll.isChecked());
        cart.llCheck.performClick();
        list.getAdapter().getView(0, null, list); // the invalidated list draws again
        assertEquals("103.50", cart.tvMoney.getText().toString());
        assertTrue(cart.cbCheckAll.isChecked());
        // Unchecking row 0 after check-all leaves only row 1 selected, which is id 302 at 25.50.
        list.getAdapter().getView(0, null, list).findViewById(R.id.rlCheck).performClick();

        cart.btnCommit.performClick();
        Intent buy = shadowOf(cart).getNextStartedActivity();
        assertEquals(BuyMallActivity.class.getName(), buy.getComponent().getClassName());
        // The extra holds a serialized list, hence the unchecked cast.
        List<CartList.DataEntity> chosen = (List<CartList.DataEntity>) buy.getSerializableExtra("data");
        assertEquals(1, chosen.size());
        assertEquals("302", chosen.get(0).getId());
        // The money extra is a double, so it is compared within 0.001.
        assertEquals(25.5, buy.getDoubleExtra("money", 0), 0.001);
    }

    @Test
    public void aConfirmedLongPressDeletesTheRow() throws Exception {
        MallCartActivity cart = cart();
        // The listener is called directly with a null view for position 0. The dialog it opens is
        // confirmed on the next line.
        cart.listView.getOnItemLongClickListener().onItemLongClick(cart.listView, (View) null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        Wait.until(() -> cart.items.size() == 1);
        assertEquals("302", cart.items.get(0).getId());
        // One row remains, both in items and in the stored carts.
        assertEquals(1, api.state.getAsJsonArray("carts").size());
    }
}
