/*
 * Hosts question tabs that no pager shows, each inside a bare FragmentActivity. Each tab is made
 * visible as its pager would make it, then the test waits for the doctors it loads from
 * ApiStandIn. The interrogation tab's online button must open FastQuestionsActivity. Tapping the
 * first doctor in the free-treatment tab must open DoctorsInfoActivity with did "201".
 */
package cn.fennoto.gancao.ui.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.ui.activites.DoctorsInfoActivity;
import cn.fennoto.gancao.ui.activites.FastQuestionsActivity;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The orphan question tabs, each shown as its pager would show it, list the stand-in's doctors. */
@RunWith(RobolectricTestRunner.class)
public class OrphanQuestionTabsTest {

    @Before
    public void signIn() throws Exception {
        ApiStandIn.start();
        Wait.forAppStart();
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
    }

    /**
     * Adds the tab to a fresh plain activity and returns that activity, so intents the tab starts
     * can be read from its shadow.
     */
    private static FragmentActivity host(Fragment tab) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Set before the add, as a pager does for its current page, so a tab that loads only when
        // visible starts loading.
        tab.setUserVisibleHint(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commit();
        // Runs the commit at once, so getView() is non-null when the caller returns.
        host.getSupportFragmentManager().executePendingTransactions();
        return host;
    }

    @Test
    public void theInterrogationTabShowsDoctorsAndAsksAQuestion() throws Exception {
        InterrogationFragment tab = new InterrogationFragment();
        FragmentActivity host = host(tab);
        TextView first = (TextView) tab.getView().findViewById(R.id.tv_nickname);
        // Polls until the first doctor's nickname is filled in from the server.
        Wait.until(() -> "李医生".equals(first.getText().toString()));
        tab.getView().findViewById(R.id.interrogation_btn_online).performClick();
        assertEquals(FastQuestionsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFreeTreatmentTabListsDoctorsAndOpensOne() throws Exception {
        FreeTreatmentFragment2 tab = new FreeTreatmentFragment2();
        FragmentActivity host = host(tab);
        ListView doctors = (ListView) tab.getView().findViewById(R.id.doctors_listView);
        // Waits until the adapter exists and lists three doctors.
        Wait.until(() -> doctors.getAdapter() != null && doctors.getAdapter().getCount() == 3);
        shadowOf(doctors).performItemClick(0);
        android.content.Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(DoctorsInfoActivity.class.getName(), open.getComponent().getClassName());
        // The first listed doctor's id, "201", travels as the did extra.
        assertEquals("201", open.getStringExtra("did"));
    }
}
