/*
 * Static shortcuts that read resources through App.getAppContext(), so callers need no Context of
 * their own, plus helpers that post work to App's handler and detach a view from its parent.
 */
package cn.fennoto.gancao.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import cn.fennoto.gancao.App;

public class AppResourceUtil {


    public static void runOnMainThread(Runnable runnable) {
        // Posts rather than runs, so the runnable executes later on the handler's thread even when
        // the caller is already on that thread.
        App.getMainHandler().post(runnable);
    }

    /**
     * Every getter below goes through this, so all lookups resolve against the context returned by
     * App.getAppContext().
     */
    public static Resources getResources2() {
        return App.getAppContext().getResources();
    }

    public static Drawable getDrawable2(int resId) {
        return getResources2().getDrawable(resId);
    }

    public static String getString2(int resId) {
        return getResources2().getString(resId);
    }

    public static int getColor2(int resId) {
        return getResources2().getColor(resId);
    }

    public static float getDimension2(int resId) {
        return getResources2().getDimension(resId);
    }

    public static String[] getStringArray2(int resId) {
        return getResources2().getStringArray(resId);
    }

    /**
     * A null view, a view with no parent, or a parent that is not a ViewGroup leaves everything
     * unchanged.
     */
    public static void removeFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }

}
