/*
 * Downloads an update package in the background with OkHttp and launches the system installer for
 * a saved file. download hands the HTTP result to UpdateDownloadCallback, which writes the file
 * and updates totalBytes, downloadedBytes and progressListener on this object before reporting
 * through DownloadCallback. The caller then passes the saved file to installApk, which needs the
 * held context to be an Activity.
 */
package cn.fennoto.gancao.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import java.io.File;
import java.io.IOException;

public class AppUpdater {

    private Context context;

    private static final String UPDATE_FILE_NAME = "update.apk";

    public static final String IS_APP_OPENED_KEY = "is_app_opened";

    public AppUpdater(Context context) {
        this.context = context;
    }


    public interface ProgressCallback {

        void onProgress(long totalBytes, long bytesLoaded);
    }

    /**
     * Optional; UpdateDownloadCallback checks it for null before each progress report.
     */
    ProgressCallback progressListener;

    public void setProgressListener(ProgressCallback progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Written by UpdateDownloadCallback on the OkHttp worker thread; totalBytes holds the
     * response's Content-Length, or -1 when the server sends none.
     */
    long totalBytes = 0;
    long downloadedBytes = 0;

    public interface DownloadCallback {
        void onFailure(Request request, IOException exception);

        void onSuccess(String filePath);
    }

    /**
     * asyn download
     */
    public void download(final String url, final String downloadDir,
                         final DownloadCallback callback) {
        Request request = new Request.Builder()
                .url(url).build();
        OkHttpClient client = new OkHttpClient();
        // enqueue returns at once; the response is handled on an OkHttp worker thread, so the
        // DownloadCallback methods run there too.
        client.newCall(request).enqueue(new UpdateDownloadCallback(this, callback, downloadDir));
    }

    /**
     * install new app
     */
    public void installApk(File newApk) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(newApk), "application/vnd.android.package-archive");
        context.startActivity(intent);

        // Stores false under IS_APP_OPENED_KEY through BooleanPrefs; context must be an Activity,
        // or the cast below throws ClassCastException after the installer has already been
        // started.
        BooleanPrefs.saveBoolean(context, IS_APP_OPENED_KEY, false);
        ((Activity) context).finish();
    }

}
