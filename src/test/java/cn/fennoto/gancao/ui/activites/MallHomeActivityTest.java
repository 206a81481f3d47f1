/*
 * Tests reaching MallHomeActivity from a home banner, and what that screen shows. A banner whose
 * url points at the mall catalogue is put into api.state before MainActivity opens. Clicking it
 * starts the mall home with that url, which then shows a cart count of 3 and loads App.expressage
 * with its post-fee note. Finally, MallHomeWebViewClient turns a sku link into a MallInfoActivity
 * start that carries the item id.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.Api;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The mall home shows the cart count, keeps the post-fee note and opens a product from a sku link. */
@RunWith(RobolectricTestRunner.class)
public class MallHomeActivityTest {

    private Api api;

    @Before
    public void signIn() throws Exception {
        api = ApiStandIn.start().api;
        Wait.forAppStart();
        signInUser();
    }

    /**
     * Static so MallCartActivityTest can sign in the same account. Unlike the other sign-ins, this
     * JSON also carries a nickname.
     */
    static void signInUser() {
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\",\"nickname\":\"张三\"}}", User.class));
    }

    @Test
    public void theCartCountShowsAndASkuLinkOpensTheProduct() throws Exception {
        // the home tab's banner that links to the mall's catalogue opens the mall home
        JsonObject mallBanner = new JsonObject();
        mallBanner.addProperty("title", "甘草商城");
        mallBanner.addProperty("photo_url", "banner/mall.png");
        mallBanner.addProperty("url", "http://mall.service.example/item/index");
        mallBanner.addProperty("activity_url", "");
        JsonArray banners = new JsonArray();
        banners.add(mallBanner);
        // Set before MainActivity is built, so the banner list it loads holds only this one
        // banner.
        api.state.add("banners", banners);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test reaches the banner's ViewPager by position: it is the first child of the first
        // child of the convenientBanner view.
        ViewPager pages = (ViewPager) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.convenientBanner)).getChildAt(0)).getChildAt(0);
        Wait.until(() -> pages.getAdapter().getCount() == 1);
        ((View) pages.getAdapter().instantiateItem(pages, 0)).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("http://mall.service.example/item/index", intent.getStringExtra("url"));
        MallHomeActivity home = Robolectric.buildActivity(MallHomeActivity.class, intent).setup().get();
        TextView count = (TextView) home.findViewById(R.id.tvCount);
        // The count view must be visible and read 3 for this account; the wait covers the
        // asynchronous cart load.
        Wait.until(() -> count.getVisibility() == View.VISIBLE && "3".equals(count.getText().toString()));
        // App.expressage is a static field filled asynchronously, so it is polled before its
        // comment is read.
        Wait.until(() -> App.expressage != null);
        assertEquals("全场包邮", App.expressage.getData().getMall_post_fee().getComment());

        // A MallHomeWebViewClient is created for the mall home and given a sku link. The trailing
        // number becomes the itemid extra.
        new MallHomeWebViewClient(home).shouldOverrideUrlLoading(home.webView, "igancao://turn2mallsku/302");
        Intent product = shadowOf(home).getNextStartedActivity();
        assertEquals(MallInfoActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("302", product.getStringExtra("itemid"));
    }
}
