/*
 * Drives the global search screen (ProAnswerActivity), the helper-article search
 * (HelpSearchActivity) and the doctor search (SearchActivity) under Robolectric, against the API
 * that ApiStandIn starts fresh before each test. Results arrive asynchronously, so assertions that
 * follow a tap or a typed word wait through Wait.until before they read adapters or started
 * intents. Search history lives in the "search_History" shared preferences, so it outlives a
 * single activity instance. The suggestion test relies on this: it searches once in one instance
 * and then reads the history in a second.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.ui.activites.gaofangjie.UsermarkActivity;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The global search (hot words, history, suggestions, multi-result, grid), its helper-article search and the orphan doctor search. */
@RunWith(RobolectricTestRunner.class)
public class ProAnswerActivityTest {

    /**
     * Kept so tests can check api.calls, the endpoint paths the activities have requested.
     */
    private ApiStandIn standIn;

    @Before
    public void start() throws Exception {
        // Started before the app start-up wait, so every activity built afterwards talks to this
        // test's API.
        standIn = ApiStandIn.start();
        Wait.forAppStart();
    }

    /**
     * Reads the adapter size of the ListView with the given id; the list must already have an
     * adapter, or getAdapter() returns null and this throws.
     */
    private static int count(ProAnswerActivity activity, int list) {
        return ((ListView) activity.findViewById(list)).getAdapter().getCount();
    }

    @Test
    public void aKeywordShowsEveryKindOfResultAndIsKeptInHistory() throws Exception {
        ProAnswerActivity activity = Robolectric.buildActivity(ProAnswerActivity.class).setup().get();
        ViewGroup hot = (ViewGroup) activity.findViewById(R.id.flow_firesearch);
        // The hot-word chips appear only once a response is in, hence the wait for exactly four
        // children.
        Wait.until(() -> hot.getChildCount() == 4);
        assertEquals("失眠", ((TextView) hot.getChildAt(0)).getText().toString());

        // Clicking the second chip runs a search with its word; the history assertion below shows
        // which word that was.
        hot.getChildAt(1).performClick();
        // Only the doctor list is waited on, so the remaining lists must already be filled by the
        // time it holds one row.
        Wait.until(() -> count(activity, R.id.lvDoctor) == 1);
        assertEquals(1, count(activity, R.id.lvDisease));
        assertEquals(1, count(activity, R.id.lvActive));
        // This keyword yields no information results, so the information list is expected to be
        // empty rather than missing.
        assertEquals(0, count(activity, R.id.lvInformation));
        assertEquals(1, count(activity, R.id.lvPrescript));
        // History is stored as one serialized list under the key "history"; the list's toString
        // gives the bracketed form compared here.
        assertEquals("[胃炎]", UserPrefs.deserializeList(activity.getSharedPreferences("search_History", 0)
                .getString("history", "")).toString());

        // The disease section's "more" row opens DiseaseSearchActivity and passes the searched
        // word as "kw".
        activity.findViewById(R.id.rl_diseaseNext).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(DiseaseSearchActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("胃炎", more.getStringExtra("kw"));
        ListView doctors = (ListView) activity.findViewById(R.id.lvDoctor);
        // populateItems lays out the rows, without which getChildAt(0) would return null.
        shadowOf(doctors).populateItems();
        assertTrue(doctors.getChildAt(0).isShown());
        // Tapping the first doctor row opens DoctorsInfoActivity, with the doctor id passed as the
        // string extra "did".
        doctors.performItemClick(doctors.getChildAt(0), 0, 0);
        Intent doctor = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoctorsInfoActivity.class.getName(), doctor.getComponent().getClassName());
        assertEquals("201", doctor.getStringExtra("did"));
    }

    @Test
    public void typingSuggestsHistoryAndServerWords() throws Exception {
        // Searching in a separate instance first puts this word into the shared history that the
        // new instance reads.
        activitySearched("失眠");
        ProAnswerActivity activity = Robolectric.buildActivity(ProAnswerActivity.class).setup().get();
        ListView suggestions = (ListView) activity.findViewById(R.id.listView);
        // the server's words first: an answer still on its way would add to the next word's list
        ((EditText) activity.findViewById(R.id.et_serch)).setText("医生");
        Wait.until(() -> suggestions.getAdapter().getCount() == 3);
        ((EditText) activity.findViewById(R.id.et_serch)).setText("失");
        // Checked without waiting, so matching the typed prefix against history must update the
        // list at once, with no request.
        assertEquals(1, suggestions.getAdapter().getCount());
        assertEquals("失眠", suggestions.getAdapter().getItem(0));
    }

    /**
     * Submits the word as the keyboard's search key would, through IME_ACTION_SEARCH on the edit
     * field.
     */
    private void activitySearched(String word) throws Exception {
        ProAnswerActivity activity = Robolectric.buildActivity(ProAnswerActivity.class).setup().get();
        EditText edit = (EditText) activity.findViewById(R.id.et_serch);
        edit.setText(word);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aKeywordOverFifteenCharactersIsRefused() throws Exception {
        ProAnswerActivity activity = Robolectric.buildActivity(ProAnswerActivity.class).setup().get();
        EditText edit = (EditText) activity.findViewById(R.id.et_serch);
        // Sixteen characters, one more than the allowed fifteen.
        edit.setText("一二三四五六七八九十一二三四五六");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容长度不能超过15个字", ShadowToast.getTextOfLatestToast());
        // The length check refuses the word before any multi-search request goes out.
        assertFalse(standIn.api.calls.contains("/acsearch/multi_search"));
    }

    @Test
    public void aDepartmentOpensTheDoctorSearchWithItsType() throws Exception {
        ProAnswerActivity activity = Robolectric.buildActivity(ProAnswerActivity.class).setup().get();
        // onItemClick is called directly with a null parent and view. Position 17 gives
        // doctor_type "20" but position 0 gives "1", so the mapping is not one fixed offset.
        activity.onItemClick(null, null, 17, 17);
        assertEquals("20", shadowOf(activity).getNextStartedActivity().getStringExtra("doctor_type"));
        activity.onItemClick(null, null, 0, 0);
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("doctor_type"));
    }

    @Test
    public void theHelperSearchListsMatchingArticles() throws Exception {
        // The keyword reaches the helper search through the "kw" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpSearchActivity.class).putExtra("kw", "失眠");
        HelpSearchActivity activity = Robolectric.buildActivity(HelpSearchActivity.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listView);
        // Waits on the activity's dataList field itself, not on the adapter.
        Wait.until(() -> activity.dataList.size() == 1);
        // Passing getHeaderViewsCount() as the position targets the first article row after any
        // header views.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(UsermarkActivity.class.getName(), page.getComponent().getClassName());
        // The article page receives the article's title as the "title" extra.
        assertEquals("失眠吃什么药？", page.getStringExtra("title"));
    }

    @Test
    public void theOrphanDoctorSearchShowsMatchesOrItsEmptyMessage() throws Exception {
        // The keyword travels in the "serchName" extra, spelled as the activity reads it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("serchName", "王医生");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.search_list);
        // The adapter can still be null before the first response, so it is null-checked before
        // its count is read.
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // A second search for a name with no match must replace the list with the empty-result
        // message.
        activity.search("没有的人");
        TextView empty = (TextView) activity.findViewById(R.id.empty_txt);
        Wait.until(() -> "抱歉,没有搜索到医生".equals(empty.getText().toString()));
        // Both searches go through the doctor keyword-search endpoint.
        assertTrue(standIn.api.calls.contains("/doctorcommon/search_by_kw"));
    }
}
