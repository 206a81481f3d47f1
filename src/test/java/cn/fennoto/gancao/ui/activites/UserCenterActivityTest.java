/*
 * Signs a user in by writing a session to UserPrefs, opens UserCenterActivity from its own intent
 * and checks what the screen shows. The name and level are read at once after setup, while the
 * balance is polled until the server's answer has been applied.
 */
package cn.fennoto.gancao.ui.activites;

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
import cn.fennoto.gancao.utils.UserPrefs;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;

/** The old "Me" page (an orphan screen), opened from its own intent. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterActivityTest {

    @Before
    public void signIn() throws Exception {
        ApiStandIn.start();
        Wait.forAppStart();
        // The stored money is "0", so the "128.50" awaited below can only come from the ApiStandIn
        // reply, not from the session; every field is a JSON string, as the User entity is parsed
        // here.
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson("{\"status\":1,\"data\":{\"id\":\"1001\","
                + "\"token\":\"token-1001\",\"phone\":\"13800000001\",\"nickname\":\"张三\",\"level\":\"2\",\"money\":\"0\"}}", User.class));
    }

    @Test
    public void showsTheStoredUserAndTheBalanceTheServerReports() throws Exception {
        // setup() runs create, start and resume, so the name and level asserted next must already
        // be filled from the stored session without waiting.
        UserCenterActivity activity = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        assertEquals("张三", ((TextView) activity.findViewById(R.id.user_center_txt_user_name)).getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.user_center_txt_lv_number)).getText().toString());
        TextView money = (TextView) activity.findViewById(R.id.user_center_txt_money_number);
        // The balance arrives after a network reply, so it is polled rather than asserted
        // directly.
        Wait.until(() -> "128.50".equals(money.getText().toString()));
    }
}
