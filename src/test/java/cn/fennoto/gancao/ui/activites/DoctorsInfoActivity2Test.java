/*
 * Opens DoctorsInfoActivity2 from a Doctor.Data placed in the intent under "data", with only an id
 * and a nickname. The test then checks that the hospital and the review list are fetched for that
 * id, and that tapping follow changes the check box label. Only the follow test signs in, after
 * waiting for app start.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.widget.CheckBox;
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
import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DoctorsInfoActivity2Test {

    @Before
    public void startStandIn() {
        ApiStandIn.start();
    }

    @Test
    public void theOlderDoctorPageStartsFromItsIntentAndListsTheReviews() throws Exception {
        // Intent.putExtra accepts this object, so Doctor.Data is Serializable or Parcelable, and
        // the hospital has to come from a later request because the JSON holds none.
        Doctor.Data doctor = new Gson().fromJson("{\"id\":\"201\",\"nickname\":\"李医生\"}", Doctor.Data.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorsInfoActivity2.class).putExtra("data", doctor);
        DoctorsInfoActivity2 page = Robolectric.buildActivity(DoctorsInfoActivity2.class, intent).setup().get();
        TextView hospital = (TextView) page.findViewById(R.id.hospital);
        // The hospital view starts empty, so the test waits for any text before comparing it.
        Wait.until(() -> hospital.getText().length() > 0);
        assertEquals("北京协和医院", hospital.getText().toString());
        ListView comments = (ListView) page.findViewById(R.id.doctors_info_listView);
        // The adapter stays null until the reviews arrive, so both checks are needed.
        Wait.until(() -> comments.getAdapter() != null && comments.getAdapter().getCount() > 0);
    }

    @Test
    public void tappingFollowFollowsTheDoctor() throws Exception {
        Wait.forAppStart();
        // Saving the user makes the follow request carry token-1001.
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
        Doctor.Data doctor = new Gson().fromJson("{\"id\":\"201\",\"nickname\":\"李医生\"}", Doctor.Data.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorsInfoActivity2.class).putExtra("data", doctor);
        DoctorsInfoActivity2 page = Robolectric.buildActivity(DoctorsInfoActivity2.class, intent).setup().get();
        CheckBox follow = (CheckBox) page.findViewById(R.id.doctors_follow);
        follow.performClick();
        // The label changes only once the follow request has answered.
        Wait.until(() -> "已关注".equals(follow.getText().toString()));
    }
}
