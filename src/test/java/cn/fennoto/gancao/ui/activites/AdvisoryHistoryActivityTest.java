/*
 * Robolectric tests that drive three consultation screens against ApiStandIn's data: a question's
 * content and photos, the history pager, and an image consult's detail. Before each test, signIn
 * starts ApiStandIn, waits for the app to start, then stores a signed-in user, so every screen
 * built later sends that session. Each test builds an activity from an intent whose extras select
 * the record, then polls with Wait.until until the asynchronous load has filled the views it
 * asserts on. Clicks that start other screens are read back through the shadow's next started
 * intent rather than by running those screens.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.Consult;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.ui.widgets.PhotoPagerActivity;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A question's content with its photos; the orphan history screen and the image consult's answers. */
@RunWith(RobolectricTestRunner.class)
public class AdvisoryHistoryActivityTest {

    @Before
    public void signIn() throws Exception {
        // ApiStandIn has to be running before the app starts, so that requests made during
        // start-up and by the screens have somewhere to go.
        ApiStandIn.start();
        Wait.forAppStart();
        // The JSON has the shape of a login response (status 1 plus a data object), so saveUser
        // receives a User parsed the same way a real login would produce it.
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\",\"ease_username\":\"u1001\"}}",
                User.class));
    }

    @Test
    public void aQuestionsContentShowsItsPatientAndPhotos() throws Exception {
        // as the question row's advice icon opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskContentActivity.class)
                .putExtra("orderid", "R2024000601").putExtra("type", "1").putExtra("entryid", "601");
        // The orderid, type and entryid extras are what the screen loads by; here type "1" marks a
        // question entry, 601.
        AskContentActivity ask = Robolectric.buildActivity(AskContentActivity.class, intent).setup().get();
        TextView content = (TextView) ask.findViewById(R.id.tvContent);
        // The text stays empty until the content request returns, so asserting before this wait
        // would compare against an empty view.
        Wait.until(() -> content.getText().length() > 0);
        // The patient's name, sex and age are joined by two spaces, and a blank line separates
        // them from the question text.
        assertEquals("张三  男  35岁\n\n孩子夜里咳嗽怎么办", content.getText().toString());
        // INVISIBLE rather than GONE, so the unused third slot still keeps its place in the photo
        // row.
        assertEquals(View.INVISIBLE, ask.findViewById(R.id.imgPhoto3).getVisibility());

        ask.findViewById(R.id.imgPhoto2).performClick();
        Intent photos = shadowOf(ask).getNextStartedActivity();
        assertEquals(PhotoPagerActivity.class.getName(), photos.getComponent().getClassName());
        // Tapping the second image opens the pager at zero-based index 1, and element 1 of the
        // "photos" list is that image's full URL.
        assertEquals(1, photos.getIntExtra("current_item", 0));
        assertEquals("http://upload.igancao.com/question/601-2.jpg",
                ((ArrayList<?>) photos.getSerializableExtra("photos")).get(1));
    }

    @Test
    public void theHistoryScreenOpensOnTheTabItIsGiven() throws Exception {
        // The "PAGER" extra picks the starting tab, so a value of 1 opens the pager on its second
        // page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvisoryHistoryActivity.class).putExtra("PAGER", 1);
        AdvisoryHistoryActivity history = Robolectric.buildActivity(AdvisoryHistoryActivity.class, intent).setup().get();
        assertEquals(1, ((ViewPager) history.findViewById(R.id.viewpager2)).getCurrentItem());
        // FragmentPagerAdapter tags each page's fragment "android:switcher:<pager id>:<position>",
        // so this tag finds the page at position 1.
        ListView consults = (ListView) history.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager2 + ":1").getView().findViewById(R.id.listView);
        // The list starts empty and fills once the consult request returns; a count of exactly one
        // proves the single consult arrived and nothing else.
        Wait.until(() -> consults.getAdapter().getCount() == 1);
        assertEquals("D2024000201", ((Consult.Data) consults.getAdapter().getItem(0)).getOrderid());
    }

    @Test
    public void anImageConsultsDetailListsItsMessages() throws Exception {
        // The consult is passed whole as the serializable "data" extra; timeline is a Unix-seconds
        // string, as the API sends it.
        Consult.Data consult = new Gson().fromJson("{\"id\":\"D2024000201\",\"timeline\":\"1767000000\","
                + "\"doctor_nickname\":\"李医生\",\"doctor_photo\":\"doctor/201.png\",\"caste_title\":\"主任医师\"}", Consult.Data.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvisoryDetailActivity.class).putExtra("data", consult);
        AdvisoryDetailActivity detail = Robolectric.buildActivity(AdvisoryDetailActivity.class, intent).setup().get();
        assertEquals("李医生", ((TextView) detail.findViewById(R.id.ad_name)).getText().toString());
        ListView answers = (ListView) detail.findViewById(R.id.ad_listView);
        // The adapter can still be null until the answers load, so it is null-checked before its
        // count is read.
        Wait.until(() -> answers.getAdapter() != null && answers.getAdapter().getCount() == 2);
        // Robolectric does not lay out ListView rows on its own; populateItems creates them so
        // getChildAt(1) returns the second answer's view.
        shadowOf(answers).populateItems();
        assertEquals("少食多餐，忌生冷", ((TextView) answers.getChildAt(1).findViewById(R.id.tv_chatcontent)).getText().toString());
    }
}
