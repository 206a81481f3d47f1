/*
 * Robolectric tests of the article search results. One test builds NewsSearchActivity straight
 * from its "kw" and "ctype" extras. The other types a word into ProAnswerActivity's search box and
 * follows the started intents to NewsSearchActivity and then NewsActivity. Loading is
 * asynchronous, so each step waits on the list or the API's call log. The last step checks that a
 * failed share shows a toast and closes the share board.
 */
package cn.fennoto.gancao.ui.activites;

import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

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
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The articles of a searched word, one article, and sharing it (the share service fails). */
@RunWith(RobolectricTestRunner.class)
public class NewsSearchActivityTest {

    /**
     * Kept whole so the search test can read its API's call log.
     */
    private ApiStandIn standIn;

    @Before
    public void start() throws Exception {
        standIn = ApiStandIn.start();
        Wait.forAppStart();
    }

    @Test
    public void pullingToRefreshTakesTheOldRowsOffUntilTheArticlesReturn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsSearchActivity.class)
                .putExtra("kw", "胃炎").putExtra("ctype", "16");
        NewsSearchActivity news = Robolectric.buildActivity(NewsSearchActivity.class, intent).setup().get();
        // One article is laid out before the refresh.
        Wait.until(() -> news.listView.getChildCount() == 1);
        // refresh() takes the rows off at once; after a frame the list shows none until the one
        // article reloads into dataList.
        news.mRefreshHelper.refresh();
        Wait.frame(news.listView);
        assertEquals(0, news.listView.getChildCount());
        Wait.until(() -> news.dataList.size() == 1);
    }

    @Test
    public void theSearchedWordListsItsArticlesAndOneOpensAndShares() throws Exception {
        ProAnswerActivity search = Robolectric.buildActivity(ProAnswerActivity.class).setup().get();
        EditText edit = (EditText) search.findViewById(R.id.et_serch);
        edit.setText("胃炎");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search action sends multi_search; the test waits for it in the call log before
        // tapping rl_activeNext, whose click starts NewsSearchActivity.
        Wait.until(() -> standIn.api.calls.contains("/acsearch/multi_search"));
        search.findViewById(R.id.rl_activeNext).performClick();
        NewsSearchActivity news = Robolectric.buildActivity(NewsSearchActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        Wait.until(() -> news.dataList.size() == 1);
        assertEquals("胃炎调养义诊沙龙", news.dataList.get(0).getTitle());

        ListView list = (ListView) news.findViewById(R.id.listView);
        list.performItemClick(null, 0, 0);
        Intent open = shadowOf(news).getNextStartedActivity();
        NewsActivity article = Robolectric.buildActivity(NewsActivity.class, open).setup().get();
        WebView webView = (WebView) article.findViewById(R.id.webView);
        // The article page loads the URL built from article id 701 into its WebView.
        assertEquals("http://203.0.113.1/app_news/info/701", shadowOf(webView).getLastLoadedUrl());

        article.findViewById(R.id.rlShare).performClick();
        Dialog board = ShadowDialog.getLatestDialog();
        // Tapping llQQ makes the share fail, which must show the failure toast and dismiss the
        // board.
        board.findViewById(R.id.llQQ).performClick();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        assertFalse(board.isShowing());
    }
}
