/*
 * OkHttp callback for AppUpdater.download that streams the response body into update.apk inside
 * the given directory. While copying it writes totalBytes and downloadedBytes on the owning
 * AppUpdater and reports them to its progress listener, then signals the caller's DownloadCallback
 * with either the file path or the error. Both methods run on OkHttp's worker thread.
 */
package cn.fennoto.gancao.utils;

import android.os.SystemClock;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

class UpdateDownloadCallback implements Callback {

    final AppUpdater owner;
    final AppUpdater.DownloadCallback callback;
    final String downloadDir;

    UpdateDownloadCallback(AppUpdater updater, AppUpdater.DownloadCallback downloadCallback, String downloadDir) {
        owner = updater;
        callback = downloadCallback;
        this.downloadDir = downloadDir;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        // Network-level failures pass straight through with OkHttp's request and exception.
        callback.onFailure(request, e);
    }

    @Override
    public void onResponse(Response response) {
        InputStream input = null;
        byte[] buff = new byte[2048];
        FileOutputStream output = null;
        try {

            if (!response.isSuccessful()) {
                // A status outside 200-299 closes the body and becomes an IOException, so it
                // reaches callback.onFailure through the catch below like any other error.
                response.body().close();
                throw new IOException("Unexpected code " + response.code());
            }
            input = response.body().byteStream();
            // contentLength() is -1 when the server sends no length, and progress reports then
            // carry -1 as the total.
            owner.totalBytes = response.body().contentLength();
            File downloadFile = new File(downloadDir, "update.apk");
            // FileOutputStream truncates any earlier update.apk in the directory.
            output = new FileOutputStream(downloadFile);
            int len = 0;
            // Each chunk of up to 2048 bytes triggers one progress report; starting from zero, a
            // 5000-byte body needs at least three reads, the last reporting 5000 of 5000.
            while ((len = input.read(buff)) != -1) {
                output.write(buff, 0, len);

                owner.downloadedBytes += len;
                if (owner.progressListener != null)
                    owner.progressListener.onProgress(owner.totalBytes, owner.downloadedBytes);
            }
            output.flush();
            // Blocks this worker thread for three seconds before success is reported.
            SystemClock.sleep(3000);
            // 回调
            callback.onSuccess(downloadFile.getAbsolutePath());
        } catch (IOException e) {
            // The failure carries the request taken from the response.
            callback.onFailure(response.request(), e);
            e.printStackTrace();
        } finally {
            //关闭输入流
            try {
                // Each stream is closed in its own try, so a failure closing one still lets the
                // other close.
                if (input != null)
                    input.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            //关闭输出流
            try {
                if (output != null)
                    output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
