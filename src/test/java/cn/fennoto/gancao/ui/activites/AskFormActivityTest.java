/*
 * Tests the pre-consult questionnaire from end to end. AskFormActivity loads the doctor's
 * questions into llContainer as rows, each with a flowLayout of option CheckBoxes. It refuses to
 * submit with nothing ticked and keeps single-choice questions to one tick. After a valid submit
 * it returns the patient as its result, and the server stores the answers under the order id.
 * AskFormDetailActivity then reads the same order's answers back as a list.
 */
package cn.fennoto.gancao.ui.activites;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.Patient;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The questionnaire is filled (one answer per single-choice question, at least one question) and read back. */
@RunWith(RobolectricTestRunner.class)
public class AskFormActivityTest {

    /**
     * The handle is kept so that a test can check the answers reached ApiStandIn's
     * questionnaire_answers state.
     */
    private ApiStandIn standIn;

    @Before
    public void signIn() throws Exception {
        standIn = ApiStandIn.start();
        Wait.forAppStart();
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
    }

    /**
     * A question's row sits at its index in the container, and its options are the flowLayout's
     * children in order, so (1, 2) is the third option of the second question.
     */
    private static CheckBox option(LinearLayout container, int question, int option) {
        ViewGroup options = (ViewGroup) container.getChildAt(question).findViewById(R.id.flowLayout);
        return (CheckBox) options.getChildAt(option);
    }

    @Test
    public void theFilledFormIsStoredAndShownWithItsAnswers() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskFormActivity.class)
                .putExtra("did", "201").putExtra("orderid", "D2024000201");
        AskFormActivity form = Robolectric.buildActivity(AskFormActivity.class, intent).setup().get();
        LinearLayout container = (LinearLayout) form.findViewById(R.id.llContainer);
        // Two rows means both questions of doctor 201's form have loaded.
        Wait.until(() -> container.getChildCount() == 2);
        assertEquals("1.您的睡眠如何", ((TextView) container.getChildAt(0).findViewById(R.id.tv)).getText().toString());

        form.findViewById(R.id.btnCommit).performClick();
        // With nothing ticked, the form shows the "choose at least one" toast and stays open.
        assertEquals("请至少选择一题", ShadowToast.getTextOfLatestToast());

        // the first question takes one answer: a second tick replaces the first
        option(container, 0, 0).setChecked(true);
        option(container, 0, 1).setChecked(true);
        assertFalse(option(container, 0, 0).isChecked());
        option(container, 1, 0).setChecked(true);
        // The second question keeps both ticks, so it allows several answers, which are read back
        // joined by a full-width comma.
        option(container, 1, 2).setChecked(true);
        form.findViewById(R.id.btnCommit).performClick();
        Wait.until(form::isFinishing);
        assertEquals("问诊单已提交", ShadowToast.getTextOfLatestToast());
        // RESULT_OK with the patient under "data" is what the starting screen receives.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        Patient.Data patient = (Patient.Data) shadowOf(form).getResultIntent().getSerializableExtra("data");
        assertEquals("张三", patient.getContact_realname());
        assertTrue(standIn.api.state.getAsJsonObject("questionnaire_answers").has("D2024000201"));

        AskFormDetailActivity detail = Robolectric.buildActivity(AskFormDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AskFormDetailActivity.class).putExtra("orderid", "D2024000201"))
                .setup().get();
        ListView answers = (ListView) detail.findViewById(R.id.listView);
        // The detail list holds one item per question, in form order.
        Wait.until(() -> answers.getAdapter().getCount() == 2);
        assertEquals("您有哪些不适", ((cn.fennoto.gancao.models.entity.Form.DataEntity) answers.getAdapter().getItem(1)).getQuestion_name());
        // The first question reads back a single answer, since the second tick replaced the first.
        assertEquals("难入睡", ((cn.fennoto.gancao.models.entity.Form.DataEntity) answers.getAdapter().getItem(0)).getReplay_name());
        assertEquals("口干，胃胀", ((cn.fennoto.gancao.models.entity.Form.DataEntity) answers.getAdapter().getItem(1)).getReplay_name());
    }
}
