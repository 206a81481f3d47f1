package cn.fennoto.gancao;

import android.app.Dialog;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** Runs the main looper until a condition holds: the app's HTTP calls answer on other threads. */
public class Wait {

    /**
     * Waits for the app's start-up database task, which switches the shared preference file name
     * on its own thread; a session stored before it ends can be read from the wrong file.
     */
    public static void forAppStart() throws Exception {
        android.content.SharedPreferences prefs = org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("", android.content.Context.MODE_PRIVATE);
        until(() -> prefs.getBoolean("db_status", false));
    }

    /**
     * Waits for a showing dialog that holds the given view and returns it: the latest dialog can
     * still be a loading dialog when the app's answer is late.
     */
    public static Dialog forDialogWith(int viewId) throws Exception {
        until(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(viewId) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** The next frame for a view: it is laid out again only where something asked for it. */
    public static void frame(android.view.View view) {
        if (view.isLayoutRequested()) {
            view.measure(android.view.View.MeasureSpec.makeMeasureSpec(view.getWidth(), android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(view.getHeight(), android.view.View.MeasureSpec.EXACTLY));
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
    }

    /**
     * Runs a step and waits for a condition with the API out of reach: the proxy points at a closed
     * port, so each call fails as a network error, and points back at the stand-in afterwards.
     */
    public static void offline(Runnable step, Callable<Boolean> condition) throws Exception {
        String http = System.getProperty("http.proxyPort");
        String https = System.getProperty("https.proxyPort");
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
            System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        try {
            step.run();
            until(condition);
        } finally {
            System.setProperty("http.proxyPort", http);
            System.setProperty("https.proxyPort", https);
        }
    }

    public static void until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("condition not reached in time");
    }
}
