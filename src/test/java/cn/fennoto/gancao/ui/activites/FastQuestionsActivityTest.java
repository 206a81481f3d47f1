/*
 * Drives FastQuestionsActivity with user 1001 signed in. It picks a patient through
 * PatientInfoActivity, adds a photo through the picker, submits the question and checks what
 * ApiStandIn stored. Robolectric does not pass results between separately built activities, so
 * each test takes the intent started for a result and hands the answer back with receiveResult.
 * photo() writes a real PNG file so the activity has an image to read and upload.
 */
package cn.fennoto.gancao.ui.activites;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.ui.widgets.PhotoPagerActivity;
import cn.fennoto.gancao.utils.UserPrefs;
import me.iwf.photopicker.PhotoPickerActivity;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A free quick question with a patient and a photo is stored, and the app goes to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FastQuestionsActivityTest {

    private ApiStandIn standIn;

    @Before
    public void signIn() throws Exception {
        standIn = ApiStandIn.start();
        Wait.forAppStart();
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
    }

    @Test
    public void aQuestionWithPatientAndPhotoIsStored() throws Exception {
        FastQuestionsActivity ask = Robolectric.buildActivity(FastQuestionsActivity.class).setup().get();
        // the patient comes from the patient list opened to pick one
        ask.findViewById(R.id.rlPatient).performClick();
        // getNextStartedActivityForResult keeps the intent that receiveResult later needs in order
        // to match the request.
        Intent pick = shadowOf(ask).getNextStartedActivityForResult().intent;
        PatientInfoActivity patients = Robolectric.buildActivity(PatientInfoActivity.class, pick).setup().get();
        ListView listView = (ListView) patients.findViewById(R.id.listView);
        Wait.until(() -> listView.getAdapter() != null && listView.getAdapter().getCount() == 2);
        // The second patient row is picked, and PatientInfoActivity puts it in its own result
        // intent.
        shadowOf(listView).performItemClick(1);
        shadowOf(ask).receiveResult(pick, Activity.RESULT_OK, shadowOf(patients).getResultIntent());
        // The patient line joins name, gender and age with four spaces.
        assertEquals("李梅    女    62", ((TextView) ask.findViewById(R.id.tvPatientName)).getText().toString());

        // a photo from the picker is uploaded and shown
        ask.findViewById(R.id.rlPhoto).performClick();
        Intent picker = shadowOf(ask).getNextStartedActivityForResult().intent;
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        // "SELECTED_PHOTOS" is the key the picker's result is read from, holding a list of file
        // paths.
        shadowOf(ask).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("SELECTED_PHOTOS", photo("tongue.png")));
        // The photo is uploaded asynchronously, and llPhoto becomes visible only afterwards.
        Wait.until(() -> ask.findViewById(R.id.llPhoto).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, ask.findViewById(R.id.imgPhoto2).getVisibility());

        ((EditText) ask.findViewById(R.id.edtDisc)).setText("舌苔发白，早上口苦");
        ask.findViewById(R.id.submit).performClick();
        // Submitting finishes the activity and starts MainActivity, which is why the wait is on
        // isFinishing.
        Wait.until(ask::isFinishing);
        assertEquals("提问成功，请等待医生抢答", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(ask).getNextStartedActivity().getComponent().getClassName());
        JsonArray questions = standIn.api.state.getAsJsonArray("questions");
        // A new question is appended, so the last entry in "questions" is the one just sent.
        JsonObject stored = questions.get(questions.size() - 1).getAsJsonObject();
        assertEquals("舌苔发白，早上口苦", stored.get("content").getAsString());
        // "302" is the id of the patient picked above.
        assertEquals("302", stored.get("contact_id").getAsString());
        // The stored photo is the path of the first recorded upload, which shows the upload's
        // answer is what gets submitted.
        assertEquals(standIn.api.state.getAsJsonArray("uploads").get(0).getAsString(), stored.get("photo").getAsString());
    }

    @Test
    public void withoutPatientOrQuestionNothingIsSent() throws Exception {
        FastQuestionsActivity ask = Robolectric.buildActivity(FastQuestionsActivity.class).setup().get();
        ((EditText) ask.findViewById(R.id.edtDisc)).setText("头疼");
        ask.findViewById(R.id.submit).performClick();
        // With no patient chosen, the check runs at once on the click, and no question request is
        // made.
        assertEquals("请选择患者", ShadowToast.getTextOfLatestToast());
        assertEquals(false, standIn.api.calls.contains("/acrandomly/tmp_put"));
    }

    @Test
    public void deletingThePhotoInTheViewerRemovesIt() throws Exception {
        FastQuestionsActivity ask = Robolectric.buildActivity(FastQuestionsActivity.class).setup().get();
        ask.findViewById(R.id.rlPhoto).performClick();
        Intent picker = shadowOf(ask).getNextStartedActivityForResult().intent;
        shadowOf(ask).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("SELECTED_PHOTOS", photo("rash.png")));
        Wait.until(() -> ask.findViewById(R.id.llPhoto).getVisibility() == View.VISIBLE);

        ask.findViewById(R.id.imgPhoto1).performClick();
        Intent viewer = shadowOf(ask).getNextStartedActivityForResult().intent;
        assertEquals(PhotoPagerActivity.class.getName(), viewer.getComponent().getClassName());
        // the viewer's delete of its only photo answers RESULT_OK without data
        shadowOf(ask).receiveResult(viewer, Activity.RESULT_OK, null);
        assertEquals(View.GONE, ask.findViewById(R.id.llPhoto).getVisibility());
        // With no photo left, the photo row hides and the tvPhoto prompt shows again.
        assertEquals(View.VISIBLE, ask.findViewById(R.id.tvPhoto).getVisibility());
    }

    /**
     * Writes an 8×8 ARGB bitmap as a PNG into the cache directory and returns its absolute path in
     * a one-item list, the form the picker returns under "SELECTED_PHOTOS".
     */
    static ArrayList<String> photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        return paths;
    }
}
