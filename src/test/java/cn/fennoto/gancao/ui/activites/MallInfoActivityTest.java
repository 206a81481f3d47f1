/*
 * Robolectric tests of the product page. Before each test the API from ApiStandIn starts, the app
 * finishes starting and a user signs in. Each test then builds MallInfoActivity from an intent
 * with an "itemid" extra. The cart tests drive the quantity dialog through its plus, minus and
 * commit buttons, then check the count field, the latest toast, the cart badge and the carts
 * stored by the API. The offline and unknown-item tests check that the page only shows the
 * server's message.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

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
import standin.Api;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A product page shows the product and adds the chosen quantity to the cart. */
@RunWith(RobolectricTestRunner.class)
public class MallInfoActivityTest {

    private Api api;

    @Before
    public void signIn() throws Exception {
        api = ApiStandIn.start().api;
        Wait.forAppStart();
        MallHomeActivityTest.signInUser();
    }

    /**
     * setup() takes the activity through create, start and resume with the product id in the
     * "itemid" extra; the product loads asynchronously, so callers must wait before touching its
     * views.
     */
    private MallInfoActivity product(String itemId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallInfoActivity.class).putExtra("itemid", itemId);
        return Robolectric.buildActivity(MallInfoActivity.class, intent).setup().get();
    }

    /**
     * Opens item 302 and waits until the name view exists and shows the product's name, so the
     * detail has loaded and add to cart has a product to act on.
     */
    private MallInfoActivity redDateSlices() throws Exception {
        MallInfoActivity info = product("302");
        Wait.until(() -> info.findViewById(R.id.tvName) != null
                && "红枣片".equals(((TextView) info.findViewById(R.id.tvName)).getText().toString()));
        return info;
    }

    @Test
    public void addingTwoMoreRaisesTheCartAndItsBadge() throws Exception {
        MallInfoActivity info = redDateSlices();
        // The click opens the quantity dialog; countInput only exists once that dialog is built,
        // as the offline test shows by finding it null.
        info.btnAddCart.performClick();
        info.countInput.setText("1");
        // From 1, one tap on plus gives 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.rlAdd).performClick();
        assertEquals("2", info.countInput.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCommit).performClick();
        Wait.until(() -> "成功添加到购物车".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Wait.until(() -> "5".equals(info.tvCount.getText().toString()));
        // After committing 2, the stored row at index 1 holds 3, so it held 1 before and the 2
        // were added to it; the badge reads 5 once the page reloads the count.
        assertEquals(3, api.state.getAsJsonArray("carts").get(1).getAsJsonObject().get("qty").getAsInt());
    }

    @Test
    public void theMinusStopsAtOne() throws Exception {
        MallInfoActivity info = redDateSlices();
        info.btnAddCart.performClick();
        info.countInput.setText("2");
        // From 2, two taps on minus give 1, not 0: the count does not go below one.
        ShadowDialog.getLatestDialog().findViewById(R.id.rlSub).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rlSub).performClick();
        assertEquals("1", info.countInput.getText().toString());
    }

    @Test
    public void withoutTheProductTheCartDialogStaysClosed() throws Exception {
        MallInfoActivity[] info = new MallInfoActivity[1];
        // The one-element array carries the activity out of the lambda, whose captured locals must
        // be effectively final; the second lambda waits for the timeout toast.
        Wait.offline(() -> info[0] = product("302"),
                () -> "服务器超时".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        info[0].btnAddCart.performClick();
        // With no product loaded, tapping add to cart opens no dialog, so countInput is still
        // null.
        assertNull(info[0].countInput);
    }

    @Test
    public void anUnknownProductShowsTheServersMessage() throws Exception {
        // For item 999 the page shows the server's message as a toast; the wait itself is the
        // check.
        MallInfoActivity info = product("999");
        Wait.until(() -> "商品不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
