/*
 * Opens UserEditActivity with a session built from the first user in the ApiStandIn state, then
 * drives the profile form, the photo-picker result, a cancelled camera and phone validation. The
 * JsonObject held in the field is the server's own record, so after a submit its fields show what
 * the server stored. Meanwhile UserPrefs shows what the app kept in its session. Native graphics
 * mode lets the picked JPEG be decoded from its file.
 */
package cn.fennoto.gancao.ui.activites;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.Wait;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.utils.UserPrefs;
import standin.Api;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Edit the profile and the avatar, from the Me tab's edit button. Native graphics: the screen
 * shows the picked photo from its file, which the legacy graphics mode cannot decode.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserEditActivityTest {

    /**
     * The API object from ApiStandIn.start(), used for its state and for the list of paths it was
     * called with.
     */
    private Api api;
    /**
     * A live reference into the server state, not a copy: edits made through the API show up here.
     */
    private JsonObject user;
    /**
     * Opened once per test in open(), after the session is stored, so the screen starts signed in.
     */
    private UserEditActivity activity;

    @Before
    public void open() throws Exception {
        api = ApiStandIn.start().api;
        user = api.state.getAsJsonArray("users").get(0).getAsJsonObject();
        Wait.forAppStart();
        // the session login leaves: the stand-in's user as the app sees it
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(),
                new Gson().fromJson("{\"status\":1,\"data\":" + user + "}", User.class));
        activity = Robolectric.buildActivity(UserEditActivity.class).setup().get();
        // Tests begin only once the screen has requested /user/get_info, so the profile load has
        // been sent before the form is touched.
        Wait.until(() -> api.calls.contains("/user/get_info"));
    }

    @Test
    public void anEditedNicknameIsStoredOnTheServerAndInTheSession() throws Exception {
        // The alias field is prefilled with the nickname, "张三", before it is changed.
        assertEquals("张三", ((EditText) activity.findViewById(R.id.user_edit_alias)).getText().toString());
        ((EditText) activity.findViewById(R.id.user_edit_alias)).setText("张小三");
        activity.findViewById(R.id.user_center_btn_submit).performClick();
        // The screen finishes once the edit succeeds; the toast and both stores are checked only
        // after that.
        Wait.until(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("张小三", user.get("nickname").getAsString());
        assertEquals("张小三", UserPrefs.getNickname2(activity));
    }

    @Test
    public void aPickedPhotoIsUploadedAndBecomesTheAvatar() throws Exception {
        // A real 8×8 JPEG is written so the screen can decode the picked photo from disk.
        File photo = File.createTempFile("picked", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent picked = new Intent().putStringArrayListExtra("SELECTED_PHOTOS",
                new ArrayList<>(Collections.singletonList(photo.getAbsolutePath())));
        // Request code 1 with RESULT_OK and a one-element "SELECTED_PHOTOS" list is the photo
        // picker's answer; the upload and the avatar save follow from it.
        activity.onActivityResult(1, Activity.RESULT_OK, picked);
        Wait.until(activity::isFinishing);
        // The server keeps a relative path, "avatar/1001-1.jpg", while the session stores the same
        // path prefixed with the upload host.
        assertEquals("avatar/1001-1.jpg", user.get("photo").getAsString());
        assertEquals("http://upload.example/avatar/1001-1.jpg", UserPrefs.getValue(activity, "photo", ""));
    }

    @Test
    public void aCancelledCameraStartsNoCrop() {
        // Request code 11 with RESULT_CANCELED and null data must be handled without starting the
        // crop screen.
        activity.onActivityResult(11, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anInvalidPhoneIsRefusedBeforeAnyRequest() throws Exception {
        ((EditText) activity.findViewById(R.id.user_edit_phone)).setText("2380000000");
        activity.findViewById(R.id.user_center_btn_submit).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        Wait.until(() -> true); // a request, had one been sent, reaches the stand-in meanwhile
        // No /user/edit call may be recorded, so the refusal happens before any request.
        assertFalse(api.calls.contains("/user/edit"));
    }
}
