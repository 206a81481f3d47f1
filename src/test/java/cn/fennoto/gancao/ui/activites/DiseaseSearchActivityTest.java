/*
 * Searches diseases through the "kw" extra and follows a result into DiseaseDetailActivity,
 * checking the symptom text, the doctor list, the salon row and where each tap leads. The tests
 * start ApiStandIn and wait for app start but never sign in, so these pages must load without a
 * user. One test checks that pull-to-refresh empties the visible rows until the new results
 * arrive.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Search diseases, open one, and read its page with its doctors and salon. */
@RunWith(RobolectricTestRunner.class)
public class DiseaseSearchActivityTest {

    @Before
    public void start() throws Exception {
        ApiStandIn.start();
        Wait.forAppStart();
    }

    @Test
    public void aFoundDiseaseOpensItsPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiseaseSearchActivity.class).putExtra("kw", "胃");
        DiseaseSearchActivity search = Robolectric.buildActivity(DiseaseSearchActivity.class, intent).setup().get();
        Wait.until(() -> search.searchResults.size() == 1);
        ListView list = (ListView) search.findViewById(R.id.listView);
        // Tapping at getHeaderViewsCount() hits the first result row whatever headers the list
        // has, and the started intent carries the disease id as "entry_id".
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals("601", open.getStringExtra("entry_id"));

        DiseaseDetailActivity page = Robolectric.buildActivity(DiseaseDetailActivity.class, open).setup().get();
        // The symptom text is asserted without waiting, while the doctors and the salon title are
        // checked only after the doctor list has loaded.
        assertEquals("上腹疼痛、饱胀、嗳气。", ((TextView) page.findViewById(R.id.tvSymptom)).getText().toString());
        Wait.until(() -> page.doctorList.size() == 1);
        assertEquals("胃炎调养义诊沙龙", ((TextView) page.findViewById(R.id.news_title)).getText().toString());
        page.findViewById(R.id.rl_news).performClick();
        // The salon row starts a page whose "weburl" extra ends with the salon's news id, 701.
        assertEquals("http://203.0.113.1/app_news/info/701", shadowOf(page).getNextStartedActivity().getStringExtra("weburl"));
        ((ListView) page.findViewById(R.id.lvDoctor)).performItemClick(null, 0, 0);
        assertEquals("201", shadowOf(page).getNextStartedActivity().getStringExtra("did"));
    }

    @Test
    public void pullingToRefreshTakesTheOldRowsOffUntilTheDiseasesReturn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiseaseSearchActivity.class).putExtra("kw", "胃");
        DiseaseSearchActivity search = Robolectric.buildActivity(DiseaseSearchActivity.class, intent).setup().get();
        // getChildCount counts laid-out rows, so this waits until the header views plus the one
        // result row are on screen.
        Wait.until(() -> search.listView.getChildCount() == search.listView.getHeaderViewsCount() + 1);
        search.pullHelper.refresh();
        // After one frame only the header views remain, which shows the old row is removed before
        // the reload answers.
        Wait.frame(search.listView);
        assertEquals(search.listView.getHeaderViewsCount(), search.listView.getChildCount());
        Wait.until(() -> search.searchResults.size() == 1);
    }

    @Test
    public void aDiseaseWithoutSalonsHidesThatPart() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiseaseSearchActivity.class).putExtra("kw", "失眠");
        DiseaseSearchActivity search = Robolectric.buildActivity(DiseaseSearchActivity.class, intent).setup().get();
        Wait.until(() -> search.searchResults.size() == 1);
        ((ListView) search.findViewById(R.id.listView)).performItemClick(null, 0, 0);
        DiseaseDetailActivity page = Robolectric.buildActivity(DiseaseDetailActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        Wait.until(() -> page.doctorList.size() == 2);
        // llActive, the salon part, is hidden when the disease has no salon.
        assertEquals(View.GONE, page.findViewById(R.id.llActive).getVisibility());
    }
}
