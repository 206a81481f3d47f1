/*
 * Exercises three web pages that load a URL from their intent into a WebView and show a title. The
 * home tab's constitution-test entry builds an intent, and the test starts TiceActivity_Share from
 * that exact intent. That page must load the URL the intent carries and, when shared to WeChat,
 * toast a failure. TiceActivity and UsermarkActivity are started directly with a title and URL,
 * and each must show both.
 */
package cn.fennoto.gancao.ui.activites.gaofangjie;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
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
import cn.fennoto.gancao.ui.activites.MainActivity;
import cn.fennoto.gancao.ui.fragments.HomePageFragment;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The constitution test page from the home tab, the orphan test page and a help article page. */
@RunWith(RobolectricTestRunner.class)
public class TiceActivityTest {

    @Before
    public void start() throws Exception {
        ApiStandIn.start();
        Wait.forAppStart();
    }

    @Test
    public void theHomeTestEntryShowsTheTestPageAndSharesItWithoutTheLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((HomePageFragment) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.main_pager + ":0")).getView().findViewById(R.id.llTest).performClick();
        // The intent the click tried to start; Robolectric records it instead of launching it, so
        // the test starts the screen itself.
        Intent intent = shadowOf(main).getNextStartedActivity();
        TiceActivity_Share tice = Robolectric.buildActivity(TiceActivity_Share.class, intent).setup().get();
        assertEquals("体质测试", ((TextView) tice.findViewById(R.id.tvTitle)).getText().toString());
        WebView webView = (WebView) tice.findViewById(R.id.pasteWebview);
        // The page must load exactly the URL extra the home entry put in.
        assertEquals(intent.getStringExtra("url"), shadowOf(webView).getLastLoadedUrl());

        shadowOf(tice).clickMenuItem(R.id.action_share);
        // Picks the WeChat option in the share dialog the menu item opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.llWeiXin).performClick();
        // Sharing must end in the failure toast rather than sending anything.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOrphanTestPageShowsItsUrlUnderItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TiceActivity.class)
                .putExtra("title", "体质测试").putExtra("url", "http://testing.service.example/bt");
        TiceActivity tice = Robolectric.buildActivity(TiceActivity.class, intent).setup().get();
        // Checks the loaded URL first, then the title, both taken from the extras.
        assertEquals("http://testing.service.example/bt", shadowOf((WebView) tice.findViewById(R.id.pasteWebview)).getLastLoadedUrl());
        assertEquals("体质测试", ((TextView) tice.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void aHelpArticleShowsItsPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UsermarkActivity.class)
                .putExtra("title", "失眠吃什么药？").putExtra("url", "http://203.0.113.10/help/2");
        UsermarkActivity page = Robolectric.buildActivity(UsermarkActivity.class, intent).setup().get();
        // The help article takes its URL and title from the same extras as the test pages.
        assertEquals("http://203.0.113.10/help/2", shadowOf((WebView) page.findViewById(R.id.pasteWebview)).getLastLoadedUrl());
        assertEquals("失眠吃什么药？", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
    }
}
