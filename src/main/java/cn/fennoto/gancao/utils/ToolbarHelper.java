/*
 * Helpers for starting activities and setting up a screen's toolbar, reached through a lazily
 * created shared instance. Each toolbar method finds R.id.toolbar and the tvTitle view, blanks the
 * toolbar's own title, and puts the text in tvTitle when that view exists. Depending on the
 * overload, it then installs the toolbar as the support action bar and sets a navigation icon and
 * click listener. The layout must contain R.id.toolbar, since the found view is used without a
 * null check.
 */
package cn.fennoto.gancao.utils;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.ui.activites.DoctorsInfoActivity;

public class ToolbarHelper {
    /**
     * Created on the first getInstance() call with no locking; the public constructor also lets
     * callers make separate instances.
     */
    private static ToolbarHelper instance;

    public ToolbarHelper() {

    }

    public static ToolbarHelper getInstance() {
        if (instance == null) {
            instance = new ToolbarHelper();
        }
        return instance;
    }


    public void startActivity(Activity cxt, Class<?> cls, int flag) {
        Intent intent = new Intent(cxt, cls);
        // setFlags replaces any flags the Intent had; with this fresh Intent, only flag is set.
        intent.setFlags(flag);
        cxt.startActivity(intent);
    }

    public void startActivityAndFinish(Activity cxt, Class<?> cls) {
        Intent intent = new Intent(cxt, cls);
        cxt.startActivity(intent);
        // Starting first and then finishing takes the calling screen off the back stack.
        cxt.finish();
    }

    public void startActivityNewTask(Activity cxt, Class<?> cls) {
        this.startActivity(cxt, cls, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public void openDoctorDetail(Activity cxt, Doctor.Data doctor) {
        Intent intent = new Intent(cxt, DoctorsInfoActivity.class);
        // Only the doctor's id travels in the Intent, under the key DoctorsInfoActivity.EXTRA_DID.
        intent.putExtra(DoctorsInfoActivity.EXTRA_DID, doctor.getId());
        cxt.startActivity(intent);
    }


    public void setupToolbar(AppCompatActivity activity, int titleResId, int iconResId, View.OnClickListener listener) {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // Cleared so the toolbar shows no title of its own and only tvTitle carries the text.
        toolbar.setTitle("");
        TextView title = (TextView) activity.findViewById(R.id.tvTitle);
        if (title != null) {
            title.setText(titleResId);
        }

        // AppCompat throws if the activity's theme already supplies an action bar, so the theme
        // must have none.
        activity.setSupportActionBar(toolbar);
        // The listener receives taps on this navigation icon.
        toolbar.setNavigationIcon(iconResId);
        toolbar.setNavigationOnClickListener(listener);
    }


    public void setupToolbar(AppCompatActivity activity, String title, int iconResId, View.OnClickListener listener) {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        TextView tvetitle = (TextView) activity.findViewById(R.id.tvTitle);
        if (tvetitle != null) {
            tvetitle.setText(title);
        }

        activity.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(iconResId);
        toolbar.setNavigationOnClickListener(listener);
    }


    /**
     * 要使用 actionBar 必须继承 AppCompatActivity
     */
    public void setupToolbar(AppCompatActivity activity, int titleResId) {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        TextView title = (TextView) activity.findViewById(R.id.tvTitle);
        if (title != null) {
            title.setText(titleResId);
        }

        activity.setSupportActionBar(toolbar);
    }

    public void setupToolbar(AppCompatActivity activity, String title) {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        TextView title1 = (TextView) activity.findViewById(R.id.tvTitle);
        if (title1 != null) {
            title1.setText(title);
        }

        activity.setSupportActionBar(toolbar);
    }

    /**
     * Fragment version: the toolbar is looked up in the fragment's root view and is not installed
     * as the action bar; the second listener goes to the title.
     */
    public void initTitle(Fragment fragment, View root, int titleResId, int iconResId, View.OnClickListener listener, View.OnClickListener titleListener) {
        Toolbar toolbar = (Toolbar) root.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        TextView title = (TextView) root.findViewById(R.id.tvTitle);
        if (title != null) {
            title.setText(titleResId);
            title.setOnClickListener(titleListener);
        }

        toolbar.setNavigationIcon(iconResId);
        toolbar.setNavigationOnClickListener(listener);
    }

    /**
     * Only fills tvTitle and blanks the toolbar title; the toolbar is not installed as the action
     * bar. An AppCompatActivity argument picks the more specific overload above instead of this
     * one.
     */
    public void setupToolbar(Activity activity, int titleResId) {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        TextView title = (TextView) activity.findViewById(R.id.tvTitle);
        if (title != null) {
            title.setText(titleResId);
        }
    }

}
