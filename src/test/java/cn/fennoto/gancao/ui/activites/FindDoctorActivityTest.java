/*
 * Covers two search flows. FindDoctorActivity's search box, department grid and two shortcut views
 * each start a doctor search with either a "kw" or a "doctor_type" extra. DoctorSearchActivity
 * loads the doctors for "kw", reorders them by rating on tvEvaluate, and narrows them through a
 * filter panel that llFilter opens and tvConfirm applies. names() turns the list into nicknames so
 * that order and content compare as one string.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.Doctor;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Find a doctor by keyword, department or tag, then sort and filter the results. */
@RunWith(RobolectricTestRunner.class)
public class FindDoctorActivityTest {

    @Before
    public void start() throws Exception {
        ApiStandIn.start();
        Wait.forAppStart();
    }

    @Test
    public void keywordDepartmentAndTagOpenTheDoctorSearch() throws Exception {
        FindDoctorActivity finder = Robolectric.buildActivity(FindDoctorActivity.class).setup().get();
        EditText input = (EditText) finder.findViewById(R.id.et_serch);
        // Sixteen characters is one over the 15-character limit, so a toast is shown and no
        // activity starts.
        input.setText("一二三四五六七八九十一二三四五六");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容长度不能超过15个字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(finder).getNextStartedActivity());
        // The surrounding spaces are trimmed, so "kw" holds only the two characters.
        input.setText(" 胃炎 ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("胃炎", shadowOf(finder).getNextStartedActivity().getStringExtra("kw"));

        GridView grid = (GridView) finder.findViewById(R.id.gridView);
        // Grid position 2 starts the search with doctor_type "2".
        grid.performItemClick(null, 2, 2);
        assertEquals("2", shadowOf(finder).getNextStartedActivity().getStringExtra("doctor_type"));
        // The yinan view searches by keyword, while the zhiwei view searches by doctor_type 17.
        finder.findViewById(R.id.yinan).performClick();
        assertEquals("疑难杂症", shadowOf(finder).getNextStartedActivity().getStringExtra("kw"));
        finder.findViewById(R.id.zhiwei).performClick();
        assertEquals("17", shadowOf(finder).getNextStartedActivity().getStringExtra("doctor_type"));
    }

    private static List<String> names(DoctorSearchActivity activity) {
        List<String> names = new ArrayList<>();
        for (Doctor.Data d : activity.doctors) {
            names.add(d.getNickname());
        }
        return names;
    }

    @Test
    public void resultsSortByRatingAndFilterByTypeAndFee() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorSearchActivity.class).putExtra("kw", "医");
        DoctorSearchActivity search = Robolectric.buildActivity(DoctorSearchActivity.class, intent).setup().get();
        Wait.until(() -> search.doctors.size() == 3);
        search.findViewById(R.id.tvEvaluate).performClick();
        // After tvEvaluate the order changes from the loaded one to best-rated first.
        Wait.until(() -> names(search).toString().equals("[李医生, 赵医生, 王医生]"));

        search.findViewById(R.id.llFilter).performClick();
        // The cbMoney1 fee box leaves only the doctor with id 203.
        search.findViewById(R.id.cbMoney1).performClick();
        search.findViewById(R.id.tvConfirm).performClick();
        Wait.until(() -> names(search).toString().equals("[赵医生]"));
        ListView list = (ListView) search.findViewById(R.id.lvList);
        // Tapping at the header count selects the first row left after filtering.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        assertEquals("203", shadowOf(search).getNextStartedActivity().getStringExtra("did"));

        search.findViewById(R.id.llFilter).performClick();
        // Adding cbSub2 on the next confirm leaves no match, so the empty text replaces the list.
        search.findViewById(R.id.cbSub2).performClick();
        search.findViewById(R.id.tvConfirm).performClick();
        TextView empty = (TextView) search.findViewById(R.id.empty_txt);
        Wait.until(() -> "无筛选结果".equals(empty.getText().toString()));
    }
}
