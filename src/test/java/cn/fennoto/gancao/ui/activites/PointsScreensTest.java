/*
 * Robolectric tests of three screens built with no extras, after a user with a nickname is saved.
 * The task screens and the level page load from the API asynchronously. Each of those tests waits
 * for the list count or the level text before it reads rows and labels. The invite page is only
 * checked to stay open after setup.
 */
package cn.fennoto.gancao.ui.activites;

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
import cn.fennoto.gancao.models.entity.TaskList;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Orphan screens, from their own intents: the user's tasks, his level, the invite page. */
@RunWith(RobolectricTestRunner.class)
public class PointsScreensTest {

    @Before
    public void signIn() throws Exception {
        ApiStandIn.start();
        Wait.forAppStart();
        User user = new Gson().fromJson("{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\",\"nickname\":\"张三\"}}", User.class);
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), user);
    }

    @Test
    public void bothTaskScreensListTheUsersTasks() throws Exception {
        GetGancaoActivity gancao = Robolectric.buildActivity(GetGancaoActivity.class).setup().get();
        ListView list = (ListView) gancao.findViewById(R.id.get_gancao_listView);
        Wait.until(() -> list.getAdapter().getCount() == 2);
        // The first row is the daily sign-in task.
        assertEquals("每日签到", ((TaskList.Data) list.getAdapter().getItem(0)).getTitle());

        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class).setup().get();
        ListView taskList = (ListView) tasks.findViewById(R.id.listView);
        // TaskActivity lists the same two tasks through its own list view.
        Wait.until(() -> taskList.getAdapter().getCount() == 2);
        // Here the second row is the profile task.
        assertEquals("完善资料", ((TaskList.Data) taskList.getAdapter().getItem(1)).getTitle());
    }

    @Test
    public void theLevelPageShowsTheLevelThePointsReach() throws Exception {
        PrivilegeActivity privilege = Robolectric.buildActivity(PrivilegeActivity.class).setup().get();
        TextView level = (TextView) privilege.findViewById(R.id.lv);
        // 360 points reach level 2; with 140 still needed, the next level starts at 500.
        Wait.until(() -> "LV.2".equals(level.getText().toString()));
        assertEquals("成长值:360", ((TextView) privilege.findViewById(R.id.lv_number)).getText().toString());
        assertEquals("离升级还需要140成长值", ((TextView) privilege.findViewById(R.id.need_number)).getText().toString());
    }

    @Test
    public void theInvitePageOpens() {
        // Only checks that setup leaves the page open, not finishing.
        assertFalse(Robolectric.buildActivity(InviteActivity.class).setup().get().isFinishing());
    }
}
