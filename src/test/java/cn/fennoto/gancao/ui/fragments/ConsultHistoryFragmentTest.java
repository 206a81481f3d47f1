/*
 * Signs in, opens the main screen and switches to the consult tab. That tab holds a nested pager
 * of lists: free questions, image consults and follow-ups. The list helper finds the child
 * fragment by its pager tag, waits for rows and lays them out so rows can be clicked. Tests rate a
 * question through its dialog, resume chats and check what ends up in the ApiStandIn state, whose
 * question records are read live.
 */
package cn.fennoto.gancao.ui.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.im.chat.ChatActivity;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.ui.activites.MainActivity;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The consult tab lists the user's free questions, image consults and follow-ups; a question is rated and resumed. */
@RunWith(RobolectricTestRunner.class)
public class ConsultHistoryFragmentTest {

    /**
     * Gives access to the server state that the rating and closing tests assert on.
     */
    private ApiStandIn standIn;
    private MainActivity main;

    @Before
    public void openTheConsultTab() throws Exception {
        standIn = ApiStandIn.start();
        Wait.forAppStart();
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"status\":1,\"data\":{\"id\":\"1001\",\"token\":\"token-1001\",\"phone\":\"13800000001\"}}", User.class));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab switch waits until App.rate is set after startup.
        Wait.until(() -> App.rate != null);
        // Child 1 of the static tab bar is the consult tab.
        MainActivity.tabBar.getChildAt(1).performClick();
    }

    /**
     * Returns the list on nested page 0, 1 or 2 once it has rows and laid-out children.
     */
    private ListView list(int page) throws Exception {
        // Page 1 of the main pager holds the consult history fragment.
        Fragment history = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_pager + ":1");
        // Page 0 is already current, so only later pages need selecting.
        if (page > 0) {
            ((android.support.v4.view.ViewPager) history.getView().findViewById(R.id.viewpager2)).setCurrentItem(page);
        }
        // The child fragment for a page exists only after the nested pager has created it.
        Wait.until(() -> history.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager2 + ":" + page) != null);
        ListView listView = (ListView) history.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager2 + ":" + page).getView().findViewById(R.id.listView);
        Wait.until(() -> listView.getAdapter().getCount() > 0);
        // Robolectric does not lay out ListView rows on its own; populateItems creates them so
        // getChildAt and row clicks work.
        shadowOf(listView).populateItems();
        return listView;
    }

    @Test
    public void aFreeQuestionIsRatedWithAtMostThreeTagsAndOpensItsChat() throws Exception {
        ListView questions = list(0);
        View row = questions.getChildAt(0);
        assertEquals("孩子夜里咳嗽怎么办", ((TextView) row.findViewById(R.id.content)).getText().toString());
        assertEquals("李医生", ((TextView) row.findViewById(R.id.ha_name)).getText().toString());

        row.findViewById(R.id.advise_judge).performClick();
        Dialog judge = ShadowDialog.getLatestDialog();
        ((RatingBar) judge.findViewById(R.id.ratingBar)).setRating(5);
        // Checking four tags must be refused, with a toast that at most three are allowed.
        for (int id : new int[]{R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4}) {
            ((CheckBox) judge.findViewById(id)).setChecked(true);
        }
        judge.findViewById(R.id.tv_judge).performClick();
        assertEquals("亲，最多只能选三个标签哦", ShadowToast.getTextOfLatestToast());
        ((CheckBox) judge.findViewById(R.id.tv4)).setChecked(false);
        judge.findViewById(R.id.tv_judge).performClick();
        Wait.until(() -> "免费问答评价成功了哦".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject rated = standIn.api.state.getAsJsonArray("questions").get(0).getAsJsonObject();
        // A rating of 5 reaches the server as "5.0", and tags tv1 to tv3 as "5,6,7".
        assertEquals("5.0", rated.get("judge_value_star").getAsString());
        assertEquals("5,6,7", rated.get("judge_tags_star").getAsString());

        // Tapping the row starts ChatActivity for that question, with its order id, entrtid, type
        // "1" and autosend_ask "1".
        shadowOf(questions).performItemClick(0);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("R2024000601", chat.getStringExtra("id"));
        assertEquals("601", chat.getStringExtra("entrtid"));
        assertEquals("1", chat.getStringExtra("type"));
        assertEquals("1", chat.getStringExtra("autosend_ask"));
    }

    @Test
    public void aRatingThatCannotReachTheServerSaysSo() throws Exception {
        list(0).getChildAt(0).findViewById(R.id.advise_judge).performClick();
        Dialog judge = ShadowDialog.getLatestDialog();
        ((RatingBar) judge.findViewById(R.id.ratingBar)).setRating(4);
        // Wait.offline takes the action, here the submit click, and the condition it waits for,
        // here the server-timeout toast.
        Wait.offline(() -> judge.findViewById(R.id.tv_judge).performClick(),
                () -> "服务器超时".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void endingATakenQuestionsChatClosesTheQuestion() throws Exception {
        JsonObject question = standIn.api.state.getAsJsonArray("questions").get(0).getAsJsonObject();
        // The flag is changed on the server record before the list loads, so the list sees a taken
        // question.
        question.addProperty("flag", 2);
        shadowOf(list(0)).performItemClick(0);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Closing the chat sends the end request; the screen finishes when it succeeds.
        chat.findViewById(R.id.btn_close).performClick();
        Wait.until(chat::isFinishing);
        assertEquals("咨询已结束", ShadowToast.getTextOfLatestToast());
        // The server record's flag has gone from 2 to 0.
        assertEquals(0, question.get("flag").getAsInt());
    }

    @Test
    public void imageConsultsAndFollowUpsListTheUsersOrders() throws Exception {
        View consult = list(1).getChildAt(0);
        assertEquals("D2024000201", ((TextView) consult.findViewById(R.id.orderid)).getText().toString());
        assertEquals("李医生", ((TextView) consult.findViewById(R.id.ha_name)).getText().toString());

        View followup = list(2).getChildAt(0);
        // Follow-ups show the remaining days after a tab, here 6 days.
        assertEquals("剩余:\t6天", ((TextView) followup.findViewById(R.id.advise_time)).getText().toString());
        // The row's parent is the follow-up ListView, so the click goes through that list's item
        // handler.
        shadowOf((ListView) followup.getParent()).performItemClick(0);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals("P2024000803", chat.getStringExtra("id"));
        assertEquals("2", chat.getStringExtra("type"));
        // A follow-up chat carries type "2" and the doctor id "201".
        assertEquals("201", chat.getStringExtra("did"));
    }
}
