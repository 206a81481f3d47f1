package cn.fennoto.gancao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import cn.fennoto.gancao.ui.activites.LoginActivity;
import cn.fennoto.gancao.ui.activites.MainActivity;
import cn.fennoto.gancao.ui.fragments.util.TabFragmentFactory;
import standin.ApiStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part: starts the API stand-in, starts the launcher activity named in the manifest,
 * lets it run until it starts another activity (or for six seconds), saves a picture of what
 * shows under target/screens/, and follows each activity it starts the same way. Then it signs in
 * as the stand-in's user through the login screen and saves the Me tab.
 * Run: mvn -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h860dp")
public class Launch {

    @Test
    public void start() throws Exception {
        ApiStandIn standIn = ApiStandIn.start();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        follow(intent, "");

        // then signs in as the stand-in's user, as a person would, and shows the Me tab
        JsonObject user = standIn.api.state.getAsJsonArray("users").get(0).getAsJsonObject();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_edit_phone)).setText(user.get("phone").getAsString());
        ((EditText) login.findViewById(R.id.login_edit_pwd)).setText(user.get("pwd").getAsString());
        login.findViewById(R.id.login_btn_login).performClick();
        Intent next = null;
        for (int i = 0; i < 40 && next == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            next = shadowOf(login).getNextStartedActivity();
        }
        Activity main = follow(next, "AfterLogin");
        MainActivity.tabBar.getChildAt(TabFragmentFactory.TAB_ME).performClick();
        settle(main);
        save(main, "MeTab");
    }

    /** Shows each activity in turn, from intent on, until one starts no other; returns the last. */
    static Activity follow(Intent intent, String suffix) throws Exception {
        Activity activity = null;
        for (int screens = 0; intent != null && screens < 5; screens++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("Reached " + type.getName());
            intent = settle(activity);
            save(activity, type.getSimpleName() + suffix);
        }
        return activity;
    }

    /** Lets the activity run (its HTTP calls answer on other threads) until it starts another. */
    static Intent settle(Activity activity) throws Exception {
        Intent intent = null;
        for (int i = 0; i < 40 && intent == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            draw(activity, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    static void draw(Activity activity, Bitmap bitmap) {
        activity.getWindow().getDecorView().draw(new Canvas(bitmap));
    }

    static void save(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        draw(activity, bitmap);
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screens/" + name + ".png");
    }
}
